/*
 * Draws line data onto a canvas and turns touches into a selected point. Every onDraw recomputes
 * the value ranges (computeRanges) and the plot margins (computeOffsets) before painting anything,
 * because px, py and the label layout all read them. Drawing then goes in layers: grid background,
 * x and y axes with grid and labels, each data set, the highlight, and last the legend. Touch
 * handling reuses the ranges and content rectangle left by the last draw to map a finger back to a
 * value. Every change of the selected point goes through performHighlight, which stores it,
 * redraws and optionally notifies the listener.
 */
package qualador.aihuishouapp.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import qualador.aihuishouapp.github.mikephil.charting.components.AxisBase;
import qualador.aihuishouapp.github.mikephil.charting.components.ComponentBase;
import qualador.aihuishouapp.github.mikephil.charting.components.Description;
import qualador.aihuishouapp.github.mikephil.charting.components.Legend;
import qualador.aihuishouapp.github.mikephil.charting.components.MarkerView;
import qualador.aihuishouapp.github.mikephil.charting.components.XAxis;
import qualador.aihuishouapp.github.mikephil.charting.components.YAxis;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.data.LineData;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.listener.OnChartValueSelectedListener;
import qualador.aihuishouapp.github.mikephil.charting.utils.Utils;
import qualador.aihuishouapp.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart: axes with labels and grid, one line per data set with its points, an optional
 * fill under the line, and a selected point that the user picks by touch. The selected point is
 * marked with highlight lines and the marker view, and the listener hears of each new selection.
 * The y range comes from the left axis (fixed bounds if set, else the data plus 10% each way);
 * the x range is the data's. The chart does not zoom or scroll.
 */
public class LineChart extends View {
    /**
     * Alpha out of 255 for a plain colour fill, about one third opaque, so grid lines drawn
     * earlier still show through the fill.
     */
    private static final int FILL_ALPHA = 85;
    /**
     * Margin kept on every side of the plot, in dp, before extra offsets and label room are added;
     * it also sets the legend's gap from the bottom edge and its left start.
     */
    private static final float MIN_OFFSET_DP = 5f;
    private static final float LABEL_GAP_DP = 5f;
    /**
     * Fraction of the data's y span added above and below when the left axis has no fixed bound:
     * data 10..20 gives 9..21.
     */
    private static final float SPACE_PERCENT = 0.1f;
    /**
     * Scales the neighbour differences that place the cubic control points; 0 would put the
     * control points on the segment ends and give straight segments, larger values give rounder
     * curves.
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    /**
     * The selected point, or null. It holds an x value and a data set index, and the drawn entry
     * is looked up again from that x on every draw.
     */
    private Highlight highlighted;

    private boolean drawGridBackground = false;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = false;
    private boolean pinchZoom = false;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;

    /**
     * Value ranges of the plot, rewritten by computeRanges on each draw and read by px, py and the
     * touch lookup. computeRanges keeps each pair from being equal; before the first draw they are
     * all 0.
     */
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    /**
     * Paints are shared by every draw and reconfigured before each use; labelPaint in particular
     * is reset by applyText for whichever axis or legend is being measured or drawn.
     */
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();

    /**
     * Distance in pixels a finger must travel before a touch counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Gesture state: moved turns true once the slop is exceeded, and deselectOnUp records that the
     * gesture began on the point already selected.
     */
    private boolean moved;
    private boolean deselectOnUp;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gridBackgroundPaint.setStyle(Paint.Style.FILL);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        this.data = data;
        // A stored highlight refers to the old data by x and data set index, so it is dropped.
        this.highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Redraws after the data changed; call after the data's own notifyDataChanged.
     */
    public void h() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /**
     * Fills the plot area with a light grey behind the data.
     */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /**
     * With touch off, the user cannot select points.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * With drag on, moving the finger moves the selection along the line.
     */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /**
     * This chart does not zoom; the flag is only recorded.
     */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /**
     * This chart does not zoom; the flag is only recorded.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Extra space left of the plot, in dp. */
    public void setExtraLeftOffset(float offset) {
        this.extraLeftOffset = offset;
        invalidate();
    }

