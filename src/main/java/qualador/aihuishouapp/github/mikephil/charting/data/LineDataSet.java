/*
 * Holds one line's points and every style option exposed through ILineDataSet. The points list is
 * kept as passed, or replaced by an empty one for null. Its bounds are cached by calcMinMax, which
 * runs in the constructor and in a(List). The setters are overloads told apart only by argument
 * type, so a(boolean), a(float) and a(int) set three unrelated options.
 */
package qualador.aihuishouapp.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The points of one line with its drawing style. Points are expected in ascending x order.
 * Sizes are in dp.
 */
public class LineDataSet implements ILineDataSet {
    /**
     * Kept by reference. Changing this list from outside does not update the cached bounds until
     * calcMinMax runs again.
     */
    private List<Entry> values;
    private final String label;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    /**
     * Color.rgb gives an opaque colour. The line, circle and fill colours start from the same
     * value.
     */
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private boolean drawCubic = false;
    private boolean drawValues = true;
    private float valueTextSize = 9f;
    private float circleRadius = 4f;
    private int circleColor = Color.rgb(140, 234, 255);
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private int fillColor = Color.rgb(140, 234, 255);
    private Drawable fillDrawable;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private float formSize = 8f;

    public LineDataSet(List<Entry> values, String label) {
        // A null list becomes empty, so getEntryCount is 0 and the bounds stay at their reversed
        // extremes.
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
        calcMinMax();
    }

    /**
     * Replaces the points. The chart's data must then be told with notifyDataChanged.
     */
    public void a(List<Entry> values) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        calcMinMax();
    }

    /**
     * Writes each point's y value above it, or not.
     */
    public void a(boolean enabled) {
        this.drawValues = enabled;
    }

    /**
     * Text size for the values drawn above the points. Note that a(12) with an int literal picks
     * a(int) and sets the highlight colour, while a(12f) lands here.
     */
    public void a(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    /**
     * Colour of the highlight lines through the selected point.
     */
    public void a(int color) {
        // Chosen for any int argument, including plain numbers meant as a text size.
        this.highLightColor = color;
    }

    /**
     * Fills the area under the line with this drawable when filling is on.
     */
    public void a(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /**
     * Punches a white hole in each point's circle, or not.
     */
    public void b(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /**
     * Size of this set's form in the legend.
     */
    public void b(float formSize) {
        this.formSize = formSize;
    }

    /**
     * Joins the points with smooth curves instead of straight segments.
     */
    public void c(boolean enabled) {
        this.drawCubic = enabled;
    }

    /**
     * Colour of the line.
     */
    public void c(int color) {
        this.color = color;
    }

    /**
     * Fills the area under the line, with the fill drawable if set, else the fill colour.
     */
    public void d(boolean enabled) {
        this.drawFilled = enabled;
    }

    /**
     * Radius of the circle drawn at each point.
     */
    public void d(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    /**
     * Width of the line between the points.
     */
    public void e(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Draws a vertical line through the selected point, or not.
     */
    public void f(boolean enabled) {
        this.drawVerticalHighlight = enabled;
    }

    /**
     * Width of the vertical and horizontal highlight lines.
     */
    public void f(float highlightLineWidth) {
        this.highlightLineWidth = highlightLineWidth;
    }

    /**
     * Draws a horizontal line through the selected point, or not.
     */
    public void g(boolean enabled) {
        this.drawHorizontalHighlight = enabled;
    }

    /**
     * Fill colour of the point circles. g(boolean) is unrelated and sets the horizontal highlight.
     */
    public void g(int circleColor) {
        this.circleColor = circleColor;
    }

    /**
     * Fill colour, used when no fill drawable is set.
     */
    public void h(int fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        // The index must lie from 0 to getEntryCount() - 1; List.get throws
        // IndexOutOfBoundsException otherwise.
        return values.get(index);
    }

    @Override
    public int getEntryIndexForXValue(float x) {
        // Stays -1 when the list is empty, because the loop never runs.
        int closest = -1;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < values.size(); i++) {
            // In double, so a far-off x such as a date still tells neighbouring points apart.
            double distance = Math.abs((double) values.get(i).getX() - x);
            // The scan is linear and does not rely on x order. The strict comparison makes a tie
            // go to the earlier point: for x values 1 and 3, a query of 2 returns index 0.
            if (distance < best) {
                best = distance;
                closest = i;
            }
        }
        return closest;
    }

    @Override
    public void calcMinMax() {
        // Reset before the scan, so an empty list leaves min at Float.MAX_VALUE and max at
        // -Float.MAX_VALUE.
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public boolean isDrawCubicEnabled() {
        return drawCubic;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }
}
