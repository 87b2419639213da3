/*
 * Sizes an inflated layout and paints it at a chart point. refreshContent measures and lays the
 * view out at 0,0. draw(Canvas, x, y) then gets a clamped offset from getOffsetForDrawingAtPoint,
 * moves the canvas there and paints the view. When a chart is set, it bounds the right and bottom
 * edges.
 */
package qualador.aihuishouapp.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.utils.MPPointF;

/**
 * A layout the chart draws at the selected point. It is never attached to a window: the chart
 * lays it out in refreshContent and draws it onto its own canvas.
 */
public class MarkerView extends RelativeLayout {
    /**
     * Weak, so the marker does not keep the chart alive. getChartView returns null before
     * setChartView is called or once the chart has been collected.
     */
    private WeakReference<LineChart> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The chart this marker belongs to; it keeps the marker inside the chart's bounds.
     */
    public void setChartView(LineChart chart) {
        this.chartView = new WeakReference<>(chart);
    }

    public LineChart getChartView() {
        return chartView == null ? null : chartView.get();
    }

    /**
     * Where the marker's top-left corner goes relative to the point. The default puts the
     * corner on the point.
     */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /**
     * Called before each draw with the selected point; subclasses fill their views and then call
     * this to measure and lay out the content.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        // UNSPECIFIED lets the content take its natural size, since no parent imposes one. The
        // getWidth and getHeight used for clamping come from this pass.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * The offset, shifted so the marker stays within the chart.
     */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        // A copy, so the clamping below never changes the point that getOffset returned.
        MPPointF result = new MPPointF(offset.x, offset.y);
        LineChart chart = getChartView();
        if (posX + result.x < 0) {
            // The left clamp is checked first. With posX 10 and an offset x of -30 the sum is -20,
            // so x becomes -10 and the marker's left edge lands on 0.
            result.x = -posX;
        } else if (chart != null && posX + getWidth() + result.x > chart.getWidth()) {
            // With chart width 500, marker width 120, posX 450 and offset 0, the right edge would
            // be at 570, past 500. So x becomes -70 and the marker spans 380 to 500. Without a
            // chart, only the left and top clamps apply.
            result.x = chart.getWidth() - posX - getWidth();
        }
        if (posY + result.y < 0) {
            result.y = -posY;
        } else if (chart != null && posY + getHeight() + result.y > chart.getHeight()) {
            result.y = chart.getHeight() - posY - getHeight();
        }
        return result;
    }

    /**
     * Draws the marker for the point at posX/posY on the chart's canvas.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Saved and restored so the translation does not leak into later drawing on the chart's
        // canvas.
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
