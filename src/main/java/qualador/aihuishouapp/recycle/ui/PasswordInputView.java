/*
 * Draws a six-digit password field itself: onDraw paints boxes and one dot per digit instead of
 * the text. init limits input to six number digits and hides the cursor and background.
 * onTextChanged redraws on every change and calls the listener when an insertion leaves exactly
 * six characters.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A six-digit password field drawn as a row of boxes, a dot in each box that holds a digit.
 * When the sixth digit is typed the listener is told.
 */
public class PasswordInputView extends AppCompatEditText {

    public interface OnTextAllInputListener {
        void onTextAllInput();
    }

    private static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private OnTextAllInputListener onTextAllInputListener;

    public PasswordInputView(Context context) {
        super(context);
        init();
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.rgb(204, 204, 204));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.rgb(51, 51, 51));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input past six characters is dropped, so the text never holds more than six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // A transparent background leaves only the boxes drawn in onDraw.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setOnTextAllInputListener(OnTextAllInputListener listener) {
        this.onTextAllInputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // TextView calls this from its constructor, before any listener can be set.
        if (onTextAllInputListener != null && text != null && text.length() == PASSWORD_LENGTH
                && lengthAfter > 0) {
            onTextAllInputListener.onTextAllInput();
        }
    }

    /**
     * The text itself is not drawn; the boxes and dots stand for it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Moves the border inward by half its stroke width so the outer line is not clipped at the
        // view's edges.
        float half = borderPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        // Example: 300px of inner width gives 50px cells, with dividers drawn at 50, 100, 150, 200
        // and 250px from the left edge.
        float cell = (right - left) / PASSWORD_LENGTH;
        float radius = 4 * getResources().getDisplayMetrics().density;
        bounds.set(left, top, right, bottom);
        canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, bottom, borderPaint);
        }
        int filled = length();
        float cy = (top + bottom) / 2f;
        // The dot radius is an eighth of the cell's smaller side; 50px cells 48px high give a 6px
        // dot.
        float dot = Math.min(cell, bottom - top) / 8f;
        // Dots fill boxes from the left, one per character, and never go past six.
        for (int i = 0; i < filled && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(left + cell * i + cell / 2f, cy, dot, dotPaint);
        }
    }
}