    /** Extra space above the plot, in dp. */
    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
        invalidate();
    }

    /** Extra space right of the plot, in dp. */
    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
        invalidate();
    }

    /**
     * Selects the point of the given data set whose x is closest to x, without telling the
     * listener (it hears only of the user's selections). For example, an x beyond the last point
     * selects the last point.
     */
    public void a(float x, int dataSetIndex) {
        ILineDataSet set = data == null ? null : data.a(dataSetIndex);
        int index = set == null ? -1 : set.getEntryIndexForXValue(x);
        if (index < 0) {
            // An unknown data set or no matching entry clears the selection, also without
            // notifying the listener.
            performHighlight(null, false);
            return;
        }
        Entry e = set.getEntryForIndex(index);
        performHighlight(new Highlight(e.getX(), e.getY(), dataSetIndex), false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new view size to the view port before the next draw computes margins against
        // it.
        viewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn for missing or empty data, and the ranges stay as the last draw left
        // them.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        // Ranges come first because computeOffsets measures y labels generated from yMin and yMax;
        // offsets come before drawing because px and py read the content rectangle.
        computeRanges();
        computeOffsets();
        RectF content = viewPortHandler.getContentRect();
        // Margins larger than the view leave no plot area, and drawing is skipped rather than
        // mapping values into a negative size.
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        // The order sets the layering: axes and grid go under the lines, and the highlight and
        // marker go on top.
        drawXAxis(canvas, content);
        drawYAxis(canvas, content, axisLeft, true);
        drawYAxis(canvas, content, axisRight, false);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, content, set);
        }
        drawHighlight(canvas, content);
        drawLegend(canvas);
    }

    private void computeRanges() {
        xMin = data.getXMin();
        xMax = data.getXMax();
        if (xMax == xMin) {
            // A single x is drawn in the middle.
            xMin -= 1f;
            xMax += 1f;
        }
        // A flat series such as all values 5 is spread to 4..6 so the padding is not zero; 5 then
        // sits in the middle of 3.8..6.2.
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        if (dataMax == dataMin) {
            dataMin -= 1f;
            dataMax += 1f;
        }
        float space = (dataMax - dataMin) * SPACE_PERCENT;
        // Only the left axis's bounds are used, so the right axis shows the same range. A fixed
        // bound is taken as is, without padding.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataMin - space;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dataMax + space;
        // Fixed bounds can meet or cross, for example min 50 with max 50 or 40; the max is then
        // forced one unit above the min so py never divides by zero.
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    /**
     * Content margins: the extra offsets, plus room for the axis labels and the legend.
     */
    private void computeOffsets() {
        float left = dp(extraLeftOffset + MIN_OFFSET_DP);
        float top = dp(extraTopOffset + MIN_OFFSET_DP);
        float right = dp(extraRightOffset + MIN_OFFSET_DP);
        float bottom = dp(extraBottomOffset + MIN_OFFSET_DP);
        // The x labels take a row of text height plus one gap, on the side where they are drawn.
        if (xAxis.isEnabled()) {
            applyText(labelPaint, xAxis);
            float labelHeight = textHeight(labelPaint) + dp(LABEL_GAP_DP);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight;
            } else {
                top += labelHeight;
            }
        }
        if (axisLeft.isEnabled()) {
            // Each side axis reserves the width of its widest label, measured on the same label
            // values drawYAxis will draw.
            left += maxLabelWidth(axisLeft) + dp(LABEL_GAP_DP);
        }
        if (axisRight.isEnabled()) {
            right += maxLabelWidth(axisRight) + dp(LABEL_GAP_DP);
        }
        // Legend room is reserved under the same test drawLegend uses, so the space and the
        // drawing agree.
        if (isLegendShown()) {
            bottom += legendHeight() + dp(MIN_OFFSET_DP);
        }
        viewPortHandler.setContentRect(left, top, right, bottom);
    }

    private float maxLabelWidth(YAxis axis) {
        applyText(labelPaint, axis);
        float max = 0f;
        for (float v : axisValues(axis, yMin, yMax)) {
            max = Math.max(max, labelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return max;
    }

    /**
     * Label positions. Forced: exactly the label count, evenly from min to max. Otherwise round
     * steps of 1, 2 or 5 times a power of ten, about the label count of them.
     */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        // A zero or inverted range gives a single label at min.
        if (max <= min) {
            return new float[]{min};
        }
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            // Example: min 0, max 100, count 5 gives step 25 and labels 0, 25, 50, 75, 100.
            // AxisBase keeps the count at least 2, so count - 1 is never zero.
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + i * step;
            }
            return values;
        }
        // The raw step is rounded up to 1, 2, 5 or 10 times its power of ten. Example: range 0..95
        // with count 6 gives raw 19, magnitude 10, normalized 1.9 and step 20.
        double raw = (max - min) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        // Labels start at the first multiple of the step not below min, so they fall on round
        // values; in the example they are 0, 20, 40, 60 and 80.
        double first = Math.ceil(min / step) * step;
        // The small tolerance keeps a label that lands exactly on max despite rounding error; in
        // the example n = floor(95 / 20) + 1 = 5.
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        // At least one label and at most 100, whatever the range.
        n = Math.max(1, Math.min(n, 100));
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    /**
     * Maps an x value linearly onto the content width; it is valid only after computeRanges and
     * computeOffsets have run.
     */
    private float px(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    /**
     * Inverted because screen y grows downward: with range 0..100 and content from 10 to 210, y 25
     * lands at 210 - 0.25 * 200 = 160.
     */
    private float py(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float[] values = axisValues(xAxis, xMin, xMax);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            for (float v : values) {
                float x = px(v);
                canvas.drawLine(x, c.top, x, c.bottom, gridPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(xAxis.getAxisLineColor());
            float y = bottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, gridPaint);
        }
        applyText(labelPaint, xAxis);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // ascent is negative, so below the plot the text's top sits one gap under the bottom edge;
        // above the plot the text's descent sits one gap over the top edge.
        float baseline = bottom ? c.bottom + dp(LABEL_GAP_DP) - fm.ascent : c.top - dp(LABEL_GAP_DP) - fm.descent;
        for (float v : values) {
            String label = xAxis.getFormattedLabel(v);
            // A formatter can return null or empty text to hide a label.
            if (label == null || label.isEmpty()) {
                continue;
            }
            float width = labelPaint.measureText(label);
            // Centred under its value, but moved inwards rather than cut at the view's edges.
            float x = Math.max(0f, Math.min(px(v) - width / 2f, getWidth() - width));
            canvas.drawText(label, x, baseline, labelPaint);
        }
    }

    private void drawYAxis(Canvas canvas, RectF c, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = axisValues(axis, yMin, yMax);
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(axis.getGridColor());
            for (float v : values) {
                float y = py(v);
                canvas.drawLine(c.left, y, c.right, y, gridPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(axis.getAxisLineColor());
            float x = leftSide ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, gridPaint);
        }
        applyText(labelPaint, axis);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // ascent is negative and descent positive, so moving the baseline by minus their mean
        // centres the text on the grid line's y.
        float centerShift = -(fm.ascent + fm.descent) / 2f;
        for (float v : values) {
            String label = axis.getFormattedLabel(v);
            float width = labelPaint.measureText(label);
            // Left labels end one gap before the plot; right labels start one gap after it.
            float x = leftSide ? c.left - dp(LABEL_GAP_DP) - width : c.right + dp(LABEL_GAP_DP);
            canvas.drawText(label, x, py(v) + centerShift, labelPaint);
        }
    }

    private void drawDataSet(Canvas canvas, RectF c, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        // Pixel positions are computed once and shared by the line, the fill, the circles and the
        // values.
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = px(e.getX());
            ys[i] = py(e.getY());
        }
        linePath.reset();
        linePath.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            // Each segment from prev to i gets control points from the slopes around its two ends.
            // Indices are clamped, so at i = 1 both prevPrev and prev are 0, and at the last point
            // next is i itself.
            if (set.isDrawCubicEnabled()) {
                int prevPrev = Math.max(i - 2, 0);
                int prev = i - 1;
                int next = Math.min(i + 1, n - 1);
                float dx1 = (xs[i] - xs[prevPrev]) * CUBIC_INTENSITY;
                float dy1 = (ys[i] - ys[prevPrev]) * CUBIC_INTENSITY;
                float dx2 = (xs[next] - xs[prev]) * CUBIC_INTENSITY;
                float dy2 = (ys[next] - ys[prev]) * CUBIC_INTENSITY;
                linePath.cubicTo(xs[prev] + dx1, ys[prev] + dy1, xs[i] - dx2, ys[i] - dy2, xs[i], ys[i]);
            } else {
                linePath.lineTo(xs[i], ys[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            // The fill follows the line, drops to the plot bottom at the last point and returns
            // along the bottom to the first point.
            fillPath.set(linePath);
            fillPath.lineTo(xs[n - 1], c.bottom);
            fillPath.lineTo(xs[0], c.bottom);
            fillPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                // The drawable is clipped to the fill shape and stretched over the line's x span
                // and the full plot height; restoring to the saved count removes the clip before
                // the line is drawn.
                canvas.clipPath(fillPath);
                drawable.setBounds((int) xs[0], (int) c.top, (int) Math.ceil(xs[n - 1]), (int) Math.ceil(c.bottom));
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                fillPaint.setColor(set.getFillColor());
                // Alpha is set after the colour because setColor also replaces the alpha.
                fillPaint.setAlpha(FILL_ALPHA);
                canvas.drawPath(fillPath, fillPaint);
            }
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(linePath, linePaint);

        float radius = dp(set.getCircleRadius());
        if (radius > 0) {
            for (int i = 0; i < n; i++) {
                // The colour is set on every pass because a hole leaves the shared paint white.
                circlePaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, circlePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    circlePaint.setColor(Color.WHITE);
                    // The hole is a white disc of half the radius.
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, circlePaint);
                }
            }
        }

        if (set.isDrawValuesEnabled()) {
            valuePaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < n; i++) {
                String text = AxisBase.formatNumber(set.getEntryForIndex(i).getY());
                // Values are centred above each point and clear the circle by 3 dp; with radius 0
                // they sit 3 dp above the line.
                canvas.drawText(text, xs[i], ys[i] - radius - dp(3f), valuePaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF c) {
        // Read once into a local so the whole method works on one highlight.
        Highlight h = highlighted;
        ILineDataSet set = h == null ? null : data.a(h.getDataSetIndex());
        // The entry is found again from the stored x, so after the data changes the highlight goes
        // to the matching entry instead of an old position; no set or no entry means nothing is
        // drawn.
        int index = set == null ? -1 : set.getEntryIndexForXValue(h.getX());
        if (index < 0) {
            return;
        }
        Entry e = set.getEntryForIndex(index);
        float x = px(e.getX());
        float y = py(e.getY());
        // Records the pixel position on the highlight before the marker is given it.
        h.setDraw(x, y);
        highlightPaint.setColor(set.getHighLightColor());
        highlightPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, c.top, x, c.bottom, highlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(c.left, y, c.right, y, highlightPaint);
        }
        if (marker != null) {
            // The marker gets its content first and is then drawn at the point.
            marker.refreshContent(e, h);
            marker.draw(canvas, x, y);
        }
    }

    private boolean isLegendShown() {
        // A legend needs at least one data set with a non-empty label; unlabelled sets get no
        // entry.
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE || data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float legendHeight() {
        applyText(labelPaint, legend);
        float formSize = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            formSize = Math.max(formSize, dp(set.getFormSize()));
        }
        // The row is as tall as the larger of the biggest form and the text.
        return Math.max(formSize, textHeight(labelPaint));
    }

    /**
     * One form and label per labelled data set, in a row along the bottom edge.
     */
    private void drawLegend(Canvas canvas) {
        if (!isLegendShown()) {
            return;
        }
        applyText(labelPaint, legend);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Centre of the row reserved by computeOffsets: one margin up from the bottom edge, plus
        // half the row height.
        float centerY = getHeight() - dp(MIN_OFFSET_DP) - legendHeight() / 2f;
        float x = dp(MIN_OFFSET_DP);
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            float size = dp(set.getFormSize());
            circlePaint.setColor(set.getColor());
            switch (legend.getForm()) {
                case CIRCLE:
                    canvas.drawCircle(x + size / 2f, centerY, size / 2f, circlePaint);
                    break;
                case LINE:
                    // The line form uses highlightPaint because circlePaint fills. This changes
                    // highlightPaint's colour and width, which drawHighlight sets again before it
                    // draws.
                    highlightPaint.setColor(set.getColor());
                    highlightPaint.setStrokeWidth(dp(set.getLineWidth()));
                    canvas.drawLine(x, centerY, x + size, centerY, highlightPaint);
                    break;
                default:
                    // Any other form is drawn as a filled square of the form size.
                    canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, circlePaint);
                    break;
            }
            // Each entry advances by form, gap, label and then a double gap: with form 8 dp and
            // gap 5 dp, a label starts 13 dp after its form's left edge.
            x += size + dp(LABEL_GAP_DP);
            canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, labelPaint);
            x += labelPaint.measureText(label) + dp(LABEL_GAP_DP * 2);
        }
    }

    /**
     * Touching selects the point nearest the finger; with drag on, the selection follows the
     * finger. A tap on the point that is already selected clears the selection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off or no data, the event goes to the default view handling.
        if (!touchEnabled || data == null || data.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                moved = false;
                if (dragEnabled && parent != null) {
                    // Keeps a surrounding scroll view from taking the gesture.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                Highlight h = getHighlightByTouchPoint(downX, downY);
                // Touching the point already selected leaves it selected for now. It is cleared on
                // release only if the finger did not move, so a drag that starts there still
                // works.
                deselectOnUp = h != null && h.equalTo(highlighted);
                if (!deselectOnUp) {
                    performHighlight(h, true);
                }
                // Returning true claims the gesture, so the chart receives its moves and its
                // release.
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, the gesture stays a drag until the next down.
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (moved && dragEnabled) {
                    // Each move reselects; performHighlight ignores moves that land on the same
                    // point.
                    performHighlight(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && deselectOnUp) {
                    performHighlight(null, true);
                }
                // After the gesture ends, the parent may intercept touches again.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                // A release also reports a click, so click listeners and accessibility services
                // see taps.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The point nearest the touch: per data set the point closest in x, then the one of those
     * nearest in pixels.
     */
    private Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        RectF c = viewPortHandler.getContentRect();
        // Before the first draw the ranges are all 0 and the rectangle may be empty, so no touch
        // can be mapped.
        if (c.width() <= 0 || xMax <= xMin) {
            return null;
        }
        // The inverse of px: with content starting at 50 and 200 wide and range 0..10, a touch at
        // 150 gives x value 5.
        float xValue = xMin + (touchX - c.left) / c.width() * (xMax - xMin);
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        // Each data set offers its entry nearest that x, and the one closest to the finger on
        // screen wins; on a tie the earlier data set is kept.
        for (int i = 0; i < data.d(); i++) {
            ILineDataSet set = data.a(i);
            int index = set.getEntryIndexForXValue(xValue);
            if (index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            double distance = Math.hypot(px(e.getX()) - touchX, py(e.getY()) - touchY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    private void performHighlight(Highlight h, boolean callListener) {
        // For the same selection as before there is no redraw and no callback, so dragging along
        // one point stays quiet.
        if (h == null ? highlighted == null : h.equalTo(highlighted)) {
            return;
        }
        highlighted = h;
        invalidate();
        // Selections made in code skip the listener.
        if (!callListener || selectionListener == null) {
            return;
        }
        if (h == null) {
            selectionListener.onNothingSelected();
        } else {
            ILineDataSet set = data.a(h.getDataSetIndex());
            // The listener gets the entry looked up again from the highlight's x in its data set.
            selectionListener.onValueSelected(set.getEntryForIndex(set.getEntryIndexForXValue(h.getX())), h);
        }
    }

    private static void applyText(Paint paint, ComponentBase component) {
        paint.setColor(component.getTextColor());
        paint.setTextSize(dp(component.getTextSize()));
        // labelPaint is shared by the axes and the legend, and every caller places text by its
        // left edge, so the alignment is forced to LEFT each time.
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Full line height: ascent is negative, so descent - ascent adds both parts.
        return fm.descent - fm.ascent;
    }

    private static float dp(float dp) {
        return Utils.a(dp);
    }
}
