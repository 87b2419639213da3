/*
 * Adds only setUp to the clear-button edit text; typing, grouping and the button all come from the
 * parent class.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An edit text with a delete button at its end; see ClearEditText.
 */
public class EditTextWithDel extends ClearEditText {

    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Readies the field for typing once its screen is laid out: it takes focus on touch, and the
     * delete button matches its current text.
     */
    public void setUp() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Setting the same enabled state still runs the parent's setEnabled override, which
        // re-evaluates whether the delete button shows.
        setEnabled(isEnabled());
    }
}
