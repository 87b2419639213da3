/*
 * Gives the clear-button edit text from ClearEditText a name in the widget package; all three
 * constructors pass straight through, so layouts that inflate either class behave the same.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;

import qualador.aihuishouapp.recycle.ui.ClearEditText;

/**
 * An edit text with a clear button at its end; see ClearEditText.
 */
public class ClearableEditText extends ClearEditText {

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
