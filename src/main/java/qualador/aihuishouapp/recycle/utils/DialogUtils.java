/*
 * Builds the app's dialogs through static factory methods. Most of them are DialogPlus instances
 * whose content is an inflated layout or a view supplied by the caller. Most factories go through
 * createLayoutDialog, createViewDialog or createMarginDialog, then look up views in
 * getHolderView() and fill in text, images or a list before returning. Every factory except
 * createLoadingDialog returns its dialog unshown and leaves show() to the caller. Clicks go to the
 * OnClickListener passed to each factory, or to a local listener that dismisses. The location
 * dialog reports each button click to two tracking helpers first.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.ShareDialogAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ShareChannelEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every member is a static factory, so each call inflates fresh views and builds
 * a separate dialog that shares nothing with earlier ones.
 */
public class DialogUtils {


    /**
     * 提示弹窗
     */
    public static DialogPlus createSimpleDialog(Context context, String content, String btnText) {
        // Inflated with a null parent, so the root element's layout params are not applied; the
        // size comes from the WRAP_CONTENT width and height given to the builder below.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_new_common_layout, null);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
        // The content goes through Html.fromHtml, so markup tags in it are rendered as styling
        // instead of appearing as literal text.
        tvContent.setText(Html.fromHtml(content));
        TextView tvBtnText = (TextView) v.findViewById(R.id.tv_btn_text);
        tvBtnText.setText(btnText);
        // Centered, cancelable, with transparent content over the mask overlay; the listener
        // dismisses on any click it receives, whichever view was tapped.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(v))
                .setExpanded(false)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
        return dialog;
    }

