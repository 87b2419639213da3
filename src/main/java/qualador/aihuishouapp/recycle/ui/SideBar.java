/*
 * Draws the index letters in equal-height cells and maps each touch's y position to a cell. The
 * touched index is kept in choose, so onDraw can highlight it and the touch path can skip repeats.
 * During a gesture the listener is told about each change of cell; lifting or cancelling clears
 * the highlight and hides the centre TextView. The letters can be replaced at any time, which also
 * clears the highlight.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter index at the right of a list: the letters are spread evenly down the view, and
 * touching or sliding over one reports it to the listener and shows it in the centre TextView
 * until the finger lifts. Until setIndexText is called the letters are A to Z and "#".
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Black at alpha 0x33, about 20 percent, painted over the whole view while a letter is
     * touched.
     */
    private static final int TOUCH_BACKGROUND = Color.argb(0x33, 0, 0, 0);

    private final List<String> letters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * -1 means no letter is touched; any other value is an index into letters.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centre alignment makes the x used in onDraw the middle of each letter.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The centre view that shows the touched letter; it is hidden when no letter is touched.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Replaces the letters, e.g. with only the initials that occur in the list.
     */
    public void setIndexText(List<String> indexText) {
        letters.clear();
        if (indexText != null) {
            letters.addAll(indexText);
        }
        // An old index could point past the new list or at a different letter.
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        if (choose >= 0) {
            canvas.drawColor(TOUCH_BACKGROUND);
        }
        float density = getResources().getDisplayMetrics().density;
        // Example: 540 px of content height and 27 letters give 20 px cells.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
        // 12dp letters, smaller when the cells are too short for them.
        paint.setTextSize(Math.min(12 * density, cell * 0.8f));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.rgb(255, 170, 0) : Color.rgb(102, 102, 102));
            paint.setFakeBoldText(i == choose);
            float centerY = getPaddingTop() + cell * i + cell / 2f;
            // ascent is negative, so subtracting the mean of ascent and descent puts the middle of
            // the glyphs on the cell centre instead of the baseline.
            canvas.drawText(letters.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: with 540 px and 27 letters, a touch 105 px below the top padding gives 105 /
        // 540 * 27 = 5.25, truncated to 5, the sixth letter. The cast truncates toward zero, so a
        // touch less than one cell above the top also gives 0.
        int index = height <= 0 || letters.isEmpty() ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * letters.size());
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            // Returning true for every event keeps the whole gesture on this view.
            return true;
        }
        // Fires only when the finger enters a different cell; indices outside the list are ignored
        // and the previous letter stays.
        if (index != choose && index >= 0 && index < letters.size()) {
            String letter = letters.get(index);
            if (listener != null) {
                listener.onTouchingLetterChanged(letter);
            }
            if (textView != null) {
                textView.setText(letter);
                textView.setVisibility(View.VISIBLE);
            }
            choose = index;
            invalidate();
        }
        return true;
    }
}
