/*
 * Base activity that keeps one reusable loading dialog, calls the Piwik tracker on pause, and
 * offers the static dialog helpers that BaseCompatActivity$$Lambda$1 and $$Lambda$2 call into.
 * requestOfNewProductHistory drives a trade-in popup. It checks the "backreplace" switch and a
 * once-per-day timestamp in AppConfigUtil, asks ProductService for the last inquiry and a
 * suggested new product, saves the reply through UserUtils and shows a comparison dialog. The
 * timestamp is written only after the dialog is actually shown, so a failed request or an
 * incomplete reply lets the next call try again.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.commonlibrary.base.BaseActivity;
import com.qualador.commonlibrary.base.BaseView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import org.piwik.sdk.Tracker;

/**
 * 项目的BaseActivity基类
 */

public abstract class BaseCompatActivity extends BaseActivity implements BaseView {

    /**
     * Holds the latest dialog from showLoadingDialog; a new one replaces it whenever the current
     * one is not showing.
     */
    public Dialog progressDialog;
    @Override
    protected boolean enableCustomStyle() {
        return false;
    }

    @Override
    protected boolean enableCustomBehavior() {
        return false;
    }

    @Override
    public Dialog showLoadingDialog() {
        // A dialog that is already showing is returned instead of creating a second one. A
        // finishing activity gets null, so callers must handle a null result.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            return progressDialog;
        } else if (!isFinishing()) {
            progressDialog = DialogUtils.createLoadingDialog(this);
            return progressDialog;
        } else {
            return null;
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when no dialog exists, when it is hidden, or when the activity is
        // finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The tracker may be absent, in which case the call is skipped.
        final Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (null != piwikTracker) {
            piwikTracker.d();
        }
    }

