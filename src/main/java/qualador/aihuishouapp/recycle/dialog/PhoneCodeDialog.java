/*
 * A dialog for entering a phone verification code, built through the nested Builder. create()
 * inflates the layout and wires three controls. OK stores the typed code in the Builder and
 * reports BUTTON_POSITIVE, the get-code button reports BUTTON_NEUTRAL, and cancel dismisses the
 * dialog. The listener must be set before create(), because OK and get-code get handlers only if
 * it is non-null at that moment.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.apache.log4j.Logger;

/**
 * Custom Dialog
 *
 */
public class PhoneCodeDialog extends BaseDialog {
    private Logger logger = Logger.getLogger(getClass());

    public PhoneCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private String code;
        private DialogInterface.OnClickListener clickListener;

        /**
         * These view fields are null until create() runs, so getCodeButton() and getNoticeView()
         * also return null before then.
         */
        private TextView okView = null;

        private TextView noticeView = null;

        Button codeButton;

        private TextView cancelView = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Button getCodeButton() {
            return codeButton;
        }

        /**
         * Holds the text as of the last OK click only; it is not updated while the user types.
         */
        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Builder setOnClickListener(DialogInterface.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public TextView getNoticeView() {
            return noticeView;
        }


        /**
         * Create the custom dialog
         */
        public PhoneCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PhoneCodeDialog dialog = new PhoneCodeDialog(context, R.style.Dialog);
            // Only touches outside are blocked; the back key can still cancel because the dialog
            // stays cancelable by default.
            dialog.setCanceledOnTouchOutside(false);
            View layout = inflater.inflate(R.layout.dialog_phone_validate, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            okView = (TextView) layout.findViewById(R.id.text_ok);
            codeButton = (Button) layout.findViewById(R.id.btn_get_code);
            noticeView = (TextView) layout.findViewById(R.id.tv_notice_phone);

            final EditText codeEdit = (EditText) layout.findViewById(R.id.et_phone_code);


            // Without a listener, OK and get-code have no click handler at all, and only cancel
            // responds.
            if (clickListener != null) {
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        VdsAgent.onClick(this, v);
                        // The code is stored before the callback so the listener can read
                        // getCode() inside its onClick.
                        Builder.this.setCode(codeEdit.getText().toString());
                        clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });

                codeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        VdsAgent.onClick(this, v);
                        // The neutral button id lets the listener tell a code request apart from a
                        // confirmation; the dialog stays open.
                        clickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEUTRAL);
                    }
                });
            }
            TextView cancelTextView = (TextView) layout.findViewById(R.id.text_cancel);
            // The null check lets a layout without a cancel view still build.
            if (cancelTextView != null) {
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                    }
                });
            }

            // setContentView clears the content area and adds the same layout again, so the layout
            // params given to addContentView above no longer apply.
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
