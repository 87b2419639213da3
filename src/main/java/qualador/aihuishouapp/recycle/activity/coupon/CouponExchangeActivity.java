/*
 * Lets the user type a coupon code and redeem it through UserService, then broadcasts the result
 * and shows a success dialog. initData injects the service and ties the exchange button's enabled
 * state to whether the input is empty. A click sends the code and shows a loading dialog while the
 * request runs. On success it posts a CouponEvent on EventBus and then shows a dialog whose close
 * button ends the activity. The injection in initData must happen before any click, since
 * onExchangeClick uses userService.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.events.CouponEvent;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CouponExchangeActivity extends BaseCompatActivity {

    @BindView(R.id.tv_exchange)
    TextView mExchangeTv;
    @BindView(R.id.et_edit_text)
    EditText mEditText;

    /**
     * Set by the component's inject call in initData, and null until then.
     */
    @Inject
    UserService userService;
    private DialogPlus dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_exchange_layout;
    }

    @Override
    protected void initData() {
        AppApplication.getInstance().getApiComponent().inject(this);
        // RxBinding's textChanges emits the current text on subscribe, so the button starts
        // disabled while the field is empty.
        RxTextView.textChanges(mEditText).subscribe(pCharSequence -> {
            if (TextUtils.isEmpty(pCharSequence)) {
                mExchangeTv.setEnabled(false);
            } else {
                mExchangeTv.setEnabled(true);
            }
        });
    }

    @OnClick(R.id.tv_exchange)
    public void onExchangeClick() {
        String sExchangeCode = mEditText.getText().toString();
        // An empty code never reaches the service; a toast is shown instead.
        if (TextUtils.isEmpty(sExchangeCode)) {
            ToastUtils.showToast(this, "兑换码不能为空！");
        } else {
            showLoadingDialog();
            userService.redeemCoupon(sExchangeCode)
                    .compose(RxUtil.transformBase(this))
                    .doAfterTerminate(() -> dismissLoadingDialog())
                    .subscribe(pBaseResponseEntity -> {
                        // The event is posted before the dialog appears, so subscribers learn of
                        // the redemption before the user can close this screen.
                        EventBus.getDefault().post(new CouponEvent(CouponEvent.EXCHANGE_SUCC));
                        showExchangeSuccessDialog();
                    }, throwable -> {
                        // A null localized message is replaced with an empty string before the
                        // error toast is shown.
                        ToastUtils.showErrorToast(CouponExchangeActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                    });
        }
    }

    public void showExchangeSuccessDialog() {
        // The dialog is built once and reused, so later successes show the same instance.
        if (dialog == null) {
            // The tips layout is reused for this dialog, and only its two text views are
            // rewritten.
            View sView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_identity_tips, null);
            ((TextView) sView.findViewById(R.id.tv_content1)).setText("兑换成功！");
            ((TextView) sView.findViewById(R.id.tv_close)).setText("返回");
            dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(sView))
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentWidth((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setOnClickListener((pDialog, pView) -> {
                        switch (pView.getId()){
                            case R.id.tv_close:
                                pDialog.dismiss();
                                finish();
                                break;
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }
}
