/*
 * Keeps a chart's pixel size, its content rectangle (the chart minus left, top, right and bottom
 * offsets) and a touch matrix holding the current zoom and pan. Callers build a candidate matrix
 * from the touch matrix with the setZoom, setScale or setTranslation helpers, then commit it
 * through refreshMatrix. refreshMatrix copies it in, clamps it with constrainMatrix and can redraw
 * a View. The scaleX, scaleY, transX and transY fields change only inside constrainMatrix, so the
 * getters and zoom checks report the last clamped state.
 */
package qualador.aihuishouapp.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    /**
     * Live pan and zoom state; getTouchMatrix hands out this same object, so edits made through it
     * bypass clamping until the next constrainMatrix.
     */
    protected final Matrix touchMatrix;
    protected RectF contentRect;
    protected float chartWidth;
    protected float chartHeight;
    private float minScaleY;
    private float maxScaleY;
    private float minScaleX;
    private float maxScaleX;
    private float scaleX;
    private float scaleY;
    private float transX;
    private float transY;
    private float dragOffsetX;
    private float dragOffsetY;
    protected float[] valuesBuffer;
    /**
     * Scratch matrix reused by every translateAndInvalidate call.
     */
    protected Matrix translateBuffer;
    /**
     * Scratch array that constrainMatrix reads the nine matrix values into and writes the clamped
     * values back from.
     */
    protected final float[] matrixValues;

    public ViewPortHandler() {
        this.touchMatrix = new Matrix();
        this.contentRect = new RectF();
        this.chartWidth = 0.0f;
        this.chartHeight = 0.0f;
        this.minScaleY = 1.0f;
        this.maxScaleY = Float.MAX_VALUE;
        this.minScaleX = 1.0f;
        this.maxScaleX = Float.MAX_VALUE;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.transX = 0.0f;
        this.transY = 0.0f;
        this.dragOffsetX = 0.0f;
        this.dragOffsetY = 0.0f;
        this.valuesBuffer = new float[9];
        this.translateBuffer = new Matrix();
        this.matrixValues = new float[9];
    }

    /**
     * Offsets are read before the size changes so the margins are kept. Example: 400x300 with rect
     * (10,20,380,270) gives offsets 10, 20, 20, 30; resizing to 500x400 yields rect
     * (10,20,480,370).
     */
    public void setChartDimens(float width, float height) {
        float offsetLeft = getOffsetLeft();
        float offsetTop = getOffsetTop();
        float offsetRight = getOffsetRight();
        float offsetBottom = getOffsetBottom();
        this.chartHeight = height;
        this.chartWidth = width;
        setContentRect(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    /**
     * right and bottom are distances from the chart's right and bottom edges, not coordinates, so
     * the chart size must already be set.
     */
    public void setContentRect(float left, float top, float right, float bottom) {
        this.contentRect.set(left, top, this.chartWidth - right, this.chartHeight - bottom);
    }

    public float getOffsetLeft() {
        return this.contentRect.left;
    }

    public float getOffsetRight() {
        return this.chartWidth - this.contentRect.right;
    }

    public float getOffsetTop() {
        return this.contentRect.top;
    }

    public float getOffsetBottom() {
        return this.chartHeight - this.contentRect.bottom;
    }

    public float getTop() {
        return this.contentRect.top;
    }

    public float getLeft() {
        return this.contentRect.left;
    }

    public float getRight() {
        return this.contentRect.right;
    }

    public float getBottom() {
        return this.contentRect.bottom;
    }

    public float getContentWidth() {
        return this.contentRect.width();
    }

    public float getContentHeight() {
        return this.contentRect.height();
    }

    /**
     * Returns the live rectangle, not a copy, so changes to it move the content area.
     */
    public RectF getContentRect() {
        return this.contentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.a(this.contentRect.centerX(), this.contentRect.centerY());
    }

    public float getChartHeight() {
        return this.chartHeight;
    }

    public float getChartWidth() {
        return this.chartWidth;
    }

    public float getSmallestContentExtent() {
        return Math.min(this.contentRect.width(), this.contentRect.height());
    }

    /**
     * Works on a copy of the touch matrix and scales it about the origin; the touch matrix is
     * untouched until the result is passed to refreshMatrix.
     */
    public void setZoomMatrix(float scaleX, float scaleY, Matrix savepoint) {
        savepoint.reset();
        savepoint.set(this.touchMatrix);
        savepoint.postScale(scaleX, scaleY);
    }

    public void setZoomMatrixAt(float scaleX, float scaleY, float x, float y, Matrix m) {
        m.reset();
        m.set(this.touchMatrix);
        m.postScale(scaleX, scaleY, x, y);
    }

    /**
     * setScale overwrites every value copied from the touch matrix, so m ends as a pure scale
     * about the origin with no translation.
     */
    public void setScaleMatrix(float scaleX, float scaleY, Matrix m) {
        m.reset();
        m.set(this.touchMatrix);
        m.setScale(scaleX, scaleY);
    }

    /**
     * Shifts so that pts lands on the content's top-left corner: pts (150,80) with left 10 and top
     * 20 posts a translate of (-140,-60).
     */
    public void setTranslationMatrix(float[] pts, Matrix m) {
        m.reset();
        m.set(this.touchMatrix);
        m.postTranslate(-(pts[0] - getOffsetLeft()), -(pts[1] - getOffsetTop()));
    }

    /**
     * Same shift as setTranslationMatrix, but the result is committed at once through
     * refreshMatrix with a redraw.
     */
    public void translateAndInvalidate(float[] pts, View view) {
        Matrix m = this.translateBuffer;
        m.reset();
        m.set(this.touchMatrix);
        m.postTranslate(-(pts[0] - getOffsetLeft()), -(pts[1] - getOffsetTop()));
        refreshMatrix(m, view, true);
    }

    /**
     * The clamped result is copied back into newMatrix, so the caller's matrix and the returned
     * object both show what was actually applied.
     */
    public Matrix refreshMatrix(Matrix newMatrix, View view, boolean invalidate) {
        this.touchMatrix.set(newMatrix);
        constrainMatrix(this.touchMatrix, this.contentRect);
        if (invalidate) {
            view.invalidate();
        }
        newMatrix.set(this.touchMatrix);
        return newMatrix;
    }

    // Clamps scale to the configured limits and translation to the content bounds plus drag offsets.
    public void constrainMatrix(Matrix matrix, RectF contentRect) {
        // Android's matrix layout puts scale X at index 0, translate X at 2, scale Y at 4 and
        // translate Y at 5; the other values are written back unchanged.
        matrix.getValues(this.matrixValues);
        float currentTransX = this.matrixValues[2];
        float currentScaleX = this.matrixValues[0];
        float currentTransY = this.matrixValues[5];
        float currentScaleY = this.matrixValues[4];
        // If the minimum exceeds the maximum the maximum wins: min 5 and max 2 give 2.
        this.scaleX = Math.min(Math.max(this.minScaleX, currentScaleX), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, currentScaleY), this.maxScaleY);
        float contentWidth = 0.0f;
        float contentHeight = 0.0f;
        // With a null rectangle the width and height stay 0, so translation is limited to the drag
        // offsets alone.
        if (contentRect != null) {
            contentWidth = contentRect.width();
            contentHeight = contentRect.height();
        }
        // Example: width 300, scale 2, drag offset 0 keeps transX within [-300, 0], so the zoomed
        // content never leaves a gap at either side.
        this.transX = Math.min(Math.max(currentTransX, (-(contentWidth * (this.scaleX - 1.0f))) - this.dragOffsetX), this.dragOffsetX);
        // Y uses the opposite sign: height 200, scale 1.5, drag offset 0 keeps transY within [0,
        // 100].
        this.transY = Math.max(Math.min(currentTransY, (contentHeight * (this.scaleY - 1.0f)) + this.dragOffsetY), -this.dragOffsetY);
        this.matrixValues[2] = this.transX;
        this.matrixValues[0] = this.scaleX;
        this.matrixValues[5] = this.transY;
        this.matrixValues[4] = this.scaleY;
        matrix.setValues(this.matrixValues);
    }

    /**
     * Values below 1 are raised to 1, and the touch matrix is re-clamped at once without a redraw.
     */
    public void setMinimumScaleX(float f) {
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleX = f;
        constrainMatrix(this.touchMatrix, this.contentRect);
    }

    /**
     * 0 means no limit and is stored as Float.MAX_VALUE.
     */
    public void setMaximumScaleX(float f) {
        if (f == 0.0f) {
            f = Float.MAX_VALUE;
        }
        this.maxScaleX = f;
        constrainMatrix(this.touchMatrix, this.contentRect);
    }

    public void setMinimumScaleY(float f) {
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleY = f;
        constrainMatrix(this.touchMatrix, this.contentRect);
    }

    public void setMaximumScaleY(float f) {
        if (f == 0.0f) {
            f = Float.MAX_VALUE;
        }
        this.maxScaleY = f;
        constrainMatrix(this.touchMatrix, this.contentRect);
    }

    public Matrix getTouchMatrix() {
        return this.touchMatrix;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    /**
     * Allows one pixel of slack: with left 10, x 9.2 still counts because 10 <= 10.2.
     */
    public boolean isInBoundsLeft(float x) {
        return this.contentRect.left <= 1.0f + x;
    }

    // Compares at two-decimal precision.
    public boolean isInBoundsRight(float x) {
        // The value is truncated toward zero, not rounded, and one pixel of slack is added: with
        // right 380, x 381.004 becomes 381.00 minus 1, which is 380, so it passes.
        return this.contentRect.right >= ((float) ((int) (x * 100.0f)) / 100.0f) - 1.0f;
    }

    /**
     * No slack here, unlike the left edge.
     */
    public boolean isInBoundsTop(float y) {
        return this.contentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        // Truncated to two decimals like the right edge, but without the one-pixel slack.
        return this.contentRect.bottom >= ((float) ((int) (y * 100.0f)) / 100.0f);
    }

    /**
     * Reflects the last constrainMatrix call; it is 1 before any call.
     */
    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public boolean isFullyZoomedOut() {
        return isScaleXAtMinimum() && isScaleYAtMinimum();
    }

    /**
     * True only when scaleY <= minScaleY and the minimum is at most 1. With minScaleY 2 and scaleY
     * 2 it is false, so a raised minimum never reports as zoomed out.
     */
    public boolean isScaleYAtMinimum() {
        return !(this.scaleY > this.minScaleY) && !(this.minScaleY > 1.0f);
    }

    public boolean isScaleXAtMinimum() {
        return !(this.scaleX > this.minScaleX) && !(this.minScaleX > 1.0f);
    }

    public void setDragOffsetX(float offset) {
        // The raw offset is passed through Utils.a before it is stored and later used as slack in
        // constrainMatrix.
        this.dragOffsetX = Utils.a(offset);
    }

    public void setDragOffsetY(float offset) {
        this.dragOffsetY = Utils.a(offset);
    }

    public boolean hasNoOffsets() {
        return this.dragOffsetX <= 0.0f && this.dragOffsetY <= 0.0f;
    }

    /**
     * Not the exact opposite of isScaleXAtMinimum: with minScaleX 2 and scaleX 2, both return
     * false.
     */
    public boolean isZoomedInX() {
        return this.scaleX > this.minScaleX;
    }

    public boolean isScaleXBelowMax() {
        return this.scaleX < this.maxScaleX;
    }

    public boolean isZoomedInY() {
        return this.scaleY > this.minScaleY;
    }

    public boolean isScaleYBelowMax() {
        return this.scaleY < this.maxScaleY;
    }
}
