/*
 * Shows a phone number; on confirm it starts a call or opens the dialer and then closes, and
 * cancel just closes.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Asks whether to call a shop. A number with an extension, such as "1234,56", shows as
 * "1234转分机号56" and is dialled with a pause before the extension.
 */
public class ContactServiceDialog extends BaseDialog {

    private final String phone;

    public ContactServiceDialog(Context context, int themeResId, String phone) {
        super(context, themeResId);
        // Null becomes empty, so onCreate can call replaceFirst and call() returns early instead
        // of dialling nothing.
        this.phone = phone == null ? "" : phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial);
        ((TextView) findViewById(R.id.phone_tv)).setText(phone.replaceFirst(",", "转分机号"));
        findViewById(R.id.call_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to VdsAgent before the dialog acts on it.
                VdsAgent.onClick(this, v);
                call();
                dismiss();
            }
        });
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    /**
     * Calls straight away when the call permission was granted, and otherwise opens the dialer
     * with the number filled in.
     */
    void call() {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Context context = getContext();
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // ACTION_CALL needs CALL_PHONE, so without that permission the dialer opens instead; the
        // number goes into the tel URI unchanged, comma included.
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The dialog's context need not be an activity, and NEW_TASK lets the start work from any
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to take the intent the error is only logged, and the click handler still
            // dismisses the dialog.
            e.printStackTrace();
        }
    }
}
