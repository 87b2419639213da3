/*
 * Draws a pull-to-refresh header and receives its state through PtrUIHandler callbacks. Each
 * callback calls update, which sets the text, ring progress and refreshing flag together and
 * redraws. onDraw draws a partial ring from progress, or a spinning arc while refreshing, beside
 * the text. While the user pulls, onUIPositionChange maps the pull distance to progress. Once
 * refreshing starts, pull updates are ignored until reset or completion clears the flag.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The pull-to-refresh header: a 60dp strip with a ring that closes as the user pulls, spins while
 * refreshing, and a line of text telling what to do.
 */
public class OfficialLoadingView extends View implements PtrUIHandler {
    private static final int COLOR_RING = Color.rgb(255, 170, 0);
    private static final int COLOR_TEXT = Color.rgb(153, 153, 153);

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float density;
    /** 0..1, how far the ring is drawn. */
    private float progress;
    private boolean refreshing;
    /**
     * Start angle of the spinning arc, in degrees; it changes only while refreshing.
     */
    private float rotation;
    private String text = "下拉刷新";

    public OfficialLoadingView(Context context) {
        this(context, null);
    }

    public OfficialLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(COLOR_RING);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextSize(13 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always 60dp, whatever the parent asks for; the width follows the normal
        // rules.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(60 * density), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 10 * density;
        float gap = 8 * density;
        float textWidth = textPaint.measureText(text);
        // Centres the ring, gap and text as one group. Example: 20dp ring, 8dp gap and 52dp of
        // text make 80dp, so in a 360dp header it starts at 140dp.
        float left = (getWidth() - (2 * radius + gap + textWidth)) / 2f;
        float cy = getHeight() / 2f;
        ringBounds.set(left, cy - radius, left + 2 * radius, cy + radius);
        if (refreshing) {
            // A 270 degree arc whose start moves 10 degrees per frame. Each draw schedules the
            // next, so it spins until refreshing is cleared.
            canvas.drawArc(ringBounds, rotation, 270f, false, ringPaint);
            rotation = (rotation + 10f) % 360f;
            postInvalidateOnAnimation();
        } else {
            // Starts at the top (-90 degrees) and sweeps clockwise; 0.5 draws half a ring.
            canvas.drawArc(ringBounds, -90f, 360f * progress, false, ringPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offsets the baseline by half of ascent plus descent, so the text is centred on the
        // ring's centre line.
        canvas.drawText(text, ringBounds.right + gap, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    private void update(String text, float progress, boolean refreshing) {
        this.text = text;
        this.progress = progress;
        this.refreshing = refreshing;
        // All three values change together and one redraw follows.
        invalidate();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        update("下拉刷新", 0f, false);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        update("下拉刷新", 0f, false);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        update("正在刷新...", 1f, true);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        update("刷新完成", 1f, false);
    }

    /**
     * While the user pulls, the ring follows the pull up to the refresh line, and the text says
     * whether letting go will refresh.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Moves after refreshing starts, or in any state but prepare, do not touch the ring or
        // text.
        if (refreshing || status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        int offsetToRefresh = indicator.getOffsetToRefresh();
        // Example: a refresh line at 120px and a pull of 60px give 0.5; past 120px it stays at 1.
        // A line of 0 or less counts as fully pulled.
        float pulled = offsetToRefresh <= 0 ? 1f : Math.min(1f, (float) indicator.getCurrentPosY() / offsetToRefresh);
        update(pulled >= 1f ? "松开刷新" : "下拉刷新", pulled, false);
    }
}
