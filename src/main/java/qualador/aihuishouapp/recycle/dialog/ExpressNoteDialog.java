/*
 * Inflates a fixed note layout with one button, and uses the theme the caller passes.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * What to do before sending a phone by express (back up, sign out of accounts, remove the SIM
 * card...). Closed with its button or outside.
 */
public class ExpressNoteDialog extends BaseDialog {

    public ExpressNoteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express_note);
        // A touch outside cancels the dialog, while the button only dismisses it, so a cancel
        // listener hears only the outside touch.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The tap is reported to VdsAgent before the dialog is dismissed.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }
}