    /**
     * 带标题的提示弹窗
     */
    public static DialogPlus createTitledDialog(Context context, String title, String content, String btnText) {
        // Uses the same layout and builder settings as createSimpleDialog, with a title added on
        // top of the content and button text.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_new_common_layout, null);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(content));
        TextView tvBtnText = (TextView) v.findViewById(R.id.tv_btn_text);
        tvBtnText.setText(btnText);
        // 标题
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The title view is made visible explicitly here; createSimpleDialog never touches it, so
        // there it keeps whatever visibility the layout gives it.
        tvTitle.setVisibility(View.VISIBLE);

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(v))
                .setExpanded(false)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
        return dialog;
    }

    /**
     * Common base for most factories below. It inflates r_id with no parent and wraps it in a
     * WRAP_CONTENT-sized DialogPlus placed by gravity. isCancelable goes to setCancelable, and the
     * listener receives the dialog together with the clicked view.
     */
    public static DialogPlus createLayoutDialog(Context context, int r_id, boolean isContentClickable, boolean isCancelable, int gravity, OnClickListener listener) {
        View viewContent = LayoutInflater.from(context).inflate(r_id, null);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(viewContent))
                .setExpanded(false)
                .setCancelable(isCancelable)
                .setGravity(gravity)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .create();
        return dialog;
    }

    /**
     * @param isContentClickable  点击内部view是否可取消弹窗
     * @param isCancelable        外部点击是否可取消弹窗
     */
    public static DialogPlus createViewDialog(Context context, View view, boolean isContentClickable, boolean isCancelable, int gravity, OnClickListener listener) {
        // Unlike createLayoutDialog, the content is stretched to MATCH_PARENT width, so callers
        // passing Gravity.BOTTOM get a full-width panel at the bottom of the screen.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setExpanded(false)
                .setCancelable(isCancelable)
                .setGravity(gravity)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .create();
        return dialog;
    }

    // 底部dialog
    public static DialogPlus createBottomLayoutDialog(Context context, int r_id, OnClickListener listener) {
        // Fixes cancelable to true and gravity to BOTTOM, so the layout appears as a
        // bottom-anchored panel sized to its content.
        return createLayoutDialog(context, r_id, true, true, Gravity.BOTTOM, listener);
    }

    public static DialogPlus createShareDialog(Context context, OnClickListener listener) {
        // Three fixed channels, each an icon resource with a label, handed to
        // createShareChannelDialog with a fixed tip and the caller's listener.
        List<ShareChannelEntity> ls = new ArrayList<>();
        ls.add(new ShareChannelEntity(R.drawable.icon_wechat, "微信好友"));
        ls.add(new ShareChannelEntity(R.drawable.icon_friends, "朋友圈"));
        ls.add(new ShareChannelEntity(R.drawable.icon_copy_link, "复制链接"));
        return createShareChannelDialog(context, ls, "分享给好友，嘚瑟一下", listener);
    }

    public static DialogPlus createShareChannelDialog(Context context, List<ShareChannelEntity> channelList, String tip, OnClickListener listener) {
        // The dialog is created first, so the views filled in below are looked up in its holder
        // view after create() has already wrapped the layout.
        DialogPlus dialog = createBottomLayoutDialog(context, R.layout.dialog_share_channel_layout, listener);
        View view = dialog.getHolderView();
        TextView tv_share_title = (TextView) view.findViewById(R.id.tv_share_title);
        // A null or empty tip keeps the title text that the layout defines, so only a non-empty
        // tip replaces it.
        if (!TextUtils.isEmpty(tip)) {
            tv_share_title.setText(tip);
        }
        RecyclerView rvShareDialog = (RecyclerView) view.findViewById(R.id.rv_share_channel_content);
        // The adapter gets channelList as passed; how a channel is drawn and which position a
        // click refers to are decided by ShareDialogAdapter.
        ShareDialogAdapter shareDialogAdapter = new ShareDialogAdapter(channelList);
        rvShareDialog.setAdapter(shareDialogAdapter);
        // Four columns, so the three channels from createShareDialog fill three cells of a single
        // row; a fifth channel would start a second row.
        rvShareDialog.setLayoutManager(new GridLayoutManager(context, 4));
        return dialog;
    }

    public static DialogPlus createCommonDialog(Context context, String title, String message, String cancel, String confirm, OnClickListener listener) {
        // Centered and cancelable; what the cancel and confirm views do is left entirely to the
        // listener, which receives the clicked view.
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_common_layout, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

        // Only the title collapses when empty: a title of "" sets the view to GONE, while an empty
        // message, cancel or confirm just keeps the layout's own text for that view.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            tv_content.setText(message);
        }
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }
        return dialog;
    }


    public static DialogPlus createImageResourceTipDialog(Context context, int resourceId, OnClickListener listener) {
        // Uses the dialog_show_img_tips_normal layout, whereas createImageTipDialog puts the same
        // kind of resource image into dialog_show_img_tips.
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_show_img_tips_normal, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        ImageView iv_show_image = (ImageView) view.findViewById(R.id.iv_show_img);
        iv_show_image.setImageResource(resourceId);
        return dialog;
    }

    public static DialogPlus createImageUrlTipDialog(Context context, String url, OnClickListener listener) {
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_show_img_tips, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        ImageView iv_show_image = (ImageView) view.findViewById(R.id.iv_show_img);
        // Glide is bound to context, so the load follows that context's lifecycle, and the image
        // can arrive after the dialog is already on screen.
        Glide.with(context).load(url).into(iv_show_image);
        return dialog;
    }

    public static DialogPlus createImageTipDialog(Context context, int resourceId, OnClickListener listener) {
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_show_img_tips, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        ImageView iv_show_image = (ImageView) view.findViewById(R.id.iv_show_img);
        iv_show_image.setImageResource(resourceId);
        return dialog;
    }

    /**
     * Same layout and Glide loading as createImageUrlTipDialog, with the URL passed as imgurl.
     */
    public static DialogPlus createImageUrlDialog(Context context, String imgurl, OnClickListener listener) {
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_show_img_tips, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        ImageView iv_show_image = (ImageView) view.findViewById(R.id.iv_show_img);
        Glide.with(context).load(imgurl).into(iv_show_image);
        return dialog;
    }

    public static DialogPlus createZhuliMoneyDialog(Context context, int r_id, int r_id1, OnClickListener listener) {
        // r_id is shown as a number in tv_zhuli_money, and r_id1 is the image resource set on
        // iv_show_img.
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_show_img_tips2, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        ImageView iv_show_image = (ImageView) view.findViewById(R.id.iv_show_img);
        iv_show_image.setImageResource(r_id1);
        TextView tv_zhuli_money = (TextView) view.findViewById(R.id.tv_zhuli_money);
        // A negative r_id blanks the text: -1 gives "", while 0 gives "0" and 25 gives "25".
        if (r_id < 0) {
            tv_zhuli_money.setText("");
        } else {
            tv_zhuli_money.setText(r_id + "");
        }
        return dialog;
    }

    /**
     * webview dialog
     */
    public static DialogPlus createWebViewDialog(Context context, String title, String url) {
        // tracked lets the second VdsAgent check below run only when the first one did not match.
        boolean tracked = false;
        // A bottom panel whose listener dismisses only for the view with id iv_close; clicks on
        // any other view inside it do nothing.
        DialogPlus dialog = createBottomLayoutDialog(context, R.layout.dialog_webview_info, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                }
            }
        });
        View view = dialog.getHolderView();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        WebView webView = (WebView) view.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Appends a marker carrying the app version from CommonUtil to the default user agent, so
        // pages loaded here can recognise requests from this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";qualador_official_android/" + CommonUtil.getVersionName());

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript, DOM storage and script-opened windows are all enabled, so pages that rely on
        // scripts or local storage work inside the dialog.
        webSettings.setJavaScriptEnabled(true);

        // setMixedContentMode exists only from Lollipop; newer devices are set to never load mixed
        // content, and older ones keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // onPageStarted, onPageFinished and both onReceivedError overrides only call super, so
        // pages start, finish and fail exactly as in a plain WebViewClient.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            // Cancelling the handler stops the load on any certificate error, so the page is not
            // shown instead of being loaded anyway.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }
        });

        // The load starts while the dialog is being built, before the caller shows it, so the page
        // may already be loading when show() is called.
        webView.loadUrl(url);

        // GrowingIO 埋点
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            // Reports the load to VdsAgent after the real loadUrl when isRightClass matches the
            // platform WebView, and sets tracked so that the branch for the other WebView class is
            // skipped.
            VdsAgent.loadUrl((View) webView, url);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
        }
        return dialog;
    }


    /**
     * 加载中对话框
     */
    public static Dialog createLoadingDialog(Context context) {
        // A plain Dialog with MyDialogStyle instead of a DialogPlus; it is shown before returning,
        // so callers keep the reference only to dismiss it later.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_gif_loading, null);
        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        // The back key may cancel it, but touches outside the content do not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);

        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The window attributes are changed after setContentView and reapplied with setAttributes:
        // full width, height wrapping the content, centered.
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        loadingDialog.show();
        // Reports the show to VdsAgent right after show(), so the tracking helper sees the dialog
        // as displayed.
        VdsAgent.showDialog(loadingDialog);
        return loadingDialog;
    }


    /**
     * 定位服务设置提示对话框
     */
    public static AlertDialog createLocationPermissionDialog(final Context context) {
        // Returned unshown through builder.create(), so the caller must call show(); context is
        // final because the positive button's listener captures it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("请进入系统设置-【定位服务】中允许示例应用定位您的地理位置来查看附近的快递柜。");
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Each button reports the click to SensorsDataAutoTrackHelper and VdsAgent before
                // doing its own work.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                VdsAgent.onClick(this, dialog, which);
                // Opens the app's system settings page through CommonUtil, then dismisses this
                // dialog.
                CommonUtil.openAppSettings(context);
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    public static DialogPlus createLimitTimeDialog(Activity context, String title, String content) {
        // The margins are 10% of screen width and 15% of screen height, truncated by the int cast;
        // on a 1080x1920 screen that gives 108 and 288.
        int marginHorizontal = (int) (CommonUtil.getScreenWidth(context) * 0.1);
        int marginVertical = (int) (CommonUtil.getScreenHeight(context) * 0.15);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_limit_time_activity, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        // createMarginDialog applies 108 to left and right and 288 to top and bottom, leaving a
        // centered panel 864 pixels wide on that screen; only iv_close dismisses it.
        DialogPlus dialog = createMarginDialog(context, view, Gravity.CENTER, marginHorizontal, marginVertical, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });
        return dialog;
    }

    public static DialogPlus createMarginDialog(Context context, View view, int gravity, int marginLeft, int marginTop, OnClickListener listener) {
        // marginLeft is used for both left and right and marginTop for both top and bottom, so the
        // content is inset symmetrically; setExpanded is not called, so DialogPlus's default
        // applies.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(gravity)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(marginLeft, marginTop, marginLeft, marginTop)
                .setOnClickListener(listener)
                .create();
        return dialog;
    }


    /**
     * 申请退货 / 确认成交 dialog
     */
    public static DialogPlus createOrderDetailDialog(Context context, String title, OnClickListener listener) {
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.dialog_order_detail_tips, null);
        TextView tv_title = (TextView) inflatedView.findViewById(R.id.tv_title);
        TextView tv_tip = (TextView) inflatedView.findViewById(R.id.tv_tip);
        ImageView iv = (ImageView) inflatedView.findViewById(R.id.show_iv);
        TextView button = (TextView) inflatedView.findViewById(R.id.button);
        // title is a key, not display text: "return_goods" and "sure_commit" choose the texts and
        // the image, and any other value, including null, leaves the inflated layout's contents as
        // they are.
        if ("return_goods".equals(title)) { //申请退货
            tv_title.setText("申请退货");
            button.setText("申请退货");
            tv_tip.setText("申请退货后，后续将有专员为您进行退货审批，并与您联系确认。请您耐心等待及注意接听来电。");
            iv.setImageResource(R.drawable.dialog_return_goods_img);
        } else if ("sure_commit".equals(title)) { //确认成交
            // Only the confirm-deal variant makes the ll_price block visible; the return variant
            // leaves it as the layout defines it.
            inflatedView.findViewById(R.id.ll_price).setVisibility(View.VISIBLE);
            tv_title.setText("确认成交");
            button.setText("确认成交");
            tv_tip.setText("确认成交后，回收款实时到账。交易成功后将无法退回您的宝贝。");
            iv.setImageResource(R.drawable.dialog_sure_commit_img);
        }

        // Shown at the bottom at full width and cancelable, with every click handed to the
        // caller's listener.
        return createViewDialog(context, inflatedView, true, true, Gravity.BOTTOM, listener);
    }

    /**
     * 确认退货 dialog
     * tv_cancel goes on with the return and tv_confirm keeps the order; the listener decides what
     * each one does.
     */
    public static DialogPlus createReturnGoodsDialog(Context context, int priceTrend, boolean expressFeeFree, OnClickListener listener) {
        // priceTrend is read by its sign only: below 0 the price is falling, above 0 rising.
        String message = "";
        // priceTrend -3 with expressFeeFree true gives the falling-price warning followed by the
        // platform-pays sentence; priceTrend 0 gives only the shipping-fee sentence.
        if (priceTrend < 0) {
            message = "该商品近期回收价格呈下跌趋势，退货后再次回收价格可能更低。";
        } else if (priceTrend > 0) {
            message = "该商品近期回收价格呈上涨趋势。";
        }
        message += expressFeeFree ? "退货运费由平台承担。" : "退货运费需由您自行承担。";
        // message always ends with a shipping-fee sentence, so it is never empty and always
        // replaces the layout's content text in createCommonDialog.
        return createCommonDialog(context, "确认退货", message, "申请退货", "我再想想", listener);
    }

    /**
     * create third party explain dialog
     */
    public static DialogPlus createThirdPartyExplainDialog(Context context, OnClickListener listener, OnDismissListener onDismissListener) {
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.dialog_order_detail_tips, null);
        TextView tv_title = (TextView) inflatedView.findViewById(R.id.tv_title);
        TextView tv_tip = (TextView) inflatedView.findViewById(R.id.tv_tip);
        ImageView iv = (ImageView) inflatedView.findViewById(R.id.show_iv);
        ImageView iv_close = (ImageView) inflatedView.findViewById(R.id.iv_close);
        TextView button = (TextView) inflatedView.findViewById(R.id.button);
        // The close icon is hidden, so there is nothing to tap for closing; the dialog goes away
        // through the listener or by cancelling, and onDismissListener is called when it is
        // dismissed.
        iv_close.setVisibility(View.GONE);

        tv_title.setText("负责申明");
        button.setText("知道了");
        tv_tip.setText("本服务由第三方提供，相关服务和责任由第三方承担。如有问题请咨询该第三方公司客服。");
        iv.setImageResource(R.drawable.dialog_third_explain_img);

        // Same settings as createViewDialog plus an OnDismissListener, which that helper does not
        // accept.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(inflatedView))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .setOnDismissListener(onDismissListener)
                .create();
        return dialog;
    }


    /**
     * create default confirm dialog
     */
    public static DialogPlus createDefaultConfirmDialog(Context context, String tip1, String tip2) {
        // Fixed button text; tip2 may be empty, which leaves a single line of text.
        return createConfirmDialog(context, tip1, tip2, "确认");
    }

    /**
     * create confirm dialog
     */
    public static DialogPlus createConfirmDialog(Context context, String tip1, String tip2, String btnText) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);
        TextView tvTip1 = (TextView) v.findViewById(R.id.tv_content1);
        // tip1 is set without an emptiness check, unlike tip2 and btnText.
        tvTip1.setText(tip1);

        TextView tvTip2 = (TextView) v.findViewById(R.id.tv_content2);
        // An empty tip2 sets its view to GONE, so no blank gap is left under tip1.
        if (!TextUtils.isEmpty(tip2)) {
            tvTip2.setVisibility(View.VISIBLE);
            tvTip2.setText(tip2);
        } else {
            tvTip2.setVisibility(View.GONE);
        }

        TextView tvBtn = (TextView) v.findViewById(R.id.tv_btn_text);
        // An empty btnText keeps the button label defined in the layout.
        if (!TextUtils.isEmpty(btnText)) {
            tvBtn.setText(btnText);
        }
        // Any click dismisses the dialog; this factory gives callers no way to attach their own
        // click handling.
        return createViewDialog(context, v, true, true, Gravity.CENTER, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 自定义高度图片展示
     */
    public static DialogPlus createCustomHeightImageDialog(Context context, String imageUrl, OnClickListener listener) {
        // Centered and cancelable; the image is loaded through GlideLoadImageMananger into a
        // layout built for a custom image height.
        DialogPlus dialog = createLayoutDialog(context, R.layout.dialog_show_img_custom_height, true, true, Gravity.CENTER, listener);
        View view = dialog.getHolderView();
        ImageView iv_show_image = (ImageView) view.findViewById(R.id.iv_show_img);
        GlideLoadImageMananger.getInstance().loadImage(iv_show_image, imageUrl);

        return dialog;
    }

    public static DialogPlus createClearDataDialog(Activity context, String title, String content) {
        // Same margin arithmetic as createLimitTimeDialog: 10% and 15% of the screen size, for
        // example 72 and 192 on a 720x1280 screen.
        int marginHorizontal = (int) (CommonUtil.getScreenWidth(context) * 0.1);
        int marginVertical = (int) (CommonUtil.getScreenHeight(context) * 0.15);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_data_tip, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        // Only iv_close dismisses; clicks on other views fall to the default branch and are
        // ignored.
        DialogPlus dialog = createMarginDialog(context, view, Gravity.CENTER, marginHorizontal, marginVertical, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });
        return dialog;
    }

}
