/*
 * Backs the return-order screen through data binding. The constructor takes an order number and a
 * mode from the launching intent, falling back to fields on the activity, and then loads either
 * the return application form or the details of a return already filed. In application mode the
 * region list is fetched first and kept in regions, because the address picker opened by
 * onAddressClick builds its choices from it; the apply-info request then fills the product, price
 * and contact fields. Submitting posts the application, broadcasts refresh events on the EventBus
 * and shows a confirmation dialog, whose OK button switches the view model to details mode and
 * reloads. When the customer pays the return shipping fee, the fee text opens a bottom dialog with
 * a WebView showing the fee rules.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ApplyReturnInfoEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.ReturnDetailEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReturnOrderViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> finalPrice = new ObservableField<>();
    public ObservableField<String> inquiryPrice = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> receiverText = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>();
    /**
     * Starts as the placeholder prompt, and submitReturn treats that exact text like an empty
     * value, meaning no region chosen. If this string changes without the check in submitReturn
     * changing too, the placeholder would be submitted as part of the address.
     */
    public ObservableField<String> region = new ObservableField<>("请选择省市区");
    public ObservableField<String> detailAddress = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public ObservableField<String> applyTimeText = new ObservableField<>();
    /**
     * Holds the raw final price from the apply info, while finalPrice holds the same value as a
     * label with a currency sign in front.
     */
    public ObservableField<Integer> amount = new ObservableField<>(0);
    /**
     * True shows the apply-for-return form and false shows the filed return's details. loadData
     * branches on it, and the confirmation dialog's OK button sets it to false.
     */
    public ObservableBoolean isRemoteOrder = new ObservableBoolean(true);
    public ObservableBoolean isSubmitEnabled = new ObservableBoolean(false);
    /**
     * Supplies the intent, the binding views, the loading dialog and the lifecycle binding used by
     * the requests.
     */
    ReturnOrderActivity activity;
    String orderId;
    /**
     * Filled by the inject call in the constructor, so both services are null until that call has
     * run.
     */
    @Inject
    OrderService orderService;
    @Inject
    CommonService commonService;
    DialogPlus commitDialog;
    BottomDialog addressDialog;
    /**
     * Null until the region request returns code "200". onAddressClick does nothing while this
     * list is empty.
     */
    List<RegionEntity> regions;
    /**
     * Created lazily on the first showExpressRules call and reused after that.
     */
    DialogPlus rulesDialog = null;
    private WebView webView = null;

    /**
     * Order matters here: injection must come before loadData because loading uses the services.
     * commitDialog must also exist before any submit succeeds, since the success path shows it.
     */
    public ReturnOrderViewModel(ReturnOrderActivity activity) {
        this.activity = activity;

        AppApplication.getInstance().getApiComponent().inject(this);
        // A non-empty order number in the intent extra wins; otherwise activity.orderNum is used.
        if (!TextUtils.isEmpty(this.activity.getIntent().getStringExtra(ReturnOrderActivity.orderNoExtra))) {
            orderId = this.activity.getIntent().getStringExtra(ReturnOrderActivity.orderNoExtra);
        } else {
            orderId = this.activity.orderNum;
        }

        // hasExtra is checked first so that a missing extra falls back to activity.isReturnOrder
        // instead of the getBooleanExtra default of true.
        if (this.activity.getIntent().hasExtra(ReturnOrderActivity.isReturnOrderExtra))
            isRemoteOrder.set(this.activity.getIntent().getBooleanExtra(ReturnOrderActivity.isReturnOrderExtra, true));
        else
            isRemoteOrder.set(this.activity.isReturnOrder);

        initCommitDialog();
        loadData();
    }

    /**
     * Shows the loading dialog and then fetches the data for the current mode. Calling it again
     * after isRemoteOrder changes reloads the screen in the other mode.
     */
    final void loadData() {
        activity.showLoadingDialog();
        if (isRemoteOrder.get()) {
            loadReturnInfo();
        } else {
            loadOrderDetail();
        }
    }


    /**
     * Fetches the filed return for orderId. The title is set even when the response has no data,
     * and in that case the four text fields keep their earlier values.
     */
    private void loadOrderDetail() {
        orderService.getReturnDetail(orderId)
                .compose(RxUtil.transformSingletonChecked(activity))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SingletonResponseEntity<ReturnDetailEntity> response = (SingletonResponseEntity) o;
                        title.set("退货详情");
                        if (response != null && response.getData() != null) {
                            receiverText.set("收件人：" + response.getData().getContact());
                            phoneText.set("电话：" + response.getData().getMobile());
                            addressText.set("收件地址：" + response.getData().getAddress());
                            applyTimeText.set("申请时间：" + TimeUtils.formatDateTime(response.getData().getApplyTime()));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only shows a toast when the error has a message, so an error without one
                        // fails silently.
                        if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                            ToastUtils.showToast(activity, throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Chains two requests. First it loads all regions, retried up to 3 times with 3000 ms between
     * attempts, then it loads the apply info for orderId with the same retry policy. Any response
     * whose code is not "200" becomes an ApiException, so it reaches the error consumer instead of
     * the success one.
     */
    private void loadReturnInfo() {
        commonService.getAllRegions()
                .compose(activity.bindToLifecycle())
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Object o) throws Exception {
                        ListResponseEntity responseEntity = (ListResponseEntity) o;
                        Observable<?> observable;
                        // regions is stored only on success. A failed region call skips the
                        // apply-info request entirely, and the error is shown instead.
                        if ("200".equals(responseEntity.getCode())) {
                            regions = responseEntity.getData();
                            observable = orderService.getApplyReturnInfo(orderId).retryWhen(new RetryWithDelay(3, 3000));
                        } else {
                            observable = Observable.error(new ApiException(responseEntity.getCode(), responseEntity.getMessage()));
                        }
                        return observable;
                    }
                })
                .flatMap(new Function<Object, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Object o) throws Exception {
                        SingletonResponseEntity<ApplyReturnInfoEntity> singletonResponseEntity = (SingletonResponseEntity) o;
                        // Checks the second response's code the same way, so a non-"200" apply
                        // info never reaches the binding code below.
                        return "200".equals(singletonResponseEntity.getCode()) ? Observable.just(singletonResponseEntity) : Observable.error(new ApiException(singletonResponseEntity.getCode(), singletonResponseEntity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        activity.dismissLoadingDialog();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SingletonResponseEntity<ApplyReturnInfoEntity> response = (SingletonResponseEntity<ApplyReturnInfoEntity>) o;
                        title.set("申请退货");
                        ApplyReturnInfoEntity info = response.getData();
                        GlideLoadImageMananger.getInstance().loadImage(activity.binding.svImag, info.getProductImgUrl());
                        productName.set(info.getProductName());
                        contact.set(info.getContact());
                        mobile.set(info.getMobile());
                        finalPrice.set("￥" + info.getFinalPrice());
                        inquiryPrice.set("￥" + info.getInquiryPrice());
                        // The fee text starts as the paid-by-customer version with a coloured
                        // link; the free case replaces it below.
                        amount.set(info.getFinalPrice());

                        //运费
                        String expressHtml = "(退货运费自行承担，<font color='#4A90E2'>查看规则</font>)";
                        boolean isExpressFeeFree = info.isExpressFeeFree();
                        // In the free case no click listener is attached, so the fee text does not
                        // open the rules dialog.
                        if (isExpressFeeFree) {
                            expressHtml = "(退货运费由Acme承担)";
                        } else {
                            activity.binding.textViewBackFreight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @Instrumented
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    // Reports the click to both analytics agents before opening
                                    // the rules dialog.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    VdsAgent.onClick(this, v);
                                    showExpressRules();
                                }
                            });
                        }
                        // Html.fromHtml is needed so the font colour span in the paid-fee text is
                        // rendered instead of shown as tags.
                        activity.binding.textViewBackFreight.setText(Html.fromHtml(expressHtml));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                            ToastUtils.showToast(activity, throwable.getLocalizedMessage());
                    }
                });
    }

    public void onSubmitClick(View view) {
        submitReturn();
    }

    private void submitReturn() {
        // Only the address is checked here: a region must have been picked and the detail line
        // must be non-empty. Contact and mobile are sent as they are.
        if (TextUtils.isEmpty(region.get()) || "请选择省市区".equals(region.get()) || TextUtils.isEmpty(detailAddress.get())) {
            ToastUtils.showToast(activity, "请完善收件地址");
            return;
        }
        activity.showLoadingDialog();
        // The address is the region joined directly to the detail with no separator. For example,
        // "RegionX" plus "Room 5" is sent as "RegionXRoom 5". The application's location code is
        // sent with it.
        orderService.applyReturn(orderId, AppApplication.getInstance().getLocationCode(), contact.get(), region.get() + detailAddress.get(), mobile.get())
                .compose(RxUtil.transformBase(activity))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Posts an Integer, two String tags and a ReportRefreshEvent for orderId.
                        // EventBus delivers by event type, so receivers of Integer or String must
                        // compare these exact values.
                        EventBus.getDefault().post(1011);
                        EventBus.getDefault().post("updateOrderList");
                        EventBus.getDefault().post("refreshInspectionreport");
                        EventBus.getDefault().post(new ReportRefreshEvent(orderId));
                        // The confirmation dialog appears only after the application succeeds.
                        commitDialog.show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                            ToastUtils.showToast(activity, throwable.getLocalizedMessage());
                    }
                });
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Ignores the click until regions has loaded. The dialog is built once, so it keeps the region
     * list it had on first open.
     */
    public void onAddressClick(View view) {
        if (!Util.isEmpty(regions)) {
            if (addressDialog == null) {
                addressDialog = new BottomDialog(activity);
                addressDialog.a().a(new AddressProvider(activity, regions));
                addressDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                    @Override
                    public void a(Province province, City city, County county, Street street) {
                        // Joins the text of each selected level and skips any null level. The
                        // dialog closes only when the joined text is non-empty.
                        String addrStr = (province == null ? "" : province.b) + (city == null ? "" : city.c) + (county == null ? "" : county.c) + (street == null ? "" : street.c);
                        if (!TextUtils.isEmpty(addrStr)) {
                            region.set(addrStr);
                            addressDialog.dismiss();
                        }
                    }
                });
            }
            addressDialog.show();
            // Tells the analytics agent that the dialog was shown.
            VdsAgent.showDialog((Dialog) addressDialog);
        }
    }

    /**
     * Builds the confirmation dialog once, at construction, centred over a masked overlay. Because
     * it is cancelable, tapping outside or pressing back closes it without reloading.
     */
    private void initCommitDialog() {
        View contentView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_commit_return_order, null);
        commitDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(contentView))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        // Only the tv_ok click is handled; clicks on any other view in the dialog
                        // do nothing.
                        switch (view.getId()) {
                            case R.id.tv_ok:
                                // Switches to details mode and reloads with the same orderId, so
                                // the screen shows the return that was just filed.
                                isRemoteOrder.set(false);
                                loadData();
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                })
                .create();
    }


    /**
     * Creates the rules dialog on first use. On every call it then configures the WebView again,
     * loads the rules page and shows the dialog.
     */
    public void showExpressRules() {
        if (rulesDialog == null) {
            rulesDialog = DialogUtils.createBottomLayoutDialog(activity, R.layout.dialog_express_rules_detail, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    // Only iv_close dismisses the rules dialog.
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
        webView = (WebView) rulesDialog.getHolderView().findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();

        String userAgent = webSettings.getUserAgentString();
        // Adds an app marker and the version name to the WebView's user agent, so the page can
        // tell it is running inside the app.
        webSettings.setUserAgentString(userAgent + ";acme_official_android/" + CommonUtil.getVersionName());
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from Lollipop on, hence the API level check; with
        // NEVER_ALLOW, plain-http resources on the https page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Any TLS certificate error cancels the load, so the page stays blank rather than
            // loading over a failed certificate.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress events are reported to the analytics agent before and after the default
                // handling.
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        // The same client is also registered with the analytics agent so it can follow page
        // progress.
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient((WebView) webView, chromeClient);

        // Loads the refund-rule page. The query parameters mark the page view as coming from the
        // app.
        webView.loadUrl("https://m.acme.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        // report the load to the analytics agent for whichever WebView class is in use
        boolean tracked = false;
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, "https://m.acme.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
            // Setting the flag keeps the second check from reporting the same load a second time.
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) webView, "https://m.acme.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule");
        }
        // Shows the dialog only when it is not already visible, so repeated taps do not show it
        // twice.
        if (rulesDialog != null && !rulesDialog.isShowing()) {
            rulesDialog.show();
        }
    }
}
