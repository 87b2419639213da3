/*
 * Draws a pill-shaped progress bar: a grey track filling the padded area, with a gradient fill
 * over it whose width is currentCount over maxCount. The two setters only store a value and call
 * invalidate, so all clamping and geometry happen in onDraw on each redraw. One RectF is reused,
 * first for the track and then narrowed for the fill, so drawing allocates no rectangle.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar filled with a yellow-to-orange gradient: currentCount of maxCount, e.g.
 * the questions answered out of all questions. The fill is empty while maxCount is 0.
 */
public class GradientProgressView extends View {
    private static final int COLOR_TRACK = Color.rgb(238, 238, 238);
    private static final int COLOR_START = Color.rgb(255, 221, 0);
    private static final int COLOR_END = Color.rgb(255, 170, 0);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxCount;
    private int currentCount;

    public GradientProgressView(Context context) {
        this(context, null);
    }

    public GradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(COLOR_TRACK);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    /**
     * Kept within 0..maxCount when drawn.
     */
    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn until layout gives the view a positive content width and height.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the height as the corner radius rounds both ends fully; for example, a
        // 12-pixel-high bar gets a 6-pixel radius.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (maxCount <= 0) {
            return;
        }
        // Clamping keeps odd counts drawable: 3 of 10 gives 0.3, 12 of 10 gives a full bar and -1
        // of 10 gives no fill.
        float fraction = Math.max(0f, Math.min(1f, (float) currentCount / maxCount));
        if (fraction == 0f) {
            return;
        }
        rect.right = left + (right - left) * fraction;
        // The gradient ends where the fill ends, so the whole yellow-to-orange span shows at any
        // fraction; a new shader is built on each draw because its end point moves.
        fillPaint.setShader(new LinearGradient(left, 0, rect.right, 0, COLOR_START, COLOR_END, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
