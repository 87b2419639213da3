/*
 * Connects an OrderDetailActivity to its inflated layout in two passes: the constructor first
 * assigns 62 views to the activity's fields, then attaches debounced click listeners to 28 views,
 * and unbind() later undoes both. Twenty of the clickable views are also activity fields, so the
 * activity can change them and still receive their taps; the other eight, such as rl_back,
 * iv_kefu, tv_copy and reloadBtn, are held only by this binding. Almost every tap lands in
 * onClick(View); tv_info_time goes to a no-argument onClick() and reloadBtn to
 * onReloadBtnClicked(). A binding serves one activity and may be unbound only once.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of OrderDetailActivity's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Set before any lookup and cleared as unbind()'s last step; a null value marks a released
     * binding.
     */
    protected T target;

    /**
     * One field per click source, holding the exact view its listener was attached to, so unbind()
     * can detach it even for the eight views the activity never stores.
     */
    private View view_iv_back;
    private View view_rl_back;
    private View view_iv_kefu;
    private View view_rl_to_order_state;
    private View view_iv_to_order_state;
    private View view_tv_info_value1;
    private View view_tv_look_map;
    private View view_rl_map;
    private View view_tv_product_info;
    private View view_tv_inquiry_info;
    private View view_tv_product_info_all;
    private View view_iv_product_info_img;
    private View view_tv_copy;
    private View view_tv_cacel_order;
    private View view_btn_look_express;
    private View view_btn_inspection;
    private View view_btn_need_tuihuo;
    private View view_btn_tuihuo_detail;
    private View view_btn_sure_deal;
    private View view_tv_reminder;
    private View view_tv_order_fahuo;
    private View view_tv_modify_ondoor_info;
    private View view_tv_auth_now;
    private View view_btn_account;
    private View view_tv_order_comment;
    private View view_tv_order_lookcomment;
    private View view_tv_info_time;
    private View view_reloadBtn;

    /**
     * Must run on the main thread with source being the root of the activity's inflated layout;
     * every lookup is required, so one missing id or a view of an incompatible class throws an
     * exception whose message carries the quoted field or method description.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Reused for each click source in turn; the copies kept in the view_ fields are what
        // unbind() works from.
        View view;
        // The iv_back view is looked up twice, once here for backIV and again as a click source,
        // and both lookups return the same view, so renaming the id means changing both.
        target.backIV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backIV'", android.widget.ImageView.class);
        target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", android.widget.TextView.class);
        target.tvInfoValue1 = Utils.findRequiredViewAsType(source, R.id.tv_info_value1, "field 'tvInfoValue1'", android.widget.TextView.class);
        target.tvInfoValue2 = Utils.findRequiredViewAsType(source, R.id.tv_info_value2, "field 'tvInfoValue2'", android.widget.TextView.class);
        target.tvInfoValue3 = Utils.findRequiredViewAsType(source, R.id.tv_info_value3, "field 'tvInfoValue3'", android.widget.TextView.class);
        target.tvInfoName1 = Utils.findRequiredViewAsType(source, R.id.tv_info_name1, "field 'tvInfoName1'", android.widget.TextView.class);
        target.tvInfoName2 = Utils.findRequiredViewAsType(source, R.id.tv_info_name2, "field 'tvInfoName2'", android.widget.TextView.class);
        target.tvInfoName3 = Utils.findRequiredViewAsType(source, R.id.tv_info_name3, "field 'tvInfoName3'", android.widget.TextView.class);
        // tvInfoTime is also a click source, with its own handler below; its container llInfoTime
        // is only field-bound.
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", android.widget.TextView.class);
        target.llInfoTime = Utils.findRequiredViewAsType(source, R.id.ll_info_time, "field 'llInfoTime'", android.widget.LinearLayout.class);
        target.llInfoLevel3 = Utils.findRequiredViewAsType(source, R.id.ll_info_level3, "field 'llInfoLevel3'", android.widget.LinearLayout.class);
        // The action buttons are typed as TextView, so the layout may declare them as any TextView
        // subclass, Button included; each is also a click source further down.
        target.inspectionBtn = Utils.findRequiredViewAsType(source, R.id.btn_inspection, "field 'inspectionBtn'", android.widget.TextView.class);
        target.btnTuihuo = Utils.findRequiredViewAsType(source, R.id.btn_need_tuihuo, "field 'btnTuihuo'", android.widget.TextView.class);
        target.btnTuihuoDetail = Utils.findRequiredViewAsType(source, R.id.btn_tuihuo_detail, "field 'btnTuihuoDetail'", android.widget.TextView.class);
        target.orderState2TV = Utils.findRequiredViewAsType(source, R.id.tv_order_state2, "field 'orderState2TV'", android.widget.TextView.class);
        target.btnLookExpress = Utils.findRequiredViewAsType(source, R.id.btn_look_express, "field 'btnLookExpress'", android.widget.TextView.class);
        target.btnSureDeal = Utils.findRequiredViewAsType(source, R.id.btn_sure_deal, "field 'btnSureDeal'", android.widget.TextView.class);
        target.orderTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'orderTypeTV'", android.widget.TextView.class);
        // The id keeps the spelling tv_cacel_order while the field is tvCancelOrder; the id must
        // match the layout and the field must match the activity, so neither can change alone.
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cacel_order, "field 'tvCancelOrder'", android.widget.TextView.class);
        target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", android.widget.TextView.class);
        target.tvUnuseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_unuse_coupon, "field 'tvUnuseCoupon'", android.widget.TextView.class);
        target.orderTypeIconIV = Utils.findRequiredViewAsType(source, R.id.iv_order_type_icon, "field 'orderTypeIconIV'", android.widget.ImageView.class);
        // Both lines are typed as plain View, so any view class in the layout passes the cast.
        target.topLine = Utils.findRequiredViewAsType(source, R.id.view_top_line, "field 'topLine'", android.view.View.class);
        target.bottomLine = Utils.findRequiredViewAsType(source, R.id.view_bottom_line, "field 'bottomLine'", android.view.View.class);
        target.productNameTV = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productNameTV'", android.widget.TextView.class);
        target.productPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productPriceTV'", android.widget.TextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrCode'", android.widget.ImageView.class);
        target.productImgIV = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImgIV'", android.widget.ImageView.class);
        target.tvModifyOndoorInfo = Utils.findRequiredViewAsType(source, R.id.tv_modify_ondoor_info, "field 'tvModifyOndoorInfo'", android.widget.TextView.class);
        target.productInfoTV = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'productInfoTV'", android.widget.TextView.class);
        target.productInfoAllTV = Utils.findRequiredViewAsType(source, R.id.tv_product_info_all, "field 'productInfoAllTV'", android.widget.TextView.class);
        target.productInfoImgIV = Utils.findRequiredViewAsType(source, R.id.iv_product_info_img, "field 'productInfoImgIV'", android.widget.ImageView.class);
        target.orderNoTV = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'orderNoTV'", android.widget.TextView.class);
        target.orderTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeTV'", android.widget.TextView.class);
        target.orderFahuoTV = Utils.findRequiredViewAsType(source, R.id.tv_order_fahuo, "field 'orderFahuoTV'", android.widget.TextView.class);
        // tvLookComment is bound from the id tv_order_lookcomment; it and tvOrderComment are both
        // click sources below as well.
        target.tvOrderComment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tvOrderComment'", android.widget.TextView.class);
        target.tvLookComment = Utils.findRequiredViewAsType(source, R.id.tv_order_lookcomment, "field 'tvLookComment'", android.widget.TextView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", android.widget.TextView.class);
        target.createOrderTV = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'createOrderTV'", android.widget.TextView.class);
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", android.widget.TextView.class);
        target.tvAmountPrice = Utils.findRequiredViewAsType(source, R.id.tv_amount_price, "field 'tvAmountPrice'", android.widget.TextView.class);
        target.zhuliShowMsg = Utils.findRequiredViewAsType(source, R.id.tv_zhuli_show_msg, "field 'zhuliShowMsg'", android.widget.TextView.class);
        // Cast to the app's own MyScrollView, so the sc_content element must be that class or a
        // subclass; a stock ScrollView there fails the lookup.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scrollView'", qualador.aihuishouapp.recycle.ui.MyScrollView.class);
        target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", android.widget.TextView.class);
        target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_amount_text, "field 'tvAmountText'", android.widget.TextView.class);
        target.tvPrepayAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_prepay_amount_tip, "field 'tvPrepayAmountTip'", android.widget.TextView.class);
        target.llAmountParts = Utils.findRequiredViewAsType(source, R.id.ll_amount_parts, "field 'llAmountParts'", android.widget.LinearLayout.class);
        target.llNotMTA = Utils.findRequiredViewAsType(source, R.id.ll_not_mta, "field 'llNotMTA'", android.widget.LinearLayout.class);
        target.llMTAQR = Utils.findRequiredViewAsType(source, R.id.ll_mta_qr_code, "field 'llMTAQR'", android.widget.LinearLayout.class);
        target.llMTA = Utils.findRequiredViewAsType(source, R.id.ll_mta, "field 'llMTA'", android.widget.LinearLayout.class);
        target.llExplainMTA = Utils.findRequiredViewAsType(source, R.id.ll_explain_mta, "field 'llExplainMTA'", android.widget.LinearLayout.class);
        target.llBottomContet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContet'", android.widget.LinearLayout.class);
        target.llStateTips = Utils.findRequiredViewAsType(source, R.id.ll_state_tips, "field 'llStateTips'", android.widget.LinearLayout.class);
        target.tvExceptionTips = Utils.findRequiredViewAsType(source, R.id.tv_exception_tips, "field 'tvExceptionTips'", android.widget.TextView.class);
        target.tvAuthNow = Utils.findRequiredViewAsType(source, R.id.tv_auth_now, "field 'tvAuthNow'", android.widget.TextView.class);
        // accountBtn comes from the id btn_account, which also gets a listener below.
        target.accountBtn = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'accountBtn'", android.widget.TextView.class);
        // expressNoteLL is only field-bound; this binding attaches no listener to it, so taps on
        // it reach no handler from here.
        target.expressNoteLL = Utils.findRequiredViewAsType(source, R.id.ll_express_note, "field 'expressNoteLL'", android.widget.LinearLayout.class);
        target.tvLookMap = Utils.findRequiredViewAsType(source, R.id.tv_look_map, "field 'tvLookMap'", android.widget.TextView.class);
        target.llZhuliShowMsg = Utils.findRequiredViewAsType(source, R.id.ll_zhuli_show_msg, "field 'llZhuliShowMsg'", android.widget.LinearLayout.class);
        target.llContainerStatus = Utils.findRequiredViewAsType(source, R.id.ll_container_status, "field 'llContainerStatus'", android.widget.LinearLayout.class);
        target.llContainerStatusText = Utils.findRequiredViewAsType(source, R.id.ll_container_text, "field 'llContainerStatusText'", android.widget.LinearLayout.class);
        target.orderStateTV = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'orderStateTV'", android.widget.TextView.class);
        // Listeners are attached only after every field is filled. Each is a
        // DebouncingOnClickListener: once one fires, taps on any debounced view are dropped until
        // the main thread re-enables them, so a fast double tap or two buttons pressed together
        // call the activity once.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is forwarded, so one onClick(View) method serves 26 different
                // sources and gets the view itself as its only clue to which one was tapped.
                target.onClick(p0);
            }
        });
        // rl_back shares iv_back's handler; unlike iv_back it has no activity field, so the
        // activity sees it only as the argument p0.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view_rl_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A click-only view, like rl_back, rl_to_order_state, iv_to_order_state, rl_map,
        // tv_inquiry_info and tv_copy: the activity never stores it.
        view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onClick'");
        view_iv_kefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The row and its arrow icon both call onClick(View), so a tap on either reaches the
        // activity, each with a different view argument.
        view = Utils.findRequiredView(source, R.id.rl_to_order_state, "method 'onClick'");
        view_rl_to_order_state = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_to_order_state, "method 'onClick'");
        view_iv_to_order_state = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_info_value1, "method 'onClick'");
        view_tv_info_value1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_look_map and rl_map are separate sources; the activity holds tvLookMap as a field,
        // but reaches rl_map only through the click argument.
        view = Utils.findRequiredView(source, R.id.tv_look_map, "method 'onClick'");
        view_tv_look_map = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_map, "method 'onClick'");
        view_rl_map = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_product_info, tv_product_info_all and iv_product_info_img are each field-bound and
        // clickable, and all three feed the same handler.
        view = Utils.findRequiredView(source, R.id.tv_product_info, "method 'onClick'");
        view_tv_product_info = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inquiry_info, "method 'onClick'");
        view_tv_inquiry_info = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_product_info_all, "method 'onClick'");
        view_tv_product_info_all = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_product_info_img, "method 'onClick'");
        view_iv_product_info_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        view_tv_copy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same view as the tvCancelOrder field, found by the same id; renaming that id requires
        // changing both lookups.
        view = Utils.findRequiredView(source, R.id.tv_cacel_order, "method 'onClick'");
        view_tv_cacel_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_look_express, "method 'onClick'");
        view_btn_look_express = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_inspection, btn_need_tuihuo, btn_tuihuo_detail and btn_sure_deal are also held by
        // the activity as inspectionBtn, btnTuihuo, btnTuihuoDetail and btnSureDeal, so the ids
        // and the field names the activity uses differ.
        view = Utils.findRequiredView(source, R.id.btn_inspection, "method 'onClick'");
        view_btn_inspection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_need_tuihuo, "method 'onClick'");
        view_btn_need_tuihuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tuihuo_detail, "method 'onClick'");
        view_btn_tuihuo_detail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure_deal, "method 'onClick'");
        view_btn_sure_deal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_reminder, tv_order_fahuo, tv_modify_ondoor_info, tv_auth_now and btn_account are also
        // activity fields; if the activity makes one of them not VISIBLE, it stops receiving taps,
        // so its listener never fires.
        view = Utils.findRequiredView(source, R.id.tv_reminder, "method 'onClick'");
        view_tv_reminder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_fahuo, "method 'onClick'");
        view_tv_order_fahuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_ondoor_info, "method 'onClick'");
        view_tv_modify_ondoor_info = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auth_now, "method 'onClick'");
        view_tv_auth_now = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account, "method 'onClick'");
        view_btn_account = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_comment, "method 'onClick'");
        view_tv_order_comment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_lookcomment, "method 'onClick'");
        view_tv_order_lookcomment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the others, tv_info_time calls the no-argument onClick() overload and discards
        // p0, so that method cannot tell which view was tapped; the quoted description still reads
        // onClick because both overloads share the name.
        view = Utils.findRequiredView(source, R.id.tv_info_time, "method 'onClick'");
        view_tv_info_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // reloadBtn is the only source with a handler that takes no view and has its own method
        // name; it has no activity field.
        view = Utils.findRequiredView(source, R.id.reloadBtn, "method 'onReloadBtnClicked'");
        view_reloadBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadBtnClicked();
            }
        });
    }

    /**
     * Must be called at most once; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // Read into a local so the guard and all 62 field resets use one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these resets the activity holds no view of the old layout; activity code that may
        // run after unbind() will find these fields null.
        target.backIV = null;
        target.tvTopTips = null;
        target.tvInfoValue1 = null;
        target.tvInfoValue2 = null;
        target.tvInfoValue3 = null;
        target.tvInfoName1 = null;
        target.tvInfoName2 = null;
        target.tvInfoName3 = null;
        target.tvInfoTime = null;
        target.llInfoTime = null;
        target.llInfoLevel3 = null;
        target.inspectionBtn = null;
        target.btnTuihuo = null;
        target.btnTuihuoDetail = null;
        target.orderState2TV = null;
        target.btnLookExpress = null;
        target.btnSureDeal = null;
        target.orderTypeTV = null;
        target.tvCancelOrder = null;
        target.tvReminder = null;
        target.tvUnuseCoupon = null;
        target.orderTypeIconIV = null;
        target.topLine = null;
        target.bottomLine = null;
        target.productNameTV = null;
        target.productPriceTV = null;
        target.qrCode = null;
        target.productImgIV = null;
        target.tvModifyOndoorInfo = null;
        target.productInfoTV = null;
        target.productInfoAllTV = null;
        target.productInfoImgIV = null;
        target.orderNoTV = null;
        target.orderTimeTV = null;
        target.orderFahuoTV = null;
        target.tvOrderComment = null;
        target.tvLookComment = null;
        target.titleTV = null;
        target.createOrderTV = null;
        target.tvPaymentType = null;
        target.tvAmountPrice = null;
        target.zhuliShowMsg = null;
        target.scrollView = null;
        target.tvTipsContent = null;
        target.tvAmountText = null;
        target.tvPrepayAmountTip = null;
        target.llAmountParts = null;
        target.llNotMTA = null;
        target.llMTAQR = null;
        target.llMTA = null;
        target.llExplainMTA = null;
        target.llBottomContet = null;
        target.llStateTips = null;
        target.tvExceptionTips = null;
        target.tvAuthNow = null;
        target.accountBtn = null;
        target.expressNoteLL = null;
        target.tvLookMap = null;
        target.llZhuliShowMsg = null;
        target.llContainerStatus = null;
        target.llContainerStatusText = null;
        target.orderStateTV = null;
        // Each listener is removed before its view field is cleared, because the anonymous
        // listener holds the captured target and would otherwise keep the activity reachable from
        // any view that outlives it.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_rl_back.setOnClickListener(null);
        view_rl_back = null;
        view_iv_kefu.setOnClickListener(null);
        view_iv_kefu = null;
        view_rl_to_order_state.setOnClickListener(null);
        view_rl_to_order_state = null;
        view_iv_to_order_state.setOnClickListener(null);
        view_iv_to_order_state = null;
        view_tv_info_value1.setOnClickListener(null);
        view_tv_info_value1 = null;
        view_tv_look_map.setOnClickListener(null);
        view_tv_look_map = null;
        view_rl_map.setOnClickListener(null);
        view_rl_map = null;
        view_tv_product_info.setOnClickListener(null);
        view_tv_product_info = null;
        view_tv_inquiry_info.setOnClickListener(null);
        view_tv_inquiry_info = null;
        view_tv_product_info_all.setOnClickListener(null);
        view_tv_product_info_all = null;
        view_iv_product_info_img.setOnClickListener(null);
        view_iv_product_info_img = null;
        view_tv_copy.setOnClickListener(null);
        view_tv_copy = null;
        view_tv_cacel_order.setOnClickListener(null);
        view_tv_cacel_order = null;
        view_btn_look_express.setOnClickListener(null);
        view_btn_look_express = null;
        view_btn_inspection.setOnClickListener(null);
        view_btn_inspection = null;
        view_btn_need_tuihuo.setOnClickListener(null);
        view_btn_need_tuihuo = null;
        view_btn_tuihuo_detail.setOnClickListener(null);
        view_btn_tuihuo_detail = null;
        view_btn_sure_deal.setOnClickListener(null);
        view_btn_sure_deal = null;
        view_tv_reminder.setOnClickListener(null);
        view_tv_reminder = null;
        view_tv_order_fahuo.setOnClickListener(null);
        view_tv_order_fahuo = null;
        view_tv_modify_ondoor_info.setOnClickListener(null);
        view_tv_modify_ondoor_info = null;
        view_tv_auth_now.setOnClickListener(null);
        view_tv_auth_now = null;
        view_btn_account.setOnClickListener(null);
        view_btn_account = null;
        view_tv_order_comment.setOnClickListener(null);
        view_tv_order_comment = null;
        view_tv_order_lookcomment.setOnClickListener(null);
        view_tv_order_lookcomment = null;
        view_tv_info_time.setOnClickListener(null);
        view_tv_info_time = null;
        view_reloadBtn.setOnClickListener(null);
        view_reloadBtn = null;

        // Cleared last so a repeated unbind() stops at the guard instead of calling
        // setOnClickListener on the already-nulled view fields.
        this.target = null;
    }
}
