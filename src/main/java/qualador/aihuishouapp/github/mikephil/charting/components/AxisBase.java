/*
 * Stores each axis's drawing switches, colours, label count, optional formatter and optional fixed
 * bounds, which a chart reads through the getters when it lays out and draws that axis. Label text
 * comes from getFormattedLabel, and formatNumber also formats point values for the line chart.
 */
package qualador.aihuishouapp.github.mikephil.charting.components;

import android.graphics.Color;

import qualador.aihuishouapp.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Settings shared by the x and y axes: grid, axis line, labels and an optional fixed range.
 */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter valueFormatter;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int gridColor = Color.rgb(221, 221, 221);
    protected int axisLineColor = Color.rgb(170, 170, 170);
    /**
     * Target label count; the setter keeps it within 2..25, and the default 6 is in that range.
     */
    protected int labelCount = 6;
    protected boolean forceLabels = false;
    /**
     * A fixed bound counts only while its flag is set; clearing the flag keeps the stored value.
     */
    protected boolean customMinimum = false;
    protected boolean customMaximum = false;
    protected float axisMinimum;
    protected float axisMaximum;

    /**
     * Draws grid lines at the labels, or not.
     */
    public void a(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /**
     * Draws the line along the axis, or not.
     */
    public void b(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /**
     * Sets how many labels to show, kept within 2..25. With force, exactly that many labels are
     * spread evenly from the lowest to the highest value; without it the count is a target for
     * round steps.
     */
    public void a(int count, boolean force) {
        // Example: 30 becomes 25 and 1 becomes 2; the lower limit keeps the even spacing from
        // dividing by zero.
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void a(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /**
     * Fixes the lowest value of the axis.
     */
    public void a(float min) {
        // There is no check against the maximum: a min above the max is stored as is, and
        // LineChart then forces its max one above it.
        this.customMinimum = true;
        this.axisMinimum = min;
    }

    /**
     * Fixes the highest value of the axis.
     */
    public void b(float max) {
        this.customMaximum = true;
        this.axisMaximum = max;
    }

    /**
     * Drops both fixed bounds, so the range follows the data again.
     */
    public void s() {
        // The stored bound values are left in place but ignored.
        this.customMinimum = false;
        this.customMaximum = false;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /**
     * The label for a value: from the formatter when one is set, else the number itself.
     */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return formatNumber(value);
    }

    /**
     * Whole numbers without decimals, others with one: 3.0 gives "3", 2.25 gives "2.3".
     */
    public static String formatNumber(float value) {
        // rint equals the value only for whole numbers. The size check keeps the long cast from
        // saturating, so infinities fall through to the formatted text, as does NaN, which equals
        // nothing.
        if (value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE) {
            return String.valueOf((long) value);
        }
        // Locale.US keeps a dot as the decimal sign whatever the device language.
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
