/*
 * Backs a coupon-picking screen. It builds the request for coupons usable with the given inquiry,
 * redeems exchange codes and returns the chosen coupon to the caller. The constructor fills
 * requestBody once, and both load methods send that same body. Each network call shows the
 * activity's loading dialog first and dismisses it after the stream completes or fails. Results go
 * to the activity for display. Redemption and refresh also post events on the default EventBus.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CouponSelectViewModel {

    /**
     * Text bound to the exchange-code input, read only when the exchange button is clicked; null
     * or empty text is rejected before any request.
     */
    public ObservableField<String> exchangeCode = new ObservableField<>();
    public ObservableBoolean exchangeEnabled = new ObservableBoolean(false);
    /**
     * Filled once by the constructor and sent as-is by both loadAvailableCoupons and
     * refreshAvailableCoupons; it is public, so changes made to it elsewhere affect the next load.
     */
    public GetAvailableCouponsBody requestBody = new GetAvailableCouponsBody();

    /**
     * Every UI effect goes through this activity: the loading dialog, coupon display, the result
     * and finishing.
     */
    final CouponSelectActivity activity;

    /**
     * Cached success dialog, null until getSuccessDialog is first called.
     */
    private DialogPlus dialog;

    /**
     * Assigned by the inject call in the constructor, so it is null until that call has run.
     */
    @Inject
    UserService userService;

    private TextView contentText;

    /**
     * inquiryKeys and shopId are copied into requestBody, and payMethod is stored as the pick-up
     * type. The payment type is fixed at 15 whatever the arguments are. The city is the
     * application's location code at construction time, so later location changes are not picked
     * up. shopId may be null.
     */
    public CouponSelectViewModel(CouponSelectActivity activity, ArrayList<String> inquiryKeys, int payMethod, Integer shopId) {
        // Must run before any request method, because they all call userService.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.activity = activity;
        requestBody.setCityId(AppApplication.getInstance().getLocationCode());
        requestBody.setInquiryKeys(inquiryKeys);
        requestBody.setPickUpType(payMethod);
        requestBody.setPaymentType(15);
        requestBody.setShopId(shopId)   ;
    }

    /**
     * Finishes without calling setResult, unlike onSelectClick.
     */
    public void onBackClick(View view){
        activity.finish();
    }

    /**
     * On success it reloads the list through refreshAvailableCoupons, posts the
     * "couponRedeeSuccess" string event and shows the cached success dialog. On failure it shows
     * the error's localized message, or an empty string when there is none.
     */
    public void onExchangeClick(View view) {
        if(TextUtils.isEmpty(exchangeCode.get())){
            ToastUtils.showStoreRecoverToast(activity, "兑换码不能为空！");
        }else {
            activity.showLoadingDialog();
            userService.redeemCoupon(exchangeCode.get())
                    .compose(RxUtil.transformBase(activity))
                    .doAfterTerminate(new Action() {
                        // Runs after either success or error, pairing with the showLoadingDialog
                        // call above.
                        @Override
                        public void run() throws Exception {
                            activity.dismissLoadingDialog();
                        }
                    })
                    .subscribe(new Consumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       refreshAvailableCoupons();
                                       EventBus.getDefault().post("couponRedeeSuccess");
                                       getSuccessDialog().show();
                                   }
                               }, new Consumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       // The raw Consumer receives the Throwable as Object, so it
                                       // is cast back here.
                                       Throwable e = (Throwable) o;
                                       ToastUtils.showErrorToast(activity, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
                                   }
                               }

                    );
        }
    }

    /**
     * Always returns RESULT_OK. With no selection the "coupon" extra is simply absent, so callers
     * must read a missing extra as "no coupon".
     */
    public void onSelectClick(View view){
        Intent intent = new Intent();
        if(activity.selectedCoupon != null)
            intent.putExtra("coupon", activity.selectedCoupon);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * First load: same request and pipeline as refreshAvailableCoupons, but it shows the list
     * through showCoupons and posts no event.
     */
    public void loadAvailableCoupons(){
        activity.showLoadingDialog();
        userService.getAvailableCoupons(requestBody)
                .compose(RxUtil.transformSingletonChecked(activity))
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        activity.dismissLoadingDialog();
                    }
                })
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // Unchecked cast from the raw Consumer's Object; the entity's
                                   // data is the AvailableCouponsResult handed to the activity.
                                   SingletonResponseEntity<AvailableCouponsResult> responseEntity = (SingletonResponseEntity<AvailableCouponsResult>) o;
                                   activity.showCoupons(responseEntity.getData());
                               }
                           }, new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   Throwable e = (Throwable) o;
                                   ToastUtils.showStoreRecoverToast(activity, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
                               }
                           }
                );
    }

    /**
     * Called after a successful redemption. It shows the list with the first coupon selected, then
     * posts that same AvailableCouponsResult on the default EventBus to subscribers of that type.
     */
    public void refreshAvailableCoupons(){
        activity.showLoadingDialog();
        userService.getAvailableCoupons(requestBody)
                .compose(RxUtil.transformSingletonChecked(activity))
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        activity.dismissLoadingDialog();
                    }
                })
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   SingletonResponseEntity<AvailableCouponsResult> responseEntity = (SingletonResponseEntity<AvailableCouponsResult>) o;
                                   activity.showCouponsSelectingFirst(responseEntity.getData());
                                   EventBus.getDefault().post(responseEntity.getData());
                               }
                           }, new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   Throwable e = (Throwable) o;
                                   ToastUtils.showStoreRecoverToast(activity, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
                               }
                           }
                );
    }

    // Built once, reused on later calls
    public DialogPlus getSuccessDialog(){
        // Returning the cached instance means the texts and listener below are set up only on the
        // first call.
        if (dialog != null) return dialog;

        // Inflated with the application context and no parent; the layout's tv_content1 and
        // tv_close views are retitled with the success message and a return label.
        View view = LayoutInflater.from(activity.getApplicationContext())
                .inflate(R.layout.dialog_identity_tips, null);

        contentText = (TextView) view.findViewById(R.id.tv_content1);
        contentText.setText("兑换成功！");
        TextView returnText = (TextView) view.findViewById(R.id.tv_close);
        returnText.setText("返回");

        // Cancelable, centred, wrap-content dialog over the mask overlay colour.
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only tv_close is handled; clicks on any other view reaching this
                        // listener do nothing.
                        switch (view.getId()) {
                            case R.id.tv_close:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return dialog;
    }

}