    // 关闭弹窗
    static void dismissDialog(DialogPlus dialog, View view) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 关闭弹窗并打开链接
    static void dismissDialogAndOpenBrowser(BaseCompatActivity activity, DialogPlus dialog, String url, View view) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Opens the URL even when the dialog was null or already closed.
        BrowserActivity.start(activity.mContext, url);
    }

    public void requestOfNewProductHistory(){
        // The popup is offered only when the "backreplace" switch is on, as decided by
        // AppConfigUtil.isFunctionEnabled.
        if(AppConfigUtil.isFunctionEnabled("backreplace")){
            // Taken before the request, so the stored display time marks when the request started,
            // not when the response arrived.
            final long now = System.currentTimeMillis();
            long lastTime  = AppConfigUtil.getLong2("open_backreplace");
            //一天显示一次
            if(now - lastTime <= 24 * 60 * 60 * 1000){
                return;
            }
            String orderInquiry = UserUtils.getInquiryKey();
            // Without a stored inquiry key there is no earlier inquiry to compare, so no request
            // is sent.
            if (!TextUtils.isEmpty(orderInquiry)) {
                NetHelper.create(ProductService.class)
                        .getOfNewProductHistory(orderInquiry, AppConfigUtil.getNewPhoneSkuValue(), AppApplication.getInstance().getLocationCode())
                        .compose(RxUtil.<OfNewProductHistoryEntity>transformSingletonChecked(this))
                        .subscribe(new Consumer<SingletonResponseEntity<OfNewProductHistoryEntity>>() {
                            @Override
                            public void accept(SingletonResponseEntity<OfNewProductHistoryEntity> ofNewProductHistoryEntitySingletonResponseEntity) throws Exception {
                                // The reply is saved before the dialog is built, even when
                                // showOfNewProductDialog then rejects it as incomplete.
                                UserUtils.saveOfNewProductHistory(ofNewProductHistoryEntitySingletonResponseEntity.getData());
                                showOfNewProductDialog(ofNewProductHistoryEntitySingletonResponseEntity.getData(), now);
                            }
                        }, new Consumer<Throwable>() {
                            // Errors are ignored and the timestamp stays unchanged, so the next
                            // call retries.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }

    }

    private void showOfNewProductDialog(OfNewProductHistoryEntity entity, long now) {

        // The dialog needs both the old inquiry and the new product to fill its two halves.
        // Without them nothing is shown and no timestamp is saved.
        if(null == entity || null == entity.getInquiry() || null == entity.getOfNewProduct()){
            return;
        }

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_new_layout, null);

        // Width is 300 times the device density. For example, density 3 gives 900 px, and on a
        // 1080 px screen each side margin is (1080-900)/2 = 90 px.
        int dialogWidth = (int) (300 * CommonUtil.getDeviceDensity());
        int rightMargin = (CommonUtil.getScreenWidth(this) - dialogWidth) / 2;
        // The same margin is passed for both sides, so the dialog sits centered horizontally.
        final DialogPlus dialog = DialogUtils.createMarginDialog(mContext, dialogView, Gravity.CENTER, rightMargin, rightMargin, null);

        // Depends on the dialog having given dialogView layout params, because inflating with a
        // null root leaves them null.
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();
        params.width = dialogWidth;
        dialogView.setLayoutParams(params);
        // 之前的产品 填充的数据
        final ImageView productImage = (ImageView) dialogView.findViewById(R.id.iv_old_phone_img);
        final TextView productNme = (TextView) dialogView.findViewById(R.id.tv_old_phone_name);
        final TextView productPrice = (TextView) dialogView.findViewById(R.id.tv_old_phone_price);

        final OfNewProductHistoryEntity.InquiryBean inquiryBean = entity.getInquiry();
        GlideLoadImageMananger.getInstance().loadImage(productImage, inquiryBean.getProductImg());
        productNme.setText(inquiryBean.getProductName());
        productPrice.setText("预估回收价: ¥ " + inquiryBean.getPrice());

        // 已检测的产品(新产品)填充的数据
        final ImageView productNewImage = (ImageView) dialogView.findViewById(R.id.iv_new_phone_img);
        final TextView productNewNme = (TextView) dialogView.findViewById(R.id.tv_new_phone_name);
        final TextView productNewPrice = (TextView) dialogView.findViewById(R.id.tv_new_phone_price);
        final TextView productNewGap = (TextView) dialogView.findViewById(R.id.tv_product_save_money);
        final OfNewProductHistoryEntity.OfNewProductBean ofNewProduct = entity.getOfNewProduct();
        GlideLoadImageMananger.getInstance().loadImage(productNewImage, ofNewProduct.getProductImg());
        productNewNme.setText(ofNewProduct.getProductName());
        productNewPrice.setText("新机原价: ¥ " + ofNewProduct.getPrice());
        productNewGap.setText("换新省\n¥ " + ofNewProduct.getSubsidies());

        // 加价的图标
        final ImageView moneySign = (ImageView) dialogView.findViewById(R.id.iv_money_sign);
        // 不加价的图标
        final ImageView zeroSign = (ImageView) dialogView.findViewById(R.id.iv_zero_sign);
        // 以旧换新底下的一句话
        final TextView newTxtDes = (TextView) dialogView.findViewById(R.id.tv_of_new_txt_des);
        // 以旧换新的差价
        final TextView ofNewPriceGap = (TextView) dialogView.findViewById(R.id.tv_of_new_price_gap);
        // The new price after subsidy minus the old device's price. For example, 5000 - 300 - 2000
        // = 2700 shows the money-sign icon with "以旧换新价: ", while 5000 - 300 - 5000 = -300 shows
        // the zero icon with "额外赚: ".
        int gap = ofNewProduct.getPrice() - ofNewProduct.getSubsidies() - inquiryBean.getPrice();
        if(gap>=0){
            moneySign.setVisibility(View.VISIBLE);
            zeroSign.setVisibility(View.GONE);
            newTxtDes.setText("以旧换新价: ");
        }else{
            moneySign.setVisibility(View.GONE);
            zeroSign.setVisibility(View.VISIBLE);
            newTxtDes.setText("额外赚: ");
        }
        // Only the magnitude is shown, e.g. -300 becomes "¥ 300"; the visible icon and label carry
        // the sign.
        ofNewPriceGap.setText("¥ " + Math.abs(gap));

        TextView maxSavePrice = (TextView) dialogView.findViewById(R.id.tv_max_save_price);
        // 换新
        ImageView changeBtn = (ImageView) dialogView.findViewById(R.id.iv_change_btn);
        ImageView morePhones = (ImageView) dialogView.findViewById(R.id.iv_more_phones);

        // maxSavePrice的内容
        if (null != AppConfigUtil.getAppConfig() && !TextUtils.isEmpty(AppConfigUtil.getAppConfig().getOfNewMaxSusidyTips())) {
            maxSavePrice.setVisibility(View.VISIBLE);
            maxSavePrice.setText(AppConfigUtil.getAppConfig().getOfNewMaxSusidyTips());
        } else {
            maxSavePrice.setVisibility(View.GONE);
        }

        changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                PiwikUtil.trackEvent("basicInfo", "huanxinjiclick",
                        "android/popup");

                if (!TextUtils.isEmpty(ofNewProduct.getUrl())) {
                    // The inquiry key is added to the product URL as "fastorderkey", or replaces
                    // an existing value, before the browser opens. With an empty URL the click is
                    // only tracked.
                    String url = CommonUtil.appendOrReplaceParam(ofNewProduct.getUrl(), "fastorderkey", inquiryBean.getKey());
                    BrowserActivity.start(mContext, url);
                }
            }
        });

        morePhones.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                PiwikUtil.trackEvent("basicInfo", "moreclick",
                        "android/popup");

                // With no link the click is only tracked.
                if (!TextUtils.isEmpty(entity.getMoreLinkUrl())) {
                    BrowserActivity.start(mContext, entity.getMoreLinkUrl());
                }
            }
        });


        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // The dialog is shown first and the time is stored after, so the once-a-day window starts
        // only when the popup actually appeared.
        dialog.show();
        AppConfigUtil.saveLong("open_backreplace", now);

        PiwikUtil.trackEvent("basicInfo", "huanxinjiview",
                "android/popup");
    }
}
