/*
 * A ClickableSpan that forwards clicks to an optional callback and sets its own look in
 * updateDrawState. The span only receives clicks when its TextView has a movement method such as
 * LinkMovementMethod.
 */
package qualador.aihuishouapp.recycle.utils;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span for links inside text ("用户协议", "查看规则"). It takes the text view's link
 * colour; the underline is off unless asked for.
 */
public class TextSpanClick extends ClickableSpan {

    public interface OnClickListener {
        void onSpanClick(View view);
    }

    private final OnClickListener listener;
    private final boolean underline;

    public TextSpanClick(OnClickListener listener) {
        this(listener, false);
    }

    public TextSpanClick(OnClickListener listener, boolean underline) {
        this.listener = listener;
        this.underline = underline;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A span built with a null listener draws as a link but does nothing when tapped.
        if (listener != null) {
            listener.onSpanClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so ClickableSpan's own underline never applies and the flag alone
        // decides.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(underline);
    }
}
