/*
 * The read-only view of a line data set: points by index, bounds that are valid only after
 * calcMinMax, and style values per set. Colours are packed ARGB ints. LineDataSet returns null
 * from getFillDrawable until a drawable is set, and then the fill colour applies.
 */
package qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import qualador.aihuishouapp.github.mikephil.charting.data.Entry;

/**
 * What the line chart reads from a data set: its points and how to draw them. Sizes are in dp.
 */
public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    /**
     * The index runs from 0 to getEntryCount() - 1.
     */
    Entry getEntryForIndex(int index);

    /**
     * Index of the point whose x is closest to the given x, or -1 when the set is empty.
     */
    int getEntryIndexForXValue(float x);

    /**
     * Recomputes the bounds below after the points changed.
     */
    void calcMinMax();

    /**
     * For an empty set, LineDataSet leaves the mins at Float.MAX_VALUE and the maxes at
     * -Float.MAX_VALUE.
     */
    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    float getLineWidth();

    boolean isDrawCubicEnabled();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    Drawable getFillDrawable();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    float getFormSize();
}
