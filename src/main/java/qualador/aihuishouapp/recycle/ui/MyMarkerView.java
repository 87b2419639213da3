/*
 * Fills in the chart's marker before the chart draws it: refreshContent writes the price, then
 * getOffset shifts the bubble relative to the touched point.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.widget.TextView;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.components.MarkerView;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.utils.MPPointF;

/**
 * The price bubble of the price-trend chart: shows the selected point's price, centred above it.
 * The layout must hold a TextView with id tvContent.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // Looked up once, here; a layout without tvContent leaves this null, and refreshContent
        // would then fail.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Prices are whole yuan, so 1200.0 reads "¥1200".
        tvContent.setText("¥" + Math.round(e.getY()));
        // The superclass call comes after setText, so the marker is measured and laid out with the
        // new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 120x60px bubble at density 2 gets offset (-60, -70), centred on the point
        // with its bottom 5dp above it.
        return new MPPointF(-(getWidth() / 2f), -getHeight() - getResources().getDisplayMetrics().density * 5f);
    }
}
