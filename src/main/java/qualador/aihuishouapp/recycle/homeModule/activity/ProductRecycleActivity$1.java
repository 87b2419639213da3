/*
 * Labels chart axis positions with dates by truncating the float to an index into the held list;
 * an index outside the list gives an empty label.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.github.mikephil.charting.components.AxisBase;
import qualador.aihuishouapp.github.mikephil.charting.formatter.IAxisValueFormatter;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import java.util.ArrayList;

class ProductRecycleActivity$1 implements IAxisValueFormatter {
    final ArrayList val$dates;

    ProductRecycleActivity$1(ArrayList dates) {
        this.val$dates = dates;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int)value;
        // For example, 2.7 reads the third date, and -0.5 truncates to 0.
        return index >= 0 && index <= this.val$dates.size() - 1?TimeUtils.formatYearMonth(this.val$dates.get(index) + ""):"";
    }
}
