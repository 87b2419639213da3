/*
 * Displays the express company and number passed at construction in two bound text views once the
 * dialog is created. The caller constructs it, may set a listener, then shows it. The listener
 * gets both button presses and has to dismiss the dialog itself.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shows a scanned express company and tracking number for the user to confirm. Both buttons, and
 * cancelling with back, go to the listener; without one, cancel just closes the dialog.
 */
public class ExpressInfoDialog extends BaseDialog {

    /**
     * Told which button was pressed. Neither call closes the dialog by itself.
     */
    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until the dialog has been created.
     */
    @BindView(R.id.tv_express_name)
    TextView tv_express_name;
    @BindView(R.id.tv_express_no)
    TextView tv_express_no;

    /**
     * Both values are fixed at construction; there is no setter to change them later.
     */
    private final String expressName;
    private final String expressNo;
    private ClickListenerInterface clickListenerInterface;

    public ExpressInfoDialog(Context context, String expressName, String expressNo) {
        super(context, R.style.Dialog);
        this.expressName = expressName;
        this.expressNo = expressNo;
    }

    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express_info);
        // Binding must follow setContentView, because ButterKnife finds the views in the inflated
        // layout.
        ButterKnife.bind(this);
        tv_express_name.setText(expressName);
        tv_express_no.setText(expressNo);
    }

    @OnClick(R.id.tv_cancel)
    @Override
    public void cancel() {
        // super.cancel() runs only when no listener is set, so with a listener the dialog stays up
        // until the listener closes it.
        if (clickListenerInterface != null) {
            clickListenerInterface.doCancel();
        } else {
            super.cancel();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // With no listener set, the confirm button does nothing and the dialog stays open.
        if (clickListenerInterface != null) {
            clickListenerInterface.doConfirm();
        }
    }
}
