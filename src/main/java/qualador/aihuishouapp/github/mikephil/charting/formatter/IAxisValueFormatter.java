/*
 * Both methods have defaults, so an implementation that overrides neither labels every value with
 * AxisBase.formatNumber. An implementation that overrides getFormattedValue never reaches a.
 */
package qualador.aihuishouapp.github.mikephil.charting.formatter;

import qualador.aihuishouapp.github.mikephil.charting.components.AxisBase;

/**
 * Turns an axis value into its label. Implement getFormattedValue or its short form a; the chart
 * calls getFormattedValue, which falls back to a, which falls back to the plain number.
 */
public interface IAxisValueFormatter {

    default String getFormattedValue(float value, AxisBase axis) {
        return a(value, axis);
    }

    default String a(float value, AxisBase axis) {
        return AxisBase.formatNumber(value);
    }
}
