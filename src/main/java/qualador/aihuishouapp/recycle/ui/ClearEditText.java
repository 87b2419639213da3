/*
 * Keeps an edit text's contents grouped and shows a clear icon, both driven by its own text
 * changes. A TextWatcher regroups the text with the separator pattern and moves the cursor to
 * match. Focus changes, enabled changes and every text change show or hide the icon, which sits in
 * the right compound drawable slot. The formatting flag marks edits the widget makes itself, so
 * the watcher does nothing when those edits call back into it. beforeTextChanged records a
 * deletion for afterTextChanged to inspect, and touches on the icon empty the field through the
 * same paths.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An edit text with a clear button: a grey round "x" at the end, shown while the field is
 * focused, enabled and not empty; tapping it empties the field.
 * <p>
 * With a separator and a group pattern set, the text is grouped as it is typed: separator " " and
 * pattern {3, 4, 4} turn "13812345678" into "138 1234 5678", and input beyond the pattern's total
 * length is dropped. getNonSeparatorText gives the text without the separators.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private String separator;
    private int[] pattern;
    /**
     * True only while this class edits the Editable itself; the watcher skips those nested
     * callbacks so it does not regroup in the middle of its own replace or delete.
     */
    private boolean formatting;
    /**
     * The text a pure deletion removed, or null when the last change inserted or replaced;
     * afterTextChanged compares it with the separator.
     */
    private String deletedText;
    /**
     * Start offset of the last change, set by beforeTextChanged on every edit; -1 until the first
     * one.
     */
    private int deletedAt = -1;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon is built once and compared by identity later, both in updateClearIcon and in
        // onTouchEvent.
        clearDrawable = new ClearDrawable(getResources().getDisplayMetrics().density);
        addTextChangedListener(new GroupingWatcher());
        updateClearIcon();
    }

    public void setSeparator(String separator) {
        this.separator = separator;
        regroup();
    }

    /**
     * Group sizes, in order; the separator goes between groups.
     */
    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        regroup();
    }

    /**
     * The text with every separator removed, e.g. "138 1234 5678" gives "13812345678".
     */
    public String getNonSeparatorText() {
        String text = getText() == null ? "" : getText().toString();
        return isGrouping() ? text.replace(separator, "") : text;
    }

    private boolean isGrouping() {
        return separator != null && !separator.isEmpty() && pattern != null && pattern.length > 0;
    }

    private void regroup() {
        if (isGrouping() && getText() != null) {
            group(getText());
        }
    }

    private void group(Editable s) {
        // Strips every separator first, so text the user has pasted or edited in the middle is
        // regrouped from scratch.
        String raw = s.toString().replace(separator, "");
        int total = 0;
        for (int size : pattern) {
            total += size;
        }
        // Example: pattern {3, 4, 4} gives total 11, so a twelfth digit is cut off here.
        if (raw.length() > total) {
            raw = raw.substring(0, total);
        }
        StringBuilder grouped = new StringBuilder();
        int index = 0;
        for (int size : pattern) {
            if (index >= raw.length()) {
                break;
            }
            // A separator only goes between groups, never before the first group or after a short
            // last group; "13812" becomes "138 12".
            if (index > 0) {
                grouped.append(separator);
            }
            grouped.append(raw, index, Math.min(raw.length(), index + size));
            index += size;
        }
        String formatted = grouped.toString();
        // Returning when nothing changed keeps group from replacing the text, which would call the
        // watcher back again.
        if (formatted.equals(s.toString())) {
            return;
        }
        // The cursor stays after the same number of non-separator characters.
        int cursor = Math.max(0, Math.min(getSelectionEnd(), s.length()));
        // Counts only non-separator characters left of the cursor. Example: "138 12345" with the
        // cursor at its end (9) gives 8 here.
        int rawBeforeCursor = s.subSequence(0, cursor).toString().replace(separator, "").length();
        int position = 0;
        int seen = 0;
        // Walks the new text until that many non-separator characters are passed, stepping over
        // separators. With "138 1234 5" and 8 such characters the walk ends at 10, the end of the
        // text.
        while (position < formatted.length() && seen < rawBeforeCursor) {
            if (formatted.startsWith(separator, position)) {
                position += separator.length();
            } else {
                position++;
                seen++;
            }
        }
        // Flags the edit so the watcher skips the callbacks this replace causes.
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        // Clamped so the selection is never set past the end of the new text.
        setSelection(Math.min(position, length()));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls this from its constructor, before init has run.
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    private void updateClearIcon() {
        // The icon shows only when all three hold, so it disappears as soon as the field loses
        // focus or becomes empty.
        boolean show = isEnabled() && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable wanted = show ? clearDrawable : null;
        // Only the right slot changes, the other three drawables are passed back unchanged, and
        // the drawables are set only when the wanted icon differs from the one shown.
        if (drawables[2] != wanted) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], wanted, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only on a finger lift, and only while the clear icon is the drawable shown, so a
        // hidden icon area never clears.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable) {
            int iconRight = getWidth() - getPaddingRight();
            // The hit area runs from the inner right edge leftwards by the icon width plus the
            // drawable padding.
            int iconLeft = iconRight - clearDrawable.getIntrinsicWidth() - getCompoundDrawablePadding();
            if (event.getX() >= iconLeft && event.getX() <= iconRight) {
                // Clearing goes through the normal text change path, so the watcher regroups
                // nothing and the icon hides again because the text is empty.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the grouping; a backspace that removes only a separator removes the character
     * before it too, since the separator would otherwise come straight back.
     */
    private class GroupingWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records text only for a pure deletion (count removed, nothing added); any other edit
            // resets it to null.
            deletedText = after == 0 && count > 0 ? s.subSequence(start, start + count).toString() : null;
            deletedAt = start;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting || !isGrouping()) {
                return;
            }
            // Example: in "138 1234", a backspace just after the space deletes only that space at
            // offset 3, leaving "1381234".
            if (separator.equals(deletedText) && deletedAt > 0 && deletedAt <= s.length()) {
                deletedText = null;
                formatting = true;
                // Removes the "8" before the deleted space, giving "131234", which group turns
                // into "131 234". Without this step the text would regroup straight back to "138
                // 1234".
                s.delete(deletedAt - 1, deletedAt);
                formatting = false;
            }
            group(s);
        }
    }

    /**
     * The clear button, drawn in code: a grey disc with a white cross, 18dp across.
     */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ClearDrawable(float density) {
            // At density 2 the icon is 36px square, and setCompoundDrawablesWithIntrinsicBounds
            // uses this size.
            this.size = Math.round(18 * density);
            paint.setStrokeWidth(1.5f * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The disc fills the smaller side of the bounds. Example: 36px bounds give radius 18
            // and cross arms of 7.2px from the centre.
            float radius = Math.min(b.width(), b.height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(204, 204, 204));
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            float arm = radius * 0.4f;
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners outside the disc are left transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
