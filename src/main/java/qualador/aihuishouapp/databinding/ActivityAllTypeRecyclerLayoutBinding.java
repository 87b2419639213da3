/*
 * Connects a screen's views to a RecycleAllTypeViewModel. The constructor finds 137 views in the
 * inflated layout, and executeBindings copies observable model values into their text, visibility,
 * enabled state, drawables and click handlers. Changes are tracked in a bit mask:
 * updateRegistration subscribes to 45 observable fields by slot, onFieldChange turns a change in
 * slot n into bit n of dirtyFlags, setViewModel sets bit 45 and invalidateAll sets bit 46. The
 * pass scheduled by requestRebind then takes and clears the mask under this object's lock and
 * refreshes only the views whose bits were set. Edit boxes and one text view write their text back
 * into the model through InverseBindingListener fields. Static click classes hold the model and
 * send each click, after two analytics hooks, to one model method.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * A binding is created for one inflated root, through bind() or the constructor, and then gets its
 * model from setViewModel or setVariable. Until a model is set, the first pass clears every bound
 * text to null, leaves every click handler null and reads pickType as 0, so all four pick-type
 * sections are GONE and all four tabs are enabled.
 */
public class ActivityAllTypeRecyclerLayoutBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts that need their own child bindings, so
     * mapBindings places views using the id index below alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps a view id to its slot in the array that mapBindings returns, for views found by id
     * rather than by a binding tag. These take slots 104 to 136, after the tagged views in slots 0
     * to 103, and the constructor's casts depend on these numbers. For example, R.id.tv_title at
     * 104 is cast to TextView and stored as titleView.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The 33 entries run without gaps from 104 to 136, which is why the constructor asks
        // mapBindings for 137 slots. Adding an id here means extending that count and adding the
        // matching cast.
        viewIdIndex.put(R.id.tv_title, 104);
        viewIdIndex.put(R.id.ll_credit_recycle_tip, 105);
        viewIdIndex.put(R.id.tv_zhima_tips, 106);
        viewIdIndex.put(R.id.rl_receive_address, 107);
        viewIdIndex.put(R.id.rl_express_style, 108);
        viewIdIndex.put(R.id.tv_sf_title, 109);
        viewIdIndex.put(R.id.iv_dingwei, 110);
        viewIdIndex.put(R.id.iv_time, 111);
        viewIdIndex.put(R.id.iv_arrow_express2, 112);
        viewIdIndex.put(R.id.tv_express_type, 113);
        viewIdIndex.put(R.id.tv_express_address, 114);
        viewIdIndex.put(R.id.tv_express_time, 115);
        viewIdIndex.put(R.id.iv_express_type, 116);
        viewIdIndex.put(R.id.iv_arrow_express, 117);
        viewIdIndex.put(R.id.iv_arrow_source, 118);
        viewIdIndex.put(R.id.tv_express_protocol, 119);
        viewIdIndex.put(R.id.rl_activity_info, 120);
        viewIdIndex.put(R.id.cv_youjiang, 121);
        viewIdIndex.put(R.id.iv_icon_store, 122);
        viewIdIndex.put(R.id.ll_mendian, 123);
        viewIdIndex.put(R.id.tv_ondoor_protocol, 124);
        viewIdIndex.put(R.id.wv_mta_position_map, 125);
        viewIdIndex.put(R.id.tv_mta_protocol, 126);
        viewIdIndex.put(R.id.textView7, 127);
        viewIdIndex.put(R.id.textView8, 128);
        viewIdIndex.put(R.id.iv_time_icon, 129);
        viewIdIndex.put(R.id.iv_arrow, 130);
        viewIdIndex.put(R.id.tv_store_protocol, 131);
        viewIdIndex.put(R.id.view_line_bottom_operate, 132);
        viewIdIndex.put(R.id.ll_bottom_operate, 133);
        viewIdIndex.put(R.id.rl_mta_popupwindow, 134);
        viewIdIndex.put(R.id.tv_pop_text, 135);
        viewIdIndex.put(R.id.iv_close, 136);
    }

    /**
     * Public views taken from viewIdIndex slots, such as this card at 121, are typed handles for
     * code outside the binding; executeBindings never writes to them.
     */
    public final CardView youjiangCard;

    /**
     * Bound both ways to viewModel.doorPlateText, slot 24: executeBindings writes the field into
     * the box, and doorPlateListener copies typed text back.
     */
    public final EditTextWithDel doorPlateEdit;

    public final EditTextWithDel contactEdit;

    /**
     * captchaPhoneEdit and its three numbered siblings all show viewModel.captchaPhone, and each
     * has its own inverse listener writing into that one field. Typing into any of them is
     * therefore copied into the other three on the next binding pass.
     */
    public final EditTextWithDel captchaPhoneEdit;

    public final EditTextWithDel captchaPhoneEdit1;

    public final EditTextWithDel captchaPhoneEdit2;

    public final EditTextWithDel captchaPhoneEdit3;

    /**
     * Shares viewModel.addressText with the private addressTextView. Both are written from the
     * field in the same pass, and both write back, through addressListener and addressListener1.
     */
    public final EditTextWithDel addressEdit;

    /**
     * Same pattern as the captcha boxes, for viewModel.contactInput in slot 6: four boxes, one
     * field, four inverse listeners.
     */
    public final EditTextWithDel contactInputEdit;

    public final EditTextWithDel contactInputEdit1;

    public final EditTextWithDel contactInputEdit2;

    public final EditTextWithDel contactInputEdit3;

    /**
     * Clicks go to viewModel.selectExpressType through click listener 4; the binding never changes
     * this view's enabled state.
     */
    public final FrameLayout expressTypeLayout;

    /**
     * Enabled exactly when pickType is not 4. pickType5Layout, pickType6Layout and pickType1Layout
     * follow the same rule for 5, 6 and 1, and a disabled view does not pass clicks to its
     * listener.
     */
    public final FrameLayout pickType4Layout;

    public final FrameLayout mtaTypeLayout;

    public final FrameLayout onDoorTypeLayout;

    public final FrameLayout shopTypeLayout;

    /**
     * The four submit buttons share click listener 3, which calls viewModel.onSendSmsClick.
     */
    public final Button submitButton;

    public final Button submitButton1;

    public final Button submitButton2;

    public final Button submitButton3;

    /**
     * The icon views here come from viewIdIndex and carry no bound values; the binding keeps typed
     * references to them but never changes them.
     */
    public final ImageView arrowIcon;

    public final ImageView expressArrowIcon;

    public final ImageView expressArrowIcon2;

    public final ImageView sourceArrowIcon;

    public final ImageView closeIcon;

    public final ImageView locationIcon;

    public final ImageView expressTypeIcon;

    public final ImageView storeIcon;

    public final ImageView timeIcon;

    public final ImageView pickupTimeIcon;

    /**
     * bottomOperateLayout, creditTipLayout, storeLayout and receiveAddressLayout are plain
     * handles. The other public LinearLayouts in this group get a visibility, a click handler or
     * both from executeBindings.
     */
    public final LinearLayout bottomOperateLayout;

    public final LinearLayout onDoorPromoLayout;

    public final LinearLayout regionPromoLayout;

    public final LinearLayout mtaPromoLayout;

    public final LinearLayout mtaSelectedLayout;

    public final LinearLayout creditTipLayout;

    public final LinearLayout expressRulesLayout;

    public final LinearLayout storeLayout;

    public final LinearLayout activityLayout;

    public final LinearLayout receiveAddressLayout;

    /**
     * Layout root at slot 0; setRootTag in the constructor associates this binding with it.
     */
    private final RelativeLayout rootLayout;

    // 界面的回退图标
    private final ImageView backIcon;

    private final LinearLayout termsLayout;

    /**
     * Shows viewModel.priceText, slot 31, and is refreshed only when that slot, a new model or a
     * full rebind is flagged.
     */
    private final TextView priceTextView;

    /**
     * Only a click handler is bound here, listener 12, which forwards to onPayDetailClick.
     */
    private final TextView payDetailText;

    /**
     * Shares one computed visibility with pickType4Scroll, so both are VISIBLE only while pickType
     * is 4.
     */
    private final RelativeLayout pickType4Row;

    private final TextView expressFeeTextView;

    private final LinearLayout promoNoticeLayout;

    /**
     * Shows viewModel.cityName and sends clicks to onCitySelectClick through click listener 0.
     */
    private final TextView cityTextView;

    /**
     * Text comes from regionPromoHint (slot 4) and visibility from customExpressPromoVisible (slot
     * 19), and each is refreshed separately. When hidden it is INVISIBLE, never GONE.
     */
    private final TextView regionPromoHintView;

    private final TextView expressRuleTextView;

    private final LinearLayout sunfengLayout;

    /**
     * Its drawable is chosen from expressMode: choose_icon_selected when the mode is 1, otherwise
     * delivery_icon_choose. rightIconView follows the same rule for mode 2.
     */
    private final ImageView leftIconView;

    private final LinearLayout customExpressLayout;

    private final ImageView rightIconView;

    /**
     * VISIBLE only while expressMode is 1.
     */
    private final LinearLayout expressModeLayout;

    private final RelativeLayout regionLayout;

    private final TextView districtTextView;

    /**
     * A plain TextView that still carries a text watcher writing into addressText through
     * addressListener1, next to addressEdit. Its clicks go to onExpressAddressClick.
     */
    private final TextView addressTextView;

    private final RelativeLayout closeSelectorLayout;

    private final TextView expressTimeTextView;

    private final RelativeLayout expressTypeRow;

    private final TextView productSourceTextView;

    private final LinearLayout regionPromoRow;

    /**
     * Shown while expressPromoSelected is true and hidden otherwise, the opposite of
     * regionPromoLayout; its clicks go to onRegionPromoClick.
     */
    private final LinearLayout regionPromoInverseLayout;

    private final TextView regionPromoNameView;

    private final TextView promoAmountView;

    private final FrameLayout pickType5Layout;

    private final TextView expressCouponLabelView;

    private final TextView priceNoticeView;

    private final LinearLayout termsLayout1;

    private final ImageView shopPopupIcon;

    /**
     * VISIBLE only while pickType is 5; the NestedScrollViews for 6, 1 and 4 behave the same way
     * for their own values.
     */
    private final NestedScrollView pickType5Scroll;

    private final LinearLayout promoNoticeLayout1;

    private final RelativeLayout pickTypeRow;

    private final TextView shopNameTextView;

    private final TextView shopNearestView;

    private final TextView distanceTextView;

    private final TextView otherShopTextView;

    private final RelativeLayout shopTimeRow;

    private final TextView shopTimeTextView;

    private final LinearLayout regionPromoContainer;

    private final FrameLayout pickType6Layout;

    /**
     * Shown while shopPromoSelected is true, the opposite of mtaSelectedLayout.
     */
    private final LinearLayout mtaSelectedInverseLayout;

    private final TextView regionPromoNameView1;

    private final TextView promoAmountView1;

    private final TextView shopCouponLabelView;

    private final LinearLayout termsLayout2;

    private final NestedScrollView pickType6Scroll;

    /**
     * Hidden when maxPrePayText converts to an empty string; its clicks go to onIntroClick.
     */
    private final LinearLayout maxPrePayLayout;

    private final LinearLayout promoNoticeLayout2;

    private final LinearLayout regionPromoContainer1;

    /**
     * Shown while mtaPromoSelected is true, the opposite of mtaPromoLayout.
     */
    private final LinearLayout mtaPromoContainer;

    private final TextView regionPromoNameView2;

    private final TextView promoAmountView2;

    private final TextView mtaCouponLabelView;

    private final FrameLayout pickType1Layout;

    private final LinearLayout termsLayout3;

    private final NestedScrollView pickType1Scroll;

    private final LinearLayout promoNoticeLayout3;

    /**
     * This layout and onDoorAddressLayout1 share click listener 24, onOnDoorAddressClick.
     */
    private final LinearLayout onDoorAddressLayout;

    private final LinearLayout onDoorAddressLayout1;

    private final RelativeLayout pickTimeRow;

    private final TextView pickupDateTextView;

    private final LinearLayout regionPromoContainer2;

    private final LinearLayout onDoorPromoInverseLayout;

    /**
     * Last of four text views that all show regionPromoName; promoAmountView3 likewise is the last
     * of four showing promoAmountText.
     */
    private final TextView regionPromoNameView3;

    private final TextView promoAmountView3;

    /**
     * Public, but its visibility is set by the binding from the same value as pickType4Row. A
     * visibility set on it from outside is overwritten whenever pickType, the model or a full
     * rebind is flagged.
     */
    public final NestedScrollView pickType4Scroll;

    public final RelativeLayout activityInfoLayout;

    public final RelativeLayout expressStyleLayout;

    public final RelativeLayout mtaPopupLayout;

    /**
     * Its visibility is the raw int from expressFeeVisible, and its clicks go to onSourceClick
     * through listener 27.
     */
    public final RelativeLayout expressFeeRow;

    public final TextView onDoorCouponLabelView;

    public final TextView textView7;

    public final TextView textView8;

    /**
     * Shows viewModel.onDoorAddress, slot 18.
     */
    public final TextView onDoorAddressView;

    public final TextView onDoorCouponView;

    public final TextView expressCouponView;

    public final TextView mtaCouponView;

    public final TextView shopCouponView;

    public final TextView expressAddressView;

    public final TextView expressProtocolView;

    public final TextView expressTimeView;

    public final TextView expressTypeView;

    public final TextView mtaProtocolView;

    /**
     * Text comes from maxPrePayText, the same read that decides whether maxPrePayLayout is shown.
     */
    public final TextView maxPrePayView;

    public final TextView onDoorProtocolView;

    /**
     * Clicks go to onSubmitClick, listener 17. Its text is not bound.
     */
    public final TextView submitOrderView;

    public final TextView popTextView;

    public final TextView sfTitleView;

    public final TextView storeProtocolView;

    public final TextView titleView;

    public final TextView zhimaTipsView;

    public final View bottomLineView;

    /**
     * Taken from viewIdIndex slot 125; the binding never configures it.
     */
    public final WebView mtaWebView;

    /**
     * Called after each text change in doorPlateEdit once a full rebind has attached it. It reads
     * the current text as a String and stores it in viewModel.doorPlateText. Nothing is stored
     * while the model or the field is null, and the next pass then overwrites the box with the
     * model's value. The store flags slot 24, and the resulting setText sees identical text and
     * leaves the view alone, which ends the cycle.
     */
    private InverseBindingListener doorPlateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.doorPlateText.get()
            //         is viewModel.doorPlateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(doorPlateEdit);
            // The model is read when the change happens, not captured when the listener is built,
            // so after setViewModel the edits go to the new model without reattaching the watcher.
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelDoorPlateText = viewModel.doorPlateText;
                boolean viewModelDoorPlateTextJavaLangObjectNull = (viewModelDoorPlateText) != (null);
                if (viewModelDoorPlateTextJavaLangObjectNull) {
                    viewModelDoorPlateText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for contactEdit: the text goes into viewModel.contactText, whose change flags slot
     * 36, bit 0x1000000000.
     */
    private InverseBindingListener contactTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactText.get()
            //         is viewModel.contactText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelContactText = viewModel.contactText;
                boolean viewModelContactTextJavaLangObjectNull = (viewModelContactText) != (null);
                if (viewModelContactTextJavaLangObjectNull) {
                    viewModelContactText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * First of four listeners that all store into viewModel.captchaPhone, so the box edited last
     * decides the value. For example, typing into captchaPhoneEdit2 sets captchaPhone, flags bit
     * 26 (0x4000000), and the next pass calls setText on all four boxes, changing the three that
     * differ.
     */
    private InverseBindingListener captchaPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaPhone.get()
            //         is viewModel.captchaPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaPhoneEdit);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelCaptchaPhone = viewModel.captchaPhone;
                boolean viewModelCaptchaPhoneJavaLangObjectNull = (viewModelCaptchaPhone) != (null);
                if (viewModelCaptchaPhoneJavaLangObjectNull) {
                    viewModelCaptchaPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads captchaPhoneEdit1; otherwise identical to captchaPhoneListener.
     */
    private InverseBindingListener captchaPhoneListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaPhone.get()
            //         is viewModel.captchaPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaPhoneEdit1);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelCaptchaPhone = viewModel.captchaPhone;
                boolean viewModelCaptchaPhoneJavaLangObjectNull = (viewModelCaptchaPhone) != (null);
                if (viewModelCaptchaPhoneJavaLangObjectNull) {
                    viewModelCaptchaPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads captchaPhoneEdit2; otherwise identical to captchaPhoneListener.
     */
    private InverseBindingListener captchaPhoneListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaPhone.get()
            //         is viewModel.captchaPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaPhoneEdit2);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelCaptchaPhone = viewModel.captchaPhone;
                boolean viewModelCaptchaPhoneJavaLangObjectNull = (viewModelCaptchaPhone) != (null);
                if (viewModelCaptchaPhoneJavaLangObjectNull) {
                    viewModelCaptchaPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads captchaPhoneEdit3, the last of the four captcha boxes; otherwise identical to
     * captchaPhoneListener.
     */
    private InverseBindingListener captchaPhoneListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaPhone.get()
            //         is viewModel.captchaPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaPhoneEdit3);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelCaptchaPhone = viewModel.captchaPhone;
                boolean viewModelCaptchaPhoneJavaLangObjectNull = (viewModelCaptchaPhone) != (null);
                if (viewModelCaptchaPhoneJavaLangObjectNull) {
                    viewModelCaptchaPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds addressEdit's text into addressText, slot 1, bit 0x2. addressListener1 does the same
     * from addressTextView, and the pass that follows writes the stored value into both views.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelAddressText = viewModel.addressText;
                boolean viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {
                    viewModelAddressText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * First of four listeners for viewModel.contactInput, slot 6, bit 0x40; they behave like the
     * captcha group, with the most recent edit copied to all four boxes.
     */
    private InverseBindingListener contactInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInput.get()
            //         is viewModel.contactInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInputEdit);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelContactInput = viewModel.contactInput;
                boolean viewModelContactInputJavaLangObjectNull = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull) {
                    viewModelContactInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads contactInputEdit1; otherwise identical to contactInputListener.
     */
    private InverseBindingListener contactInputListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInput.get()
            //         is viewModel.contactInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInputEdit1);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelContactInput = viewModel.contactInput;
                boolean viewModelContactInputJavaLangObjectNull = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull) {
                    viewModelContactInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads contactInputEdit2; otherwise identical to contactInputListener.
     */
    private InverseBindingListener contactInputListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInput.get()
            //         is viewModel.contactInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInputEdit2);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelContactInput = viewModel.contactInput;
                boolean viewModelContactInputJavaLangObjectNull = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull) {
                    viewModelContactInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads contactInputEdit3; otherwise identical to contactInputListener.
     */
    private InverseBindingListener contactInputListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactInput.get()
            //         is viewModel.contactInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInputEdit3);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelContactInput = viewModel.contactInput;
                boolean viewModelContactInputJavaLangObjectNull = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull) {
                    viewModelContactInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to addressTextView, a TextView rather than an edit box. Whenever its text changes,
     * including when the binding sets it, the text is stored into addressText.
     */
    private InverseBindingListener addressListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressTextView);
            RecycleAllTypeViewModel viewModel = ActivityAllTypeRecyclerLayoutBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelAddressText = viewModel.addressText;
                boolean viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {
                    viewModelAddressText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * The current model, which may be null. Every read of it in executeBindings and in the inverse
     * listeners is null-checked, and with null every bound text is set to null and every click
     * handler is removed.
     */
    private RecycleAllTypeViewModel viewModel;

    // one bit per observed field (0..44), then the view model and a full rebind
    private long dirtyFlags = -1L;

    /**
     * Second mask word. hasPendingBindings reads it, executeBindings takes and clears it under the
     * lock, and invalidateAll resets it to zero.
     */
    private long dirtyFlags1 = -1L;

    /**
     * Each click listener object is created the first time a model is bound and then reused, and
     * later passes only replace the model it holds. clickListener27 is the last of the 28 cached
     * listeners.
     */
    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl clickListener;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl1 clickListener1;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl2 clickListener2;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl3 clickListener3;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl4 clickListener4;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl5 clickListener5;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl6 clickListener6;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl7 clickListener7;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl8 clickListener8;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl9 clickListener9;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl10 clickListener10;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl11 clickListener11;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl12 clickListener12;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl13 clickListener13;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl14 clickListener14;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl15 clickListener15;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl16 clickListener16;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl17 clickListener17;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl18 clickListener18;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl19 clickListener19;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl20 clickListener20;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl21 clickListener21;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl22 clickListener22;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl23 clickListener23;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl24 clickListener24;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl25 clickListener25;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl26 clickListener26;

    private ActivityAllTypeRecyclerLayoutBinding.OnClickListenerImpl27 clickListener27;

    /**
     * Expects the root of the matching inflated layout; bind() checks the root's tag before
     * calling here.
     */
    public ActivityAllTypeRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the number of observable slots, 0 to 44, used by updateRegistration and
        // onFieldChange. Observing one more field needs a new slot, a larger count and a new case.
        super(bindingComponent, root, 45);
        // Walks the view tree once and fills 137 entries: tagged views at their tag index, and the
        // views listed in viewIdIndex at their mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 137, includedLayouts, viewIdIndex);

        // Slot 121 comes from viewIdIndex, so this view had no binding tag and is not cleared with
        // setTag(null).
        this.youjiangCard = (CardView) bindings[121];

        this.doorPlateEdit = (EditTextWithDel) bindings[90];
        // Removes the binding tag that mapBindings used to find this view, so the view's plain tag
        // is free again; every tagged view below gets the same treatment.
        this.doorPlateEdit.setTag(null);

        this.contactEdit = (EditTextWithDel) bindings[15];
        this.contactEdit.setTag(null);

        // Slots 48, 16, 70 and 83 hold the four captcha boxes; their order here does not matter,
        // because all four are bound to the same field.
        this.captchaPhoneEdit = (EditTextWithDel) bindings[48];
        this.captchaPhoneEdit.setTag(null);
        this.captchaPhoneEdit1 = (EditTextWithDel) bindings[16];
        this.captchaPhoneEdit1.setTag(null);
        this.captchaPhoneEdit2 = (EditTextWithDel) bindings[70];
        this.captchaPhoneEdit2.setTag(null);
        this.captchaPhoneEdit3 = (EditTextWithDel) bindings[83];
        this.captchaPhoneEdit3.setTag(null);

        this.addressEdit = (EditTextWithDel) bindings[30];
        this.addressEdit.setTag(null);
        this.contactInputEdit = (EditTextWithDel) bindings[51];
        this.contactInputEdit.setTag(null);
        this.contactInputEdit1 = (EditTextWithDel) bindings[19];
        this.contactInputEdit1.setTag(null);
        this.contactInputEdit2 = (EditTextWithDel) bindings[73];
        this.contactInputEdit2.setTag(null);
        this.contactInputEdit3 = (EditTextWithDel) bindings[86];
        this.contactInputEdit3.setTag(null);
        this.expressTypeLayout = (FrameLayout) bindings[9];
        this.expressTypeLayout.setTag(null);
        this.pickType4Layout = (FrameLayout) bindings[10];
        this.pickType4Layout.setTag(null);
        this.mtaTypeLayout = (FrameLayout) bindings[5];
        this.mtaTypeLayout.setTag(null);
        this.onDoorTypeLayout = (FrameLayout) bindings[7];
        this.onDoorTypeLayout.setTag(null);
        this.shopTypeLayout = (FrameLayout) bindings[3];
        this.shopTypeLayout.setTag(null);
        this.submitButton = (Button) bindings[84];
        this.submitButton.setTag(null);
        this.submitButton1 = (Button) bindings[17];
        this.submitButton1.setTag(null);
        this.submitButton2 = (Button) bindings[71];
        this.submitButton2.setTag(null);
        this.submitButton3 = (Button) bindings[49];
        this.submitButton3.setTag(null);
        // No setTag call here: this icon came from viewIdIndex slot 130 and never had a binding
        // tag.
        this.arrowIcon = (ImageView) bindings[130];
        this.expressArrowIcon = (ImageView) bindings[117];
        this.expressArrowIcon2 = (ImageView) bindings[112];
        this.sourceArrowIcon = (ImageView) bindings[118];
        this.closeIcon = (ImageView) bindings[136];
        this.locationIcon = (ImageView) bindings[110];
        this.expressTypeIcon = (ImageView) bindings[116];
        this.storeIcon = (ImageView) bindings[122];
        this.timeIcon = (ImageView) bindings[111];
        this.pickupTimeIcon = (ImageView) bindings[129];
        this.bottomOperateLayout = (LinearLayout) bindings[133];

        this.onDoorPromoLayout = (LinearLayout) bindings[97];
        this.onDoorPromoLayout.setTag(null);
        this.regionPromoLayout = (LinearLayout) bindings[40];
        this.regionPromoLayout.setTag(null);
        this.mtaPromoLayout = (LinearLayout) bindings[78];
        this.mtaPromoLayout.setTag(null);
        this.mtaSelectedLayout = (LinearLayout) bindings[63];
        this.mtaSelectedLayout.setTag(null);
        this.creditTipLayout = (LinearLayout) bindings[105];

        this.expressRulesLayout = (LinearLayout) bindings[13];
        this.expressRulesLayout.setTag(null);
        this.storeLayout = (LinearLayout) bindings[123];

        this.activityLayout = (LinearLayout) bindings[45];
        this.activityLayout.setTag(null);
        // Slot 0 is the root view passed in; it is bound like any other tagged view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The back icon at slot 1 gets only a click handler, listener 20, onBackClick.
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.termsLayout = (LinearLayout) bindings[100];
        this.termsLayout.setTag(null);
        this.priceTextView = (TextView) bindings[101];
        this.priceTextView.setTag(null);
        this.payDetailText = (TextView) bindings[102];
        this.payDetailText.setTag(null);
        this.pickType4Row = (RelativeLayout) bindings[11];
        this.pickType4Row.setTag(null);
        this.expressFeeTextView = (TextView) bindings[14];
        this.expressFeeTextView.setTag(null);

        this.promoNoticeLayout = (LinearLayout) bindings[18];
        this.promoNoticeLayout.setTag(null);
        this.cityTextView = (TextView) bindings[2];
        this.cityTextView.setTag(null);
        this.regionPromoHintView = (TextView) bindings[20];
        this.regionPromoHintView.setTag(null);
        this.expressRuleTextView = (TextView) bindings[21];
        this.expressRuleTextView.setTag(null);

        this.sunfengLayout = (LinearLayout) bindings[22];
        this.sunfengLayout.setTag(null);

        this.leftIconView = (ImageView) bindings[23];
        this.leftIconView.setTag(null);

        this.customExpressLayout = (LinearLayout) bindings[24];
        this.customExpressLayout.setTag(null);

        this.rightIconView = (ImageView) bindings[25];
        this.rightIconView.setTag(null);
        this.expressModeLayout = (LinearLayout) bindings[26];
        this.expressModeLayout.setTag(null);

        this.regionLayout = (RelativeLayout) bindings[27];
        this.regionLayout.setTag(null);

        this.districtTextView = (TextView) bindings[28];
        this.districtTextView.setTag(null);

        this.addressTextView = (TextView) bindings[29];
        this.addressTextView.setTag(null);
        this.closeSelectorLayout = (RelativeLayout) bindings[31];
        this.closeSelectorLayout.setTag(null);

        this.expressTimeTextView = (TextView) bindings[32];
        this.expressTimeTextView.setTag(null);

        this.expressTypeRow = (RelativeLayout) bindings[33];
        this.expressTypeRow.setTag(null);
        this.productSourceTextView = (TextView) bindings[35];
        this.productSourceTextView.setTag(null);
        this.regionPromoRow = (LinearLayout) bindings[36];
        this.regionPromoRow.setTag(null);
        this.regionPromoInverseLayout = (LinearLayout) bindings[37];
        this.regionPromoInverseLayout.setTag(null);
        this.regionPromoNameView = (TextView) bindings[38];
        this.regionPromoNameView.setTag(null);
        this.promoAmountView = (TextView) bindings[39];
        this.promoAmountView.setTag(null);
        this.pickType5Layout = (FrameLayout) bindings[4];
        this.pickType5Layout.setTag(null);
        this.expressCouponLabelView = (TextView) bindings[41];
        this.expressCouponLabelView.setTag(null);
        this.priceNoticeView = (TextView) bindings[43];
        this.priceNoticeView.setTag(null);
        this.termsLayout1 = (LinearLayout) bindings[44];
        this.termsLayout1.setTag(null);
        this.shopPopupIcon = (ImageView) bindings[46];
        this.shopPopupIcon.setTag(null);
        this.pickType5Scroll = (NestedScrollView) bindings[47];
        this.pickType5Scroll.setTag(null);
        this.promoNoticeLayout1 = (LinearLayout) bindings[50];
        this.promoNoticeLayout1.setTag(null);

        this.pickTypeRow = (RelativeLayout) bindings[52];
        this.pickTypeRow.setTag(null);
        this.shopNameTextView = (TextView) bindings[53];
        this.shopNameTextView.setTag(null);
        this.shopNearestView = (TextView) bindings[54];
        this.shopNearestView.setTag(null);
        this.distanceTextView = (TextView) bindings[55];
        this.distanceTextView.setTag(null);
        this.otherShopTextView = (TextView) bindings[56];
        this.otherShopTextView.setTag(null);
        this.shopTimeRow = (RelativeLayout) bindings[57];
        this.shopTimeRow.setTag(null);
        this.shopTimeTextView = (TextView) bindings[58];
        this.shopTimeTextView.setTag(null);
        this.regionPromoContainer = (LinearLayout) bindings[59];
        this.regionPromoContainer.setTag(null);
        this.pickType6Layout = (FrameLayout) bindings[6];
        this.pickType6Layout.setTag(null);
        this.mtaSelectedInverseLayout = (LinearLayout) bindings[60];
        this.mtaSelectedInverseLayout.setTag(null);
        this.regionPromoNameView1 = (TextView) bindings[61];
        this.regionPromoNameView1.setTag(null);
        this.promoAmountView1 = (TextView) bindings[62];
        this.promoAmountView1.setTag(null);

        this.shopCouponLabelView = (TextView) bindings[64];
        this.shopCouponLabelView.setTag(null);

        this.termsLayout2 = (LinearLayout) bindings[66];
        this.termsLayout2.setTag(null);
        this.pickType6Scroll = (NestedScrollView) bindings[67];
        this.pickType6Scroll.setTag(null);
        this.maxPrePayLayout = (LinearLayout) bindings[68];
        this.maxPrePayLayout.setTag(null);

        this.promoNoticeLayout2 = (LinearLayout) bindings[72];
        this.promoNoticeLayout2.setTag(null);
        this.regionPromoContainer1 = (LinearLayout) bindings[74];
        this.regionPromoContainer1.setTag(null);
        this.mtaPromoContainer = (LinearLayout) bindings[75];
        this.mtaPromoContainer.setTag(null);
        this.regionPromoNameView2 = (TextView) bindings[76];
        this.regionPromoNameView2.setTag(null);
        this.promoAmountView2 = (TextView) bindings[77];
        this.promoAmountView2.setTag(null);
        this.mtaCouponLabelView = (TextView) bindings[79];
        this.mtaCouponLabelView.setTag(null);
        this.pickType1Layout = (FrameLayout) bindings[8];
        this.pickType1Layout.setTag(null);
        this.termsLayout3 = (LinearLayout) bindings[81];
        this.termsLayout3.setTag(null);
        this.pickType1Scroll = (NestedScrollView) bindings[82];
        this.pickType1Scroll.setTag(null);

        this.promoNoticeLayout3 = (LinearLayout) bindings[85];
        this.promoNoticeLayout3.setTag(null);
        this.onDoorAddressLayout = (LinearLayout) bindings[87];
        this.onDoorAddressLayout.setTag(null);
        this.onDoorAddressLayout1 = (LinearLayout) bindings[89];
        this.onDoorAddressLayout1.setTag(null);
        this.pickTimeRow = (RelativeLayout) bindings[91];
        this.pickTimeRow.setTag(null);
        this.pickupDateTextView = (TextView) bindings[92];
        this.pickupDateTextView.setTag(null);

        this.regionPromoContainer2 = (LinearLayout) bindings[93];
        this.regionPromoContainer2.setTag(null);
        this.onDoorPromoInverseLayout = (LinearLayout) bindings[94];
        this.onDoorPromoInverseLayout.setTag(null);
        this.regionPromoNameView3 = (TextView) bindings[95];
        this.regionPromoNameView3.setTag(null);
        this.promoAmountView3 = (TextView) bindings[96];
        this.promoAmountView3.setTag(null);
        // pickType4Scroll is public yet tagged, so unlike the other public NestedScrollView-free
        // handles it is cleared and later has its visibility driven by pickType.
        this.pickType4Scroll = (NestedScrollView) bindings[12];
        this.pickType4Scroll.setTag(null);
        this.activityInfoLayout = (RelativeLayout) bindings[120];
        this.expressStyleLayout = (RelativeLayout) bindings[108];
        this.mtaPopupLayout = (RelativeLayout) bindings[134];
        this.receiveAddressLayout = (LinearLayout) bindings[107];
        this.expressFeeRow = (RelativeLayout) bindings[34];
        this.expressFeeRow.setTag(null);
        this.onDoorCouponLabelView = (TextView) bindings[98];
        this.onDoorCouponLabelView.setTag(null);
        this.textView7 = (TextView) bindings[127];
        this.textView8 = (TextView) bindings[128];
        this.onDoorAddressView = (TextView) bindings[88];
        this.onDoorAddressView.setTag(null);
        this.onDoorCouponView = (TextView) bindings[99];
        this.onDoorCouponView.setTag(null);
        this.expressCouponView = (TextView) bindings[42];
        this.expressCouponView.setTag(null);
        this.mtaCouponView = (TextView) bindings[80];
        this.mtaCouponView.setTag(null);
        this.shopCouponView = (TextView) bindings[65];
        this.shopCouponView.setTag(null);
        this.expressAddressView = (TextView) bindings[114];
        this.expressProtocolView = (TextView) bindings[119];
        this.expressTimeView = (TextView) bindings[115];
        this.expressTypeView = (TextView) bindings[113];
        this.mtaProtocolView = (TextView) bindings[126];
        this.maxPrePayView = (TextView) bindings[69];
        this.maxPrePayView.setTag(null);
        this.onDoorProtocolView = (TextView) bindings[124];
        this.submitOrderView = (TextView) bindings[103];
        this.submitOrderView.setTag(null);
        this.popTextView = (TextView) bindings[135];
        this.sfTitleView = (TextView) bindings[109];
        this.storeProtocolView = (TextView) bindings[131];
        this.titleView = (TextView) bindings[104];
        this.zhimaTipsView = (TextView) bindings[106];
        this.bottomLineView = (View) bindings[132];

        this.mtaWebView = (WebView) bindings[125];
        // Associates this binding with the root so code holding only the root view can find the
        // binding again.
        setRootTag(root);
        // Flags a full rebind, bit 46, and schedules the first executeBindings, which is also the
        // pass that attaches the text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 46, because every refresh block in executeBindings tests its own bit together
     * with bits 45 and 46, so this one bit forces all of them. Text watchers are attached only
     * under bit 46.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: any pending field bits are covered by the full rebind, so
            // they can be dropped.
            dirtyFlags = 0x400000000000L;
            dirtyFlags1 = 0x0L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    /**
     * True while any bit is set in either word, that is, between a change notification or
     * invalidation and the pass that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id. Ids other than 15 return false
     * and change nothing, and a non-null value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((RecycleAllTypeViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model before flagging it, so the scheduled pass reads the new one. Bit 45
     * re-reads every observed field and rebinds every click listener, but does not reattach text
     * watchers, which only bit 46 does. For example, after a model switch dirtyFlags holds
     * 0x200000000000, and slot 0's mask 0x600000000001 then matches.
     */
    public void setViewModel(RecycleAllTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Taken under the same lock as executeBindings, so a pass already running cannot clear
            // this bit before it has been acted on.
            dirtyFlags |= 0x200000000000L;
        }
        // Reports to observers of this binding that variable 15 has changed.
        notifyPropertyChanged(15);
        // Requests a pass even when the new model is the same object, so setViewModel can also
        // refresh everything.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. The switch sends slot n to
     * a handler that sets bit n, and the returned boolean tells the base class whether to schedule
     * a rebind. Slots must match the numbers passed to updateRegistration in executeBindings; for
     * example, 27 is pickType in both places. Any slot without a case returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 having been registered with an ObservableField of
                // CharSequence; changing a field's type in the model means changing this cast and
                // the handler's parameter.
                return onChangeViewModelPriceNoticeText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelExpressCouponLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDistrictText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelRegionPromoHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelOnDoorCouponText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6:
                return onChangeViewModelContactInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelShopDistanceVisible((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelMtaPromoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelPickupDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelExpressRuleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelDistanceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelShopTimeVisible((android.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelRegionPromoSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelMtaPromoSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelExpressFeeVisible((android.databinding.ObservableInt) object, fieldId);
            case 16:
                return onChangeViewModelShopCouponText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 17:
                return onChangeViewModelExpressTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelOnDoorAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeViewModelExpressPromoSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 20:
                return onChangeViewModelOnDoorPromoSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 21:
                return onChangeViewModelShopNearestVisible((android.databinding.ObservableInt) object, fieldId);
            case 22:
                return onChangeViewModelRegionPromoName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23:
                return onChangeViewModelExpressMode((android.databinding.ObservableInt) object, fieldId);
            case 24:
                return onChangeViewModelDoorPlateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeViewModelMaxPrePayText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 26:
                return onChangeViewModelCaptchaPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeViewModelPickType((android.databinding.ObservableInt) object, fieldId);
            case 28:
                return onChangeViewModelMtaCouponText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 29:
                return onChangeViewModelMtaCouponLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30:
                return onChangeViewModelProductSourceField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31:
                return onChangeViewModelPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32:
                return onChangeViewModelCustomExpressVisible((android.databinding.ObservableInt) object, fieldId);
            case 33:
                return onChangeViewModelPromoNoticeVisible((android.databinding.ObservableInt) object, fieldId);
            case 34:
                return onChangeViewModelCityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35:
                return onChangeViewModelShopNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36:
                return onChangeViewModelContactText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37:
                return onChangeViewModelRegionPromoVisible((android.databinding.ObservableInt) object, fieldId);
            case 38:
                return onChangeViewModelShopCouponLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39:
                return onChangeViewModelExpressFeeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40:
                return onChangeViewModelOtherShopText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41:
                return onChangeViewModelExpressCouponText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 42:
                return onChangeViewModelOnDoorCouponLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43:
                return onChangeViewModelShopTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44:
                return onChangeViewModelPromoAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot number outside 0 to 44; no bit is set and no pass is scheduled.
        return false;
    }

    /**
     * Each slot handler reacts only to fieldId 0, the id ObservableField, ObservableInt and
     * ObservableBoolean report when set() replaces the value. Any other fieldId returns false, so
     * no pass is scheduled.
     */
    private boolean onChangeViewModelPriceNoticeText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelPriceNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Uses the same lock as executeBindings, so a bit set while a pass is running
                // survives and triggers the next pass.
                synchronized (this) {
                    // Slot 0 sets bit 0, 0x1. Every handler sets 1 << n for its slot n, so bits 0
                    // to 44 mirror slots 0 to 44.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2; one change refreshes both addressEdit and addressTextView.
     */
    private boolean onChangeViewModelAddressText(android.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpressCouponLabel(android.databinding.ObservableField<java.lang.String> ViewModelExpressCouponLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDistrictText(android.databinding.ObservableField<java.lang.String> ViewModelDistrictText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRegionPromoHint(android.databinding.ObservableField<java.lang.String> ViewModelRegionPromoHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOnDoorCouponText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelOnDoorCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40; one change rewrites all four contactInput boxes.
     */
    private boolean onChangeViewModelContactInput(android.databinding.ObservableField<java.lang.String> ViewModelContactInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80; the value is a visibility int applied to distanceTextView as is.
     */
    private boolean onChangeViewModelShopDistanceVisible(android.databinding.ObservableInt ViewModelShopDistanceVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 8 (0x100): mtaPromoSelected, which switches mtaPromoLayout against
     * mtaPromoContainer.
     */
    private boolean onChangeViewModelMtaPromoVisible(android.databinding.ObservableBoolean ViewModelMtaPromoVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPickupDateText(android.databinding.ObservableField<java.lang.String> ViewModelPickupDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpressRuleText(android.databinding.ObservableField<java.lang.String> ViewModelExpressRuleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDistanceText(android.databinding.ObservableField<java.lang.String> ViewModelDistanceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000 = 1 << 12; drives shopTimeRow's visibility.
     */
    private boolean onChangeViewModelShopTimeVisible(android.databinding.ObservableInt ViewModelShopTimeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, bit 13 (0x2000): expressPromoSelected, which switches regionPromoLayout against
     * regionPromoInverseLayout.
     */
    private boolean onChangeViewModelRegionPromoSelected(android.databinding.ObservableBoolean ViewModelRegionPromoSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, bit 14 (0x4000): shopPromoSelected, which switches mtaSelectedLayout against
     * mtaSelectedInverseLayout.
     */
    private boolean onChangeViewModelMtaPromoSelected(android.databinding.ObservableBoolean ViewModelMtaPromoSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpressFeeVisible(android.databinding.ObservableInt ViewModelExpressFeeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShopCouponText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelShopCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000; refreshes expressTimeTextView.
     */
    private boolean onChangeViewModelExpressTimeText(android.databinding.ObservableField<java.lang.String> ViewModelExpressTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOnDoorAddress(android.databinding.ObservableField<java.lang.String> ViewModelOnDoorAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, bit 19 (0x80000): customExpressPromoVisible, which only sets regionPromoHintView's
     * visibility.
     */
    private boolean onChangeViewModelExpressPromoSelected(android.databinding.ObservableBoolean ViewModelExpressPromoSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20, bit 0x100000; switches onDoorPromoLayout against onDoorPromoInverseLayout.
     */
    private boolean onChangeViewModelOnDoorPromoSelected(android.databinding.ObservableBoolean ViewModelOnDoorPromoSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShopNearestVisible(android.databinding.ObservableInt ViewModelShopNearestVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRegionPromoName(android.databinding.ObservableField<java.lang.String> ViewModelRegionPromoName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23, bit 0x800000 = 1 << 23; one change recomputes both arrow drawables and
     * expressModeLayout's visibility.
     */
    private boolean onChangeViewModelExpressMode(android.databinding.ObservableInt ViewModelExpressMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDoorPlateText(android.databinding.ObservableField<java.lang.String> ViewModelDoorPlateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMaxPrePayText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelMaxPrePay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 26, bit 0x4000000; one change rewrites all four captcha boxes.
     */
    private boolean onChangeViewModelCaptchaPhone(android.databinding.ObservableField<java.lang.String> ViewModelCaptchaPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 27, bit 0x8000000 = 1 << 27; one change recomputes visibility and enabled state for all
     * four pick-type sections.
     */
    private boolean onChangeViewModelPickType(android.databinding.ObservableInt ViewModelPickType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMtaCouponText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelMtaCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMtaCouponLabel(android.databinding.ObservableField<java.lang.String> ViewModelMtaCouponLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProductSourceField(android.databinding.ObservableField<java.lang.String> ViewModelProductSourceField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCustomExpressVisible(android.databinding.ObservableInt ViewModelCustomExpressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 33, bit 0x200000000 = 1 << 33; one change reaches four promo notice layouts.
     */
    private boolean onChangeViewModelPromoNoticeVisible(android.databinding.ObservableInt ViewModelPromoNoticeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCityName(android.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShopNameText(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelContactText(android.databinding.ObservableField<java.lang.String> ViewModelContactText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 37, bit 0x2000000000; one change reaches regionPromoRow and three containers.
     */
    private boolean onChangeViewModelRegionPromoVisible(android.databinding.ObservableInt ViewModelRegionPromoVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShopCouponLabel(android.databinding.ObservableField<java.lang.String> ViewModelShopCouponLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpressFeeText(android.databinding.ObservableField<java.lang.String> ViewModelExpressFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOtherShopText(android.databinding.ObservableField<java.lang.String> ViewModelOtherShop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpressCouponText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelExpressCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOnDoorCouponLabel(android.databinding.ObservableField<java.lang.String> ViewModelOnDoorCouponLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000000000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShopTimeText(android.databinding.ObservableField<java.lang.String> ViewModelShopTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Highest slot, 44, bit 0x100000000000. Bit 45 above it belongs to setViewModel and bit 46 to
     * invalidateAll, so a new slot cannot take bit 45 without moving both of those and every mask
     * in executeBindings.
     */
    private boolean onChangeViewModelPromoAmountText(android.databinding.ObservableField<java.lang.String> ViewModelPromoAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the masks, reads each flagged observable from the model
     * while re-registering it in its slot, and works out visibilities, enabled states and
     * drawables. It then writes to the views whose bits were set. All reads come before any view
     * write, so each view gets a value computed in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Taking and clearing the masks under the lock means that a change reported during the
        // pass sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel is called
        // meanwhile; that call's own bit triggers a further pass.
        RecycleAllTypeViewModel viewModel = this.viewModel;
        // These stay null unless a model is present, so with a null model the click wiring below
        // removes the views' handlers.
        OnClickListenerImpl onClickListener = null;
        OnClickListenerImpl1 onClickListener1 = null;
        OnClickListenerImpl2 onClickListener2 = null;
        OnClickListenerImpl3 onClickListener3 = null;
        OnClickListenerImpl4 onClickListener4 = null;
        OnClickListenerImpl5 onClickListener5 = null;
        OnClickListenerImpl6 onClickListener6 = null;
        OnClickListenerImpl7 onClickListener7 = null;
        OnClickListenerImpl8 onClickListener8 = null;
        OnClickListenerImpl9 onClickListener9 = null;
        OnClickListenerImpl10 onClickListener10 = null;
        OnClickListenerImpl11 onClickListener11 = null;
        OnClickListenerImpl12 onClickListener12 = null;
        OnClickListenerImpl13 onClickListener13 = null;
        OnClickListenerImpl14 onClickListener14 = null;
        OnClickListenerImpl15 onClickListener15 = null;
        OnClickListenerImpl16 onClickListener16 = null;
        OnClickListenerImpl17 onClickListener17 = null;
        OnClickListenerImpl18 onClickListener18 = null;
        OnClickListenerImpl19 onClickListener19 = null;
        OnClickListenerImpl20 onClickListener20 = null;
        OnClickListenerImpl21 onClickListener21 = null;
        OnClickListenerImpl22 onClickListener22 = null;
        OnClickListenerImpl23 onClickListener23 = null;
        OnClickListenerImpl24 onClickListener24 = null;
        OnClickListenerImpl25 onClickListener25 = null;
        OnClickListenerImpl26 onClickListener26 = null;
        OnClickListenerImpl27 onClickListener27 = null;
        // Value locals start as null, 0 or false, and with a null model or field these defaults
        // are what the views receive; a visibility int of 0 is View.VISIBLE.
        java.lang.CharSequence viewModelPriceNoticeTextGet = null;
        java.lang.String viewModelAddressTextGet = null;
        java.lang.String viewModelExpressCouponLabelGet = null;
        java.lang.String viewModelDistrictTextGet = null;
        java.lang.String viewModelRegionPromoHintGet = null;
        java.lang.CharSequence viewModelOnDoorCouponTextGet = null;
        java.lang.String viewModelContactInputGet = null;
        int viewModelShopDistanceVisibleGet = 0;
        int mtaPromoLayoutVisibility = 0;
        int mtaPromoContainerVisibility = 0;
        java.lang.String viewModelPickupDateTextGet = null;
        java.lang.String viewModelExpressRuleTextGet = null;
        java.lang.String viewModelDistanceTextGet = null;
        int viewModelShopTimeVisibleGet = 0;
        int regionPromoLayoutVisibility = 0;
        int regionPromoInverseLayoutVisibility = 0;
        int mtaSelectedLayoutVisibility = 0;
        int mtaSelectedInverseLayoutVisibility = 0;
        int viewModelExpressFeeVisibleGet = 0;
        java.lang.CharSequence viewModelShopCouponTextGet = null;
        java.lang.String viewModelExpressTimeTextGet = null;
        java.lang.String viewModelOnDoorAddressGet = null;
        int regionPromoHintVisibility = 0;
        int onDoorPromoLayoutVisibility = 0;
        int onDoorPromoInverseLayoutVisibility = 0;
        int viewModelShopNearestVisibleGet = 0;
        java.lang.String viewModelRegionPromoNameGet = null;
        int expressModeLayoutVisibility = 0;
        Drawable leftIconDrawable = null;
        Drawable rightIconDrawable = null;
        java.lang.String viewModelDoorPlateTextGet = null;
        java.lang.CharSequence viewModelMaxPrePayTextGet = null;
        int maxPrePayLayoutVisibility = 0;
        java.lang.String viewModelCaptchaPhoneGet = null;
        int pickType5ScrollVisibility = 0;
        boolean pickType5LayoutEnabled = false;
        int pickType4Visibility = 0;
        boolean pickType4LayoutEnabled = false;
        int pickType1ScrollVisibility = 0;
        boolean pickType1LayoutEnabled = false;
        int pickType6ScrollVisibility = 0;
        boolean pickType6LayoutEnabled = false;
        java.lang.CharSequence viewModelMtaCouponTextGet = null;
        java.lang.String viewModelMtaCouponLabelGet = null;
        java.lang.String viewModelProductSourceFieldGet = null;
        java.lang.String viewModelPriceTextGet = null;
        int viewModelCustomExpressVisibleGet = 0;
        int viewModelPromoNoticeVisibleGet = 0;
        java.lang.String viewModelCityNameGet = null;
        java.lang.String viewModelShopNameTextGet = null;
        java.lang.String viewModelContactTextGet = null;
        int viewModelRegionPromoVisibleGet = 0;
        java.lang.String viewModelShopCouponLabelGet = null;
        java.lang.String viewModelExpressFeeTextGet = null;
        java.lang.String viewModelOtherShopTextGet = null;
        java.lang.CharSequence viewModelExpressCouponTextGet = null;
        java.lang.String viewModelOnDoorCouponLabelGet = null;
        java.lang.String viewModelShopTimeTextGet = null;
        java.lang.String viewModelPromoAmountTextGet = null;

        // 0x7fffffffffff covers bits 0 to 46, that is, every slot bit plus the model and
        // full-rebind bits; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x7fffffffffffL) != 0) {

            // Mask 0x600000000001 is slot 0's bit plus bits 45 and 46. Every block below uses this
            // shape, so one field change re-reads just that field, while a new model or a full
            // rebind re-reads all of them.
            if ((dirtyFlags & 0x600000000001L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelPriceNoticeText = null;
                if (viewModel != null) {
                    // read viewModel.priceNoticeText
                    viewModelPriceNoticeText = viewModel.priceNoticeText;
                }
                // Points slot 0's subscription at the field the model now holds, or drops it when
                // the model or field is null; this is how later changes to that field reach
                // onFieldChange.
                updateRegistration(0, viewModelPriceNoticeText);
                if (viewModelPriceNoticeText != null) {
                    // read viewModel.priceNoticeText.get()
                    viewModelPriceNoticeTextGet = viewModelPriceNoticeText.get();
                }
            }
            // Click listeners are refreshed only on a new model or a full rebind, never on a
            // single field change, and only when a model exists.
            if ((dirtyFlags & 0x600000000000L) != 0 && viewModel != null) {
                // Creates the listener on first use and reuses it afterwards; setValue stores the
                // model and returns the listener, which becomes the value installed on the views.
                onClickListener = (clickListener == null ?
                        (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel);
                onClickListener1 = (clickListener1 == null ?
                        (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(viewModel);
                onClickListener2 = (clickListener2 == null ?
                        (clickListener2 = new OnClickListenerImpl2()) : clickListener2).setValue(viewModel);
                onClickListener3 = (clickListener3 == null ?
                        (clickListener3 = new OnClickListenerImpl3()) : clickListener3).setValue(viewModel);
                onClickListener4 = (clickListener4 == null ?
                        (clickListener4 = new OnClickListenerImpl4()) : clickListener4).setValue(viewModel);
                onClickListener5 = (clickListener5 == null ?
                        (clickListener5 = new OnClickListenerImpl5()) : clickListener5).setValue(viewModel);
                onClickListener6 = (clickListener6 == null ?
                        (clickListener6 = new OnClickListenerImpl6()) : clickListener6).setValue(viewModel);
                onClickListener7 = (clickListener7 == null ?
                        (clickListener7 = new OnClickListenerImpl7()) : clickListener7).setValue(viewModel);
                onClickListener8 = (clickListener8 == null ?
                        (clickListener8 = new OnClickListenerImpl8()) : clickListener8).setValue(viewModel);
                onClickListener9 = (clickListener9 == null ?
                        (clickListener9 = new OnClickListenerImpl9()) : clickListener9).setValue(viewModel);
                onClickListener10 = (clickListener10 == null ?
                        (clickListener10 = new OnClickListenerImpl10()) : clickListener10).setValue(viewModel);
                onClickListener11 = (clickListener11 == null ?
                        (clickListener11 = new OnClickListenerImpl11()) : clickListener11).setValue(viewModel);
                onClickListener12 = (clickListener12 == null ?
                        (clickListener12 = new OnClickListenerImpl12()) : clickListener12).setValue(viewModel);
                onClickListener13 = (clickListener13 == null ?
                        (clickListener13 = new OnClickListenerImpl13()) : clickListener13).setValue(viewModel);
                onClickListener14 = (clickListener14 == null ?
                        (clickListener14 = new OnClickListenerImpl14()) : clickListener14).setValue(viewModel);
                onClickListener15 = (clickListener15 == null ?
                        (clickListener15 = new OnClickListenerImpl15()) : clickListener15).setValue(viewModel);
                onClickListener16 = (clickListener16 == null ?
                        (clickListener16 = new OnClickListenerImpl16()) : clickListener16).setValue(viewModel);
                onClickListener17 = (clickListener17 == null ?
                        (clickListener17 = new OnClickListenerImpl17()) : clickListener17).setValue(viewModel);
                onClickListener18 = (clickListener18 == null ?
                        (clickListener18 = new OnClickListenerImpl18()) : clickListener18).setValue(viewModel);
                onClickListener19 = (clickListener19 == null ?
                        (clickListener19 = new OnClickListenerImpl19()) : clickListener19).setValue(viewModel);
                onClickListener20 = (clickListener20 == null ?
                        (clickListener20 = new OnClickListenerImpl20()) : clickListener20).setValue(viewModel);
                onClickListener21 = (clickListener21 == null ?
                        (clickListener21 = new OnClickListenerImpl21()) : clickListener21).setValue(viewModel);
                onClickListener22 = (clickListener22 == null ?
                        (clickListener22 = new OnClickListenerImpl22()) : clickListener22).setValue(viewModel);
                onClickListener23 = (clickListener23 == null ?
                        (clickListener23 = new OnClickListenerImpl23()) : clickListener23).setValue(viewModel);
                onClickListener24 = (clickListener24 == null ?
                        (clickListener24 = new OnClickListenerImpl24()) : clickListener24).setValue(viewModel);
                onClickListener25 = (clickListener25 == null ?
                        (clickListener25 = new OnClickListenerImpl25()) : clickListener25).setValue(viewModel);
                onClickListener26 = (clickListener26 == null ?
                        (clickListener26 = new OnClickListenerImpl26()) : clickListener26).setValue(viewModel);
                onClickListener27 = (clickListener27 == null ?
                        (clickListener27 = new OnClickListenerImpl27()) : clickListener27).setValue(viewModel);
            }
            if ((dirtyFlags & 0x600000000002L) != 0) {
                ObservableField<java.lang.String> viewModelAddressText = null;
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText = viewModel.addressText;
                }
                // One registration in slot 1 serves both views that show addressText.
                updateRegistration(1, viewModelAddressText);
                if (viewModelAddressText != null) {
                    viewModelAddressTextGet = viewModelAddressText.get();
                }
            }
            if ((dirtyFlags & 0x600000000004L) != 0) {
                ObservableField<java.lang.String> expressCouponLabel = null;
                if (viewModel != null) {
                    // read viewModel.expressCouponLabel
                    expressCouponLabel = viewModel.expressCouponLabel;
                }
                updateRegistration(2, expressCouponLabel);
                if (expressCouponLabel != null) {
                    viewModelExpressCouponLabelGet = expressCouponLabel.get();
                }
            }
            if ((dirtyFlags & 0x600000000008L) != 0) {
                ObservableField<java.lang.String> districtText = null;
                if (viewModel != null) {
                    // read viewModel.districtText
                    districtText = viewModel.districtText;
                }
                updateRegistration(3, districtText);
                if (districtText != null) {
                    viewModelDistrictTextGet = districtText.get();
                }
            }
            if ((dirtyFlags & 0x600000000010L) != 0) {
                ObservableField<java.lang.String> regionPromoHint = null;
                if (viewModel != null) {
                    // read viewModel.regionPromoHint
                    regionPromoHint = viewModel.regionPromoHint;
                }
                updateRegistration(4, regionPromoHint);
                if (regionPromoHint != null) {
                    viewModelRegionPromoHintGet = regionPromoHint.get();
                }
            }
            if ((dirtyFlags & 0x600000000020L) != 0) {
                ObservableField<java.lang.CharSequence> onDoorCouponText = null;
                if (viewModel != null) {
                    // read viewModel.onDoorCouponText
                    onDoorCouponText = viewModel.onDoorCouponText;
                }
                updateRegistration(5, onDoorCouponText);
                if (onDoorCouponText != null) {
                    viewModelOnDoorCouponTextGet = onDoorCouponText.get();
                }
            }
            // Slot 6 feeds four edit boxes from a single read.
            if ((dirtyFlags & 0x600000000040L) != 0) {
                ObservableField<java.lang.String> contactInput = null;
                if (viewModel != null) {
                    // read viewModel.contactInput
                    contactInput = viewModel.contactInput;
                }
                updateRegistration(6, contactInput);
                if (contactInput != null) {
                    viewModelContactInputGet = contactInput.get();
                }
            }
            if ((dirtyFlags & 0x600000000080L) != 0) {
                ObservableInt shopDistanceVisible = null;
                if (viewModel != null) {
                    // read viewModel.shopDistanceVisible
                    shopDistanceVisible = viewModel.shopDistanceVisible;
                }
                updateRegistration(7, shopDistanceVisible);
                if (shopDistanceVisible != null) {
                    viewModelShopDistanceVisibleGet = shopDistanceVisible.get();
                }
            }
            // Reads viewModel.mtaPromoSelected into slot 8; it drives a pair of views kept in
            // opposite states.
            if ((dirtyFlags & 0x600000000100L) != 0) {
                ObservableBoolean mtaPromoVisible = null;
                if (viewModel != null) {
                    // read viewModel.mtaPromoSelected
                    mtaPromoVisible = viewModel.mtaPromoSelected;
                }
                updateRegistration(8, mtaPromoVisible);
                boolean viewModelMtaPromoVisibleGet = false;
                if (mtaPromoVisible != null) {
                    viewModelMtaPromoVisibleGet = mtaPromoVisible.get();
                }
                if ((dirtyFlags & 0x600000000100L) != 0) {
                    if (viewModelMtaPromoVisibleGet) {
                        dirtyFlags1 |= 0x100L | 0x1000L;
                    } else {
                        dirtyFlags1 |= 0x80L | 0x800L;
                    }
                }
                // Example: mtaPromoSelected true gives mtaPromoContainer VISIBLE and
                // mtaPromoLayout GONE, and false, or a null field, gives the reverse, so exactly
                // one of the pair shows.
                mtaPromoContainerVisibility = viewModelMtaPromoVisibleGet ? View.VISIBLE : View.GONE;
                mtaPromoLayoutVisibility = viewModelMtaPromoVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600000000200L) != 0) {
                ObservableField<java.lang.String> pickupDateText = null;
                if (viewModel != null) {
                    // read viewModel.pickupDateText
                    pickupDateText = viewModel.pickupDateText;
                }
                updateRegistration(9, pickupDateText);
                if (pickupDateText != null) {
                    viewModelPickupDateTextGet = pickupDateText.get();
                }
            }
            if ((dirtyFlags & 0x600000000400L) != 0) {
                ObservableField<java.lang.String> expressRuleText = null;
                if (viewModel != null) {
                    // read viewModel.expressRuleText
                    expressRuleText = viewModel.expressRuleText;
                }
                updateRegistration(10, expressRuleText);
                if (expressRuleText != null) {
                    viewModelExpressRuleTextGet = expressRuleText.get();
                }
            }
            if ((dirtyFlags & 0x600000000800L) != 0) {
                ObservableField<java.lang.String> distanceText = null;
                if (viewModel != null) {
                    // read viewModel.distanceText
                    distanceText = viewModel.distanceText;
                }
                updateRegistration(11, distanceText);
                if (distanceText != null) {
                    viewModelDistanceTextGet = distanceText.get();
                }
            }
            if ((dirtyFlags & 0x600000001000L) != 0) {
                ObservableInt shopTimeVisible = null;
                if (viewModel != null) {
                    // read viewModel.shopTimeVisible
                    shopTimeVisible = viewModel.shopTimeVisible;
                }
                updateRegistration(12, shopTimeVisible);
                if (shopTimeVisible != null) {
                    viewModelShopTimeVisibleGet = shopTimeVisible.get();
                }
            }
            // Reads viewModel.expressPromoSelected into slot 13; it drives regionPromoLayout and
            // regionPromoInverseLayout in opposite states.
            if ((dirtyFlags & 0x600000002000L) != 0) {
                ObservableBoolean regionPromoSelected = null;
                if (viewModel != null) {
                    // read viewModel.expressPromoSelected
                    regionPromoSelected = viewModel.expressPromoSelected;
                }
                updateRegistration(13, regionPromoSelected);
                boolean viewModelRegionPromoSelectedGet = false;
                if (regionPromoSelected != null) {
                    viewModelRegionPromoSelectedGet = regionPromoSelected.get();
                }
                if ((dirtyFlags & 0x600000002000L) != 0) {
                    if (viewModelRegionPromoSelectedGet) {
                        dirtyFlags1 |= 0x1L | 0x400L;
                    } else {
                        dirtyFlags1 |= 0x200L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // true: regionPromoInverseLayout VISIBLE and regionPromoLayout GONE; false or
                // null: the reverse.
                regionPromoInverseLayoutVisibility = viewModelRegionPromoSelectedGet ? View.VISIBLE : View.GONE;
                regionPromoLayoutVisibility = viewModelRegionPromoSelectedGet ? View.GONE : View.VISIBLE;
            }
            // Reads viewModel.shopPromoSelected into slot 14, which drives mtaSelectedLayout and
            // mtaSelectedInverseLayout.
            if ((dirtyFlags & 0x600000004000L) != 0) {
                ObservableBoolean mtaPromoSelected = null;
                if (viewModel != null) {
                    // read viewModel.shopPromoSelected
                    mtaPromoSelected = viewModel.shopPromoSelected;
                }
                updateRegistration(14, mtaPromoSelected);
                boolean viewModelMtaPromoSelectedGet = false;
                if (mtaPromoSelected != null) {
                    viewModelMtaPromoSelectedGet = mtaPromoSelected.get();
                }
                if ((dirtyFlags & 0x600000004000L) != 0) {
                    if (viewModelMtaPromoSelectedGet) {
                        dirtyFlags |= 0x4000000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L | 0x2000000000000000L;
                    }
                }
                // true: mtaSelectedLayout GONE and mtaSelectedInverseLayout VISIBLE; false or
                // null: the reverse.
                mtaSelectedLayoutVisibility = viewModelMtaPromoSelectedGet ? View.GONE : View.VISIBLE;
                mtaSelectedInverseLayoutVisibility = viewModelMtaPromoSelectedGet ? View.VISIBLE : View.GONE;
            }
            // Read as a plain int and later passed straight to setVisibility on expressFeeRow.
            if ((dirtyFlags & 0x600000008000L) != 0) {
                ObservableInt expressFeeVisible = null;
                if (viewModel != null) {
                    // read viewModel.expressFeeVisible
                    expressFeeVisible = viewModel.expressFeeVisible;
                }
                updateRegistration(15, expressFeeVisible);
                if (expressFeeVisible != null) {
                    viewModelExpressFeeVisibleGet = expressFeeVisible.get();
                }
            }
            if ((dirtyFlags & 0x600000010000L) != 0) {
                ObservableField<java.lang.CharSequence> shopCouponText = null;
                if (viewModel != null) {
                    // read viewModel.shopCouponText
                    shopCouponText = viewModel.shopCouponText;
                }
                updateRegistration(16, shopCouponText);
                if (shopCouponText != null) {
                    viewModelShopCouponTextGet = shopCouponText.get();
                }
            }
            if ((dirtyFlags & 0x600000020000L) != 0) {
                ObservableField<java.lang.String> expressTimeText = null;
                if (viewModel != null) {
                    // read viewModel.expressTimeText
                    expressTimeText = viewModel.expressTimeText;
                }
                updateRegistration(17, expressTimeText);
                if (expressTimeText != null) {
                    viewModelExpressTimeTextGet = expressTimeText.get();
                }
            }
            if ((dirtyFlags & 0x600000040000L) != 0) {
                ObservableField<java.lang.String> onDoorAddress = null;
                if (viewModel != null) {
                    // read viewModel.onDoorAddress
                    onDoorAddress = viewModel.onDoorAddress;
                }
                updateRegistration(18, onDoorAddress);
                if (onDoorAddress != null) {
                    viewModelOnDoorAddressGet = onDoorAddress.get();
                }
            }
            // Reads viewModel.customExpressPromoVisible into slot 19, which sets only
            // regionPromoHintView's visibility.
            if ((dirtyFlags & 0x600000080000L) != 0) {
                ObservableBoolean expressPromoSelected = null;
                if (viewModel != null) {
                    // read viewModel.customExpressPromoVisible
                    expressPromoSelected = viewModel.customExpressPromoVisible;
                }
                updateRegistration(19, expressPromoSelected);
                boolean viewModelExpressPromoSelectedGet = false;
                if (expressPromoSelected != null) {
                    viewModelExpressPromoSelectedGet = expressPromoSelected.get();
                }
                if ((dirtyFlags & 0x600000080000L) != 0) {
                    if (viewModelExpressPromoSelectedGet) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // On false the view becomes INVISIBLE rather than GONE, so regionPromoHintView
                // keeps its place in the layout and the views next to it do not move.
                regionPromoHintVisibility = viewModelExpressPromoSelectedGet ? View.VISIBLE : View.INVISIBLE;
            }
            // Reads viewModel.onDoorPromoSelected into slot 20.
            if ((dirtyFlags & 0x600000100000L) != 0) {
                ObservableBoolean onDoorPromoSelected = null;
                if (viewModel != null) {
                    // read viewModel.onDoorPromoSelected
                    onDoorPromoSelected = viewModel.onDoorPromoSelected;
                }
                updateRegistration(20, onDoorPromoSelected);
                boolean viewModelOnDoorPromoSelectedGet = false;
                if (onDoorPromoSelected != null) {
                    viewModelOnDoorPromoSelectedGet = onDoorPromoSelected.get();
                }
                if ((dirtyFlags & 0x600000100000L) != 0) {
                    if (viewModelOnDoorPromoSelectedGet) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags1 |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags1 |= 0x200000L;
                    }
                }
                // true: onDoorPromoLayout GONE and onDoorPromoInverseLayout VISIBLE; false or
                // null: the reverse.
                onDoorPromoLayoutVisibility = viewModelOnDoorPromoSelectedGet ? View.GONE : View.VISIBLE;
                onDoorPromoInverseLayoutVisibility = viewModelOnDoorPromoSelectedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600000200000L) != 0) {
                ObservableInt shopNearestVisible = null;
                if (viewModel != null) {
                    // read viewModel.shopNearestVisible
                    shopNearestVisible = viewModel.shopNearestVisible;
                }
                updateRegistration(21, shopNearestVisible);
                if (shopNearestVisible != null) {
                    viewModelShopNearestVisibleGet = shopNearestVisible.get();
                }
            }
            if ((dirtyFlags & 0x600000400000L) != 0) {
                ObservableField<java.lang.String> regionPromoName = null;
                if (viewModel != null) {
                    // read viewModel.regionPromoName
                    regionPromoName = viewModel.regionPromoName;
                }
                updateRegistration(22, regionPromoName);
                if (regionPromoName != null) {
                    viewModelRegionPromoNameGet = regionPromoName.get();
                }
            }
            // Reads viewModel.expressMode into slot 23; only the values 1 and 2 are told apart.
            if ((dirtyFlags & 0x600000800000L) != 0) {
                ObservableInt expressMode = null;
                if (viewModel != null) {
                    // read viewModel.expressMode
                    expressMode = viewModel.expressMode;
                }
                updateRegistration(23, expressMode);
                int viewModelExpressModeGet = 0;
                if (expressMode != null) {
                    viewModelExpressModeGet = expressMode.get();
                }
                // Any value other than 1 or 2, including the 0 read when the model or field is
                // null, leaves both flags false.
                boolean expressModeFirst = viewModelExpressModeGet == 1;
                boolean expressModeSecond = viewModelExpressModeGet == 2;
                if ((dirtyFlags & 0x600000800000L) != 0) {
                    if (expressModeFirst) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags1 |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags1 |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x600000800000L) != 0) {
                    if (expressModeSecond) {
                        dirtyFlags1 |= 0x10000L;
                    } else {
                        dirtyFlags1 |= 0x8000L;
                    }
                }
                // Example: mode 1 gives expressModeLayout VISIBLE, left icon choose_icon_selected
                // and right icon delivery_icon_choose; mode 2 gives expressModeLayout GONE with
                // the icons swapped; mode 0 gives GONE with delivery_icon_choose on both sides.
                expressModeLayoutVisibility = expressModeFirst ? View.VISIBLE : View.GONE;
                // getDrawableFromResource loads the drawable through the target view's resources,
                // so each icon is resolved against its own view.
                leftIconDrawable = expressModeFirst
                        ? getDrawableFromResource(leftIconView, R.drawable.choose_icon_selected)
                        : getDrawableFromResource(leftIconView, R.drawable.delivery_icon_choose);
                rightIconDrawable = expressModeSecond
                        ? getDrawableFromResource(rightIconView, R.drawable.choose_icon_selected)
                        : getDrawableFromResource(rightIconView, R.drawable.delivery_icon_choose);
            }
            if ((dirtyFlags & 0x600001000000L) != 0) {
                ObservableField<java.lang.String> doorPlateText = null;
                if (viewModel != null) {
                    // read viewModel.doorPlateText
                    doorPlateText = viewModel.doorPlateText;
                }
                updateRegistration(24, doorPlateText);
                if (doorPlateText != null) {
                    viewModelDoorPlateTextGet = doorPlateText.get();
                }
            }
            // Reads viewModel.maxPrePayText into slot 25; the same value is used for both the text
            // and the visibility of its container.
            if ((dirtyFlags & 0x600002000000L) != 0) {
                ObservableField<java.lang.CharSequence> maxPrePayText = null;
                if (viewModel != null) {
                    // read viewModel.maxPrePayText
                    maxPrePayText = viewModel.maxPrePayText;
                }
                updateRegistration(25, maxPrePayText);
                if (maxPrePayText != null) {
                    viewModelMaxPrePayTextGet = maxPrePayText.get();
                }
                // read TextUtils.isEmpty(String.valueOf(viewModel.maxPrePayText.get()))
                boolean maxPrePayTextIsEmpty = TextUtils.isEmpty(String.valueOf(viewModelMaxPrePayTextGet));
                if ((dirtyFlags & 0x600002000000L) != 0) {
                    if (maxPrePayTextIsEmpty) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                // String.valueOf turns the CharSequence into a String for TextUtils.isEmpty; an
                // empty text hides maxPrePayLayout and any non-empty text shows it.
                maxPrePayLayoutVisibility = maxPrePayTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600004000000L) != 0) {
                ObservableField<java.lang.String> captchaPhone = null;
                if (viewModel != null) {
                    // read viewModel.captchaPhone
                    captchaPhone = viewModel.captchaPhone;
                }
                updateRegistration(26, captchaPhone);
                if (captchaPhone != null) {
                    viewModelCaptchaPhoneGet = captchaPhone.get();
                }
            }
            // Reads viewModel.pickType into slot 27; it controls four sections at once.
            if ((dirtyFlags & 0x600008000000L) != 0) {
                ObservableInt pickType = null;
                if (viewModel != null) {
                    // read viewModel.pickType
                    pickType = viewModel.pickType;
                }
                updateRegistration(27, pickType);
                int viewModelPickTypeGet = 0;
                if (pickType != null) {
                    viewModelPickTypeGet = pickType.get();
                }
                // pick types 5, 4, 1 and 6 each show their own section and disable their own tab
                boolean pickType5 = viewModelPickTypeGet == 5;
                // The four flags test distinct values, so at most one of them is true.
                boolean pickType4 = viewModelPickTypeGet == 4;
                boolean pickType1 = viewModelPickTypeGet == 1;
                boolean pickType6 = viewModelPickTypeGet == 6;
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickType5) {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags1 |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickType4) {
                        dirtyFlags1 |= 0x10L | 0x40000L;
                    } else {
                        dirtyFlags1 |= 0x8L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickType1) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags1 |= 0x4L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags1 |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (pickType6) {
                        long pickType6Flags = dirtyFlags1 | 0x40L | 0x1000000L;
                    } else {
                        long pickType6Flags = dirtyFlags1 | 0x20L | 0x800000L;
                    }
                }
                // Example: pickType 6 makes pickType6Scroll VISIBLE and disables pickType6Layout,
                // while the scrolls for 5, 4 and 1 are GONE and their layouts stay enabled. A
                // value outside 1, 4, 5 and 6 hides all four sections and enables all four tabs.
                pickType5ScrollVisibility = pickType5 ? View.VISIBLE : View.GONE;
                pickType5LayoutEnabled = !pickType5;
                // pickType4Visibility is used for both pickType4Row and pickType4Scroll.
                pickType4Visibility = pickType4 ? View.VISIBLE : View.GONE;
                pickType4LayoutEnabled = !pickType4;
                pickType1ScrollVisibility = pickType1 ? View.VISIBLE : View.GONE;
                pickType1LayoutEnabled = !pickType1;
                pickType6LayoutEnabled = !pickType6;
                pickType6ScrollVisibility = pickType6 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600010000000L) != 0) {
                ObservableField<java.lang.CharSequence> mtaCouponText = null;
                if (viewModel != null) {
                    // read viewModel.mtaCouponText
                    mtaCouponText = viewModel.mtaCouponText;
                }
                updateRegistration(28, mtaCouponText);
                if (mtaCouponText != null) {
                    viewModelMtaCouponTextGet = mtaCouponText.get();
                }
            }
            if ((dirtyFlags & 0x600020000000L) != 0) {
                ObservableField<java.lang.String> mtaCouponLabel = null;
                if (viewModel != null) {
                    // read viewModel.mtaCouponLabel
                    mtaCouponLabel = viewModel.mtaCouponLabel;
                }
                updateRegistration(29, mtaCouponLabel);
                if (mtaCouponLabel != null) {
                    viewModelMtaCouponLabelGet = mtaCouponLabel.get();
                }
            }
            if ((dirtyFlags & 0x600040000000L) != 0) {
                ObservableField<java.lang.String> productSourceField = null;
                if (viewModel != null) {
                    // read viewModel.productSourceField
                    productSourceField = viewModel.productSourceField;
                }
                updateRegistration(30, productSourceField);
                if (productSourceField != null) {
                    viewModelProductSourceFieldGet = productSourceField.get();
                }
            }
            if ((dirtyFlags & 0x600080000000L) != 0) {
                ObservableField<java.lang.String> priceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    priceText = viewModel.priceText;
                }
                updateRegistration(31, priceText);
                if (priceText != null) {
                    viewModelPriceTextGet = priceText.get();
                }
            }
            // Read as a plain int and passed straight to customExpressLayout's setVisibility.
            if ((dirtyFlags & 0x600100000000L) != 0) {
                ObservableInt customExpressVisible = null;
                if (viewModel != null) {
                    // read viewModel.customExpressVisible
                    customExpressVisible = viewModel.customExpressVisible;
                }
                updateRegistration(32, customExpressVisible);
                if (customExpressVisible != null) {
                    viewModelCustomExpressVisibleGet = customExpressVisible.get();
                }
            }
            // Read once and applied to four promo notice layouts.
            if ((dirtyFlags & 0x600200000000L) != 0) {
                ObservableInt promoNoticeVisible = null;
                if (viewModel != null) {
                    // read viewModel.promoNoticeVisible
                    promoNoticeVisible = viewModel.promoNoticeVisible;
                }
                updateRegistration(33, promoNoticeVisible);
                if (promoNoticeVisible != null) {
                    viewModelPromoNoticeVisibleGet = promoNoticeVisible.get();
                }
            }
            if ((dirtyFlags & 0x600400000000L) != 0) {
                ObservableField<java.lang.String> cityName = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    cityName = viewModel.cityName;
                }
                updateRegistration(34, cityName);
                if (cityName != null) {
                    viewModelCityNameGet = cityName.get();
                }
            }
            if ((dirtyFlags & 0x600800000000L) != 0) {
                ObservableField<java.lang.String> shopNameText = null;
                if (viewModel != null) {
                    // read viewModel.shopNameText
                    shopNameText = viewModel.shopNameText;
                }
                updateRegistration(35, shopNameText);
                if (shopNameText != null) {
                    viewModelShopNameTextGet = shopNameText.get();
                }
            }
            if ((dirtyFlags & 0x601000000000L) != 0) {
                ObservableField<java.lang.String> contactText = null;
                if (viewModel != null) {
                    // read viewModel.contactText
                    contactText = viewModel.contactText;
                }
                updateRegistration(36, contactText);
                if (contactText != null) {
                    viewModelContactTextGet = contactText.get();
                }
            }
            // Read once and applied to regionPromoRow and the three regionPromoContainer views.
            if ((dirtyFlags & 0x602000000000L) != 0) {
                ObservableInt regionPromoVisible = null;
                if (viewModel != null) {
                    // read viewModel.regionPromoVisible
                    regionPromoVisible = viewModel.regionPromoVisible;
                }
                updateRegistration(37, regionPromoVisible);
                if (regionPromoVisible != null) {
                    viewModelRegionPromoVisibleGet = regionPromoVisible.get();
                }
            }
            if ((dirtyFlags & 0x604000000000L) != 0) {
                ObservableField<java.lang.String> shopCouponLabel = null;
                if (viewModel != null) {
                    // read viewModel.shopCouponLabel
                    shopCouponLabel = viewModel.shopCouponLabel;
                }
                updateRegistration(38, shopCouponLabel);
                if (shopCouponLabel != null) {
                    viewModelShopCouponLabelGet = shopCouponLabel.get();
                }
            }
            if ((dirtyFlags & 0x608000000000L) != 0) {
                ObservableField<java.lang.String> expressFeeText = null;
                if (viewModel != null) {
                    // read viewModel.expressFeeText
                    expressFeeText = viewModel.expressFeeText;
                }
                updateRegistration(39, expressFeeText);
                if (expressFeeText != null) {
                    viewModelExpressFeeTextGet = expressFeeText.get();
                }
            }
            if ((dirtyFlags & 0x610000000000L) != 0) {
                ObservableField<java.lang.String> otherShopText = null;
                if (viewModel != null) {
                    // read viewModel.otherShopText
                    otherShopText = viewModel.otherShopText;
                }
                updateRegistration(40, otherShopText);
                if (otherShopText != null) {
                    viewModelOtherShopTextGet = otherShopText.get();
                }
            }
            if ((dirtyFlags & 0x620000000000L) != 0) {
                ObservableField<java.lang.CharSequence> expressCouponText = null;
                if (viewModel != null) {
                    // read viewModel.expressCouponText
                    expressCouponText = viewModel.expressCouponText;
                }
                updateRegistration(41, expressCouponText);
                if (expressCouponText != null) {
                    viewModelExpressCouponTextGet = expressCouponText.get();
                }
            }
            if ((dirtyFlags & 0x640000000000L) != 0) {
                ObservableField<java.lang.String> onDoorCouponLabel = null;
                if (viewModel != null) {
                    // read viewModel.onDoorCouponLabel
                    onDoorCouponLabel = viewModel.onDoorCouponLabel;
                }
                updateRegistration(42, onDoorCouponLabel);
                if (onDoorCouponLabel != null) {
                    viewModelOnDoorCouponLabelGet = onDoorCouponLabel.get();
                }
            }
            if ((dirtyFlags & 0x680000000000L) != 0) {
                ObservableField<java.lang.String> shopTimeText = null;
                if (viewModel != null) {
                    // read viewModel.shopTimeText
                    shopTimeText = viewModel.shopTimeText;
                }
                updateRegistration(43, shopTimeText);
                if (shopTimeText != null) {
                    viewModelShopTimeTextGet = shopTimeText.get();
                }
            }
            // Last field block, slot 44; its mask 0x700000000000 is bit 44 plus bits 45 and 46.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                ObservableField<java.lang.String> promoAmountText = null;
                if (viewModel != null) {
                    // read viewModel.promoAmountText
                    promoAmountText = viewModel.promoAmountText;
                }
                updateRegistration(44, promoAmountText);
                if (promoAmountText != null) {
                    viewModelPromoAmountTextGet = promoAmountText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600001000000L) != 0) {
            // View writes start here. Each write tests the same mask as the block that computed
            // its value, so a value is applied only when it was read in this pass.
            TextViewBindingAdapter.setText(this.doorPlateEdit, viewModelDoorPlateTextGet);
        }
        // Text watchers are attached only on a full rebind (bit 46), which happens at construction
        // or on invalidateAll. A plain setViewModel does not reattach them, and it does not need
        // to, because the inverse listeners look up the current model each time they run.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // Only the InverseBindingListener is supplied; the before-, on- and after-change
            // callbacks are null, so only the write-back to the model runs.
            TextViewBindingAdapter.setTextWatcher(this.doorPlateEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, doorPlateListener);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactTextListener);
            TextViewBindingAdapter.setTextWatcher(this.captchaPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, captchaPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.captchaPhoneEdit1, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, captchaPhoneListener1);
            TextViewBindingAdapter.setTextWatcher(this.captchaPhoneEdit2, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, captchaPhoneListener2);
            TextViewBindingAdapter.setTextWatcher(this.captchaPhoneEdit3, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, captchaPhoneListener3);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.contactInputEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactInputListener);
            TextViewBindingAdapter.setTextWatcher(this.contactInputEdit1, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactInputListener1);
            TextViewBindingAdapter.setTextWatcher(this.contactInputEdit2, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactInputListener2);
            TextViewBindingAdapter.setTextWatcher(this.contactInputEdit3, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactInputListener3);
            // addressTextView gets a watcher too, so any change to its text also flows into
            // addressText.
            TextViewBindingAdapter.setTextWatcher(this.addressTextView, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressListener1);
        }
        // contactEdit has its own field, contactText, separate from the four contactInput boxes.
        if ((dirtyFlags & 0x601000000000L) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, viewModelContactTextGet);
        }
        // All four captcha boxes are written from one value, so they are identical again after any
        // one of them is edited.
        if ((dirtyFlags & 0x600004000000L) != 0) {
            TextViewBindingAdapter.setText(this.captchaPhoneEdit, viewModelCaptchaPhoneGet);
            TextViewBindingAdapter.setText(this.captchaPhoneEdit1, viewModelCaptchaPhoneGet);
            TextViewBindingAdapter.setText(this.captchaPhoneEdit2, viewModelCaptchaPhoneGet);
            TextViewBindingAdapter.setText(this.captchaPhoneEdit3, viewModelCaptchaPhoneGet);
        }
        // Both views that share addressText get the same value in the same pass.
        if ((dirtyFlags & 0x600000000002L) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressTextGet);
            TextViewBindingAdapter.setText(this.addressTextView, viewModelAddressTextGet);
        }
        // All four contactInput boxes are written from one read.
        if ((dirtyFlags & 0x600000000040L) != 0) {
            TextViewBindingAdapter.setText(this.contactInputEdit, viewModelContactInputGet);
            TextViewBindingAdapter.setText(this.contactInputEdit1, viewModelContactInputGet);
            TextViewBindingAdapter.setText(this.contactInputEdit2, viewModelContactInputGet);
            TextViewBindingAdapter.setText(this.contactInputEdit3, viewModelContactInputGet);
        }
        // Click wiring, run on a new model or a full rebind. With a null model every listener
        // local is null, and these calls remove the views' click handlers.
        if ((dirtyFlags & 0x600000000000L) != 0) {
            // Tab clicks: expressTypeLayout goes to selectExpressType, mtaTypeLayout to
            // onMtaTypeClick, onDoorTypeLayout to onOnDoorTypeClick and shopTypeLayout to
            // onShopTypeClick.
            this.expressTypeLayout.setOnClickListener(onClickListener4);
            this.mtaTypeLayout.setOnClickListener(onClickListener15);
            this.onDoorTypeLayout.setOnClickListener(onClickListener14);
            this.shopTypeLayout.setOnClickListener(onClickListener7);
            // One listener instance, listener 3, serves all four submit buttons.
            this.submitButton.setOnClickListener(onClickListener3);
            this.submitButton1.setOnClickListener(onClickListener3);
            this.submitButton2.setOnClickListener(onClickListener3);
            this.submitButton3.setOnClickListener(onClickListener3);
            // Listener 11 (onCouponClick) serves the four promo layouts shown while their promo
            // flag is false. Listener 8 (onRegionPromoClick) serves the four opposite views shown
            // while it is true.
            this.onDoorPromoLayout.setOnClickListener(onClickListener11);
            this.regionPromoLayout.setOnClickListener(onClickListener11);
            this.mtaPromoLayout.setOnClickListener(onClickListener11);
            this.mtaSelectedLayout.setOnClickListener(onClickListener11);
            // expressRulesLayout and expressRuleTextView share listener 2, onExpressRulesClick.
            this.expressRulesLayout.setOnClickListener(onClickListener2);
            this.activityLayout.setOnClickListener(onClickListener16);
            this.backIcon.setOnClickListener(onClickListener20);
            // All four terms layouts share listener 25, onTermsClick.
            this.termsLayout.setOnClickListener(onClickListener25);
            this.payDetailText.setOnClickListener(onClickListener12);
            this.cityTextView.setOnClickListener(onClickListener);
            this.expressRuleTextView.setOnClickListener(onClickListener2);
            // sunfengLayout goes to onSfExpressClick and customExpressLayout to
            // onSelfExpressClick.
            this.sunfengLayout.setOnClickListener(onClickListener5);
            this.customExpressLayout.setOnClickListener(onClickListener9);
            this.regionLayout.setOnClickListener(onClickListener21);
            this.addressTextView.setOnClickListener(onClickListener6);
            // closeSelectorLayout's clicks go to onExpressTimeClick through listener 22.
            this.closeSelectorLayout.setOnClickListener(onClickListener22);
            this.expressTypeRow.setOnClickListener(onClickListener10);
            this.regionPromoInverseLayout.setOnClickListener(onClickListener8);
            // priceNoticeView's clicks go to onUnlockClick through listener 1.
            this.priceNoticeView.setOnClickListener(onClickListener1);
            this.termsLayout1.setOnClickListener(onClickListener25);
            this.shopPopupIcon.setOnClickListener(onClickListener26);
            // pickTypeRow goes to onSelectStoreClick and shopTimeRow to onShopTimeClick.
            this.pickTypeRow.setOnClickListener(onClickListener13);
            this.shopTimeRow.setOnClickListener(onClickListener19);
            this.mtaSelectedInverseLayout.setOnClickListener(onClickListener8);
            this.termsLayout2.setOnClickListener(onClickListener25);
            this.maxPrePayLayout.setOnClickListener(onClickListener23);
            this.mtaPromoContainer.setOnClickListener(onClickListener8);
            this.termsLayout3.setOnClickListener(onClickListener25);
            // Both on-door address layouts share listener 24.
            this.onDoorAddressLayout.setOnClickListener(onClickListener24);
            this.onDoorAddressLayout1.setOnClickListener(onClickListener24);
            this.pickTimeRow.setOnClickListener(onClickListener18);
            this.onDoorPromoInverseLayout.setOnClickListener(onClickListener8);
            // expressFeeRow goes to onSourceClick and submitOrderView to onSubmitClick.
            this.expressFeeRow.setOnClickListener(onClickListener27);
            this.submitOrderView.setOnClickListener(onClickListener17);
        }
        // Applies the pick-type results; every value here was computed in the pickType block of
        // this same pass.
        if ((dirtyFlags & 0x600008000000L) != 0) {
            // Only the tab whose section is on screen is disabled, and a disabled view does not
            // pass clicks to its listener.
            this.pickType4Layout.setEnabled(pickType4LayoutEnabled);
            this.pickType4Row.setVisibility(pickType4Visibility);
            this.pickType5Layout.setEnabled(pickType5LayoutEnabled);
            this.pickType5Scroll.setVisibility(pickType5ScrollVisibility);
            this.pickType6Layout.setEnabled(pickType6LayoutEnabled);
            this.pickType6Scroll.setVisibility(pickType6ScrollVisibility);
            this.pickType1Layout.setEnabled(pickType1LayoutEnabled);
            this.pickType1Scroll.setVisibility(pickType1ScrollVisibility);
            // Same visibility value as pickType4Row, so the two always show or hide together.
            this.pickType4Scroll.setVisibility(pickType4Visibility);
        }
        // The two views in each promo pair are written together, so the screen never shows both
        // views of a pair or neither.
        if ((dirtyFlags & 0x600000100000L) != 0) {
            this.onDoorPromoLayout.setVisibility(onDoorPromoLayoutVisibility);
            this.onDoorPromoInverseLayout.setVisibility(onDoorPromoInverseLayoutVisibility);
        }
        if ((dirtyFlags & 0x600000002000L) != 0) {
            this.regionPromoLayout.setVisibility(regionPromoLayoutVisibility);
            this.regionPromoInverseLayout.setVisibility(regionPromoInverseLayoutVisibility);
        }
        if ((dirtyFlags & 0x600000000100L) != 0) {
            this.mtaPromoLayout.setVisibility(mtaPromoLayoutVisibility);
            this.mtaPromoContainer.setVisibility(mtaPromoContainerVisibility);
        }
        if ((dirtyFlags & 0x600000004000L) != 0) {
            this.mtaSelectedLayout.setVisibility(mtaSelectedLayoutVisibility);
            this.mtaSelectedInverseLayout.setVisibility(mtaSelectedInverseLayoutVisibility);
        }
        if ((dirtyFlags & 0x600080000000L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x608000000000L) != 0) {
            TextViewBindingAdapter.setText(this.expressFeeTextView, viewModelExpressFeeTextGet);
        }
        // promoNoticeVisible is passed straight to setVisibility on four layouts, so the model
        // must hold View.VISIBLE, INVISIBLE or GONE. The same rule holds for every raw int
        // visibility below.
        if ((dirtyFlags & 0x600200000000L) != 0) {
            this.promoNoticeLayout.setVisibility(viewModelPromoNoticeVisibleGet);
            this.promoNoticeLayout1.setVisibility(viewModelPromoNoticeVisibleGet);
            this.promoNoticeLayout2.setVisibility(viewModelPromoNoticeVisibleGet);
            this.promoNoticeLayout3.setVisibility(viewModelPromoNoticeVisibleGet);
        }
        if ((dirtyFlags & 0x600400000000L) != 0) {
            TextViewBindingAdapter.setText(this.cityTextView, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x600000000010L) != 0) {
            TextViewBindingAdapter.setText(this.regionPromoHintView, viewModelRegionPromoHintGet);
        }
        // Visibility is refreshed by slot 19 alone, independently of the text set from slot 4 just
        // above.
        if ((dirtyFlags & 0x600000080000L) != 0) {
            this.regionPromoHintView.setVisibility(regionPromoHintVisibility);
        }
        if ((dirtyFlags & 0x600000000400L) != 0) {
            TextViewBindingAdapter.setText(this.expressRuleTextView, viewModelExpressRuleTextGet);
        }
        // Both icons and expressModeLayout are updated together from one expressMode read.
        if ((dirtyFlags & 0x600000800000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIconView, leftIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.rightIconView, rightIconDrawable);
            this.expressModeLayout.setVisibility(expressModeLayoutVisibility);
        }
        if ((dirtyFlags & 0x600100000000L) != 0) {
            this.customExpressLayout.setVisibility(viewModelCustomExpressVisibleGet);
        }
        if ((dirtyFlags & 0x600000000008L) != 0) {
            TextViewBindingAdapter.setText(this.districtTextView, viewModelDistrictTextGet);
        }
        if ((dirtyFlags & 0x600000020000L) != 0) {
            TextViewBindingAdapter.setText(this.expressTimeTextView, viewModelExpressTimeTextGet);
        }
        if ((dirtyFlags & 0x600040000000L) != 0) {
            TextViewBindingAdapter.setText(this.productSourceTextView, viewModelProductSourceFieldGet);
        }
        // One value sets the visibility of regionPromoRow and the three regionPromoContainer
        // views.
        if ((dirtyFlags & 0x602000000000L) != 0) {
            this.regionPromoRow.setVisibility(viewModelRegionPromoVisibleGet);
            this.regionPromoContainer.setVisibility(viewModelRegionPromoVisibleGet);
            this.regionPromoContainer1.setVisibility(viewModelRegionPromoVisibleGet);
            this.regionPromoContainer2.setVisibility(viewModelRegionPromoVisibleGet);
        }
        // All four promo name views show the same regionPromoName.
        if ((dirtyFlags & 0x600000400000L) != 0) {
            TextViewBindingAdapter.setText(this.regionPromoNameView, viewModelRegionPromoNameGet);
            TextViewBindingAdapter.setText(this.regionPromoNameView1, viewModelRegionPromoNameGet);
            TextViewBindingAdapter.setText(this.regionPromoNameView2, viewModelRegionPromoNameGet);
            TextViewBindingAdapter.setText(this.regionPromoNameView3, viewModelRegionPromoNameGet);
        }
        // All four promo amount views show the same promoAmountText.
        if ((dirtyFlags & 0x700000000000L) != 0) {
            TextViewBindingAdapter.setText(this.promoAmountView, viewModelPromoAmountTextGet);
            TextViewBindingAdapter.setText(this.promoAmountView1, viewModelPromoAmountTextGet);
            TextViewBindingAdapter.setText(this.promoAmountView2, viewModelPromoAmountTextGet);
            TextViewBindingAdapter.setText(this.promoAmountView3, viewModelPromoAmountTextGet);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            TextViewBindingAdapter.setText(this.expressCouponLabelView, viewModelExpressCouponLabelGet);
        }
        if ((dirtyFlags & 0x600000000001L) != 0) {
            TextViewBindingAdapter.setText(this.priceNoticeView, viewModelPriceNoticeTextGet);
        }
        if ((dirtyFlags & 0x600800000000L) != 0) {
            TextViewBindingAdapter.setText(this.shopNameTextView, viewModelShopNameTextGet);
        }
        if ((dirtyFlags & 0x600000200000L) != 0) {
            this.shopNearestView.setVisibility(viewModelShopNearestVisibleGet);
        }
        // distanceTextView's text and visibility come from two different fields, slots 11 and 7,
        // each refreshed only when its own slot, a new model or a full rebind is flagged.
        if ((dirtyFlags & 0x600000000800L) != 0) {
            TextViewBindingAdapter.setText(this.distanceTextView, viewModelDistanceTextGet);
        }
        if ((dirtyFlags & 0x600000000080L) != 0) {
            this.distanceTextView.setVisibility(viewModelShopDistanceVisibleGet);
        }
        if ((dirtyFlags & 0x610000000000L) != 0) {
            TextViewBindingAdapter.setText(this.otherShopTextView, viewModelOtherShopTextGet);
        }
        if ((dirtyFlags & 0x600000001000L) != 0) {
            this.shopTimeRow.setVisibility(viewModelShopTimeVisibleGet);
        }
        if ((dirtyFlags & 0x680000000000L) != 0) {
            TextViewBindingAdapter.setText(this.shopTimeTextView, viewModelShopTimeTextGet);
        }
        if ((dirtyFlags & 0x604000000000L) != 0) {
            TextViewBindingAdapter.setText(this.shopCouponLabelView, viewModelShopCouponLabelGet);
        }
        // Visibility and text both come from the one maxPrePayText read of this pass.
        if ((dirtyFlags & 0x600002000000L) != 0) {
            this.maxPrePayLayout.setVisibility(maxPrePayLayoutVisibility);
            TextViewBindingAdapter.setText(this.maxPrePayView, viewModelMaxPrePayTextGet);
        }
        if ((dirtyFlags & 0x600020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mtaCouponLabelView, viewModelMtaCouponLabelGet);
        }
        if ((dirtyFlags & 0x600000000200L) != 0) {
            TextViewBindingAdapter.setText(this.pickupDateTextView, viewModelPickupDateTextGet);
        }
        // A raw visibility int from expressFeeVisible, applied as is.
        if ((dirtyFlags & 0x600000008000L) != 0) {
            this.expressFeeRow.setVisibility(viewModelExpressFeeVisibleGet);
        }
        if ((dirtyFlags & 0x640000000000L) != 0) {
            TextViewBindingAdapter.setText(this.onDoorCouponLabelView, viewModelOnDoorCouponLabelGet);
        }
        if ((dirtyFlags & 0x600000040000L) != 0) {
            TextViewBindingAdapter.setText(this.onDoorAddressView, viewModelOnDoorAddressGet);
        }
        if ((dirtyFlags & 0x600000000020L) != 0) {
            TextViewBindingAdapter.setText(this.onDoorCouponView, viewModelOnDoorCouponTextGet);
        }
        if ((dirtyFlags & 0x620000000000L) != 0) {
            TextViewBindingAdapter.setText(this.expressCouponView, viewModelExpressCouponTextGet);
        }
        if ((dirtyFlags & 0x600010000000L) != 0) {
            TextViewBindingAdapter.setText(this.mtaCouponView, viewModelMtaCouponTextGet);
        }
        // Last write of the pass. A field changed while the pass ran has set a new bit that the
        // next pass handles.
        if ((dirtyFlags & 0x600000010000L) != 0) {
            TextViewBindingAdapter.setText(this.shopCouponView, viewModelShopCouponTextGet);
        }
    }

    /**
     * Wraps an already inflated root view. Its tag must equal the layout marker string exactly;
     * any other tag, including null, throws a RuntimeException that includes the tag, so binding
     * the wrong root fails here instead of in the constructor's casts.
     */
    public static ActivityAllTypeRecyclerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_all_type_recycler_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor finds the child views, clears their tags and schedules the first pass.
        return new ActivityAllTypeRecyclerLayoutBinding(bindingComponent, view);
    }

    /**
     * Forwards expressFeeRow's clicks to onSourceClick. Like every listener class here it is
     * static, so it holds only the model given to setValue and no reference to the binding.
     */
    public static class OnClickListenerImpl27 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        /**
         * Returns itself for a non-null model and null otherwise; executeBindings installs the
         * return value, so a view has this listener only while value is set.
         */
        public OnClickListenerImpl27 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both analytics hooks receive the click before the model does, so the click is
            // reported even if the model's handler then throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // value is not null-checked here because, through setValue, this listener is installed
            // only while a model is held.
            value.onSourceClick(view);
        }
    }

    /**
     * Forwards shopPopupIcon's clicks to onHintClick.
     */
    public static class OnClickListenerImpl26 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl26 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onHintClick(view);
        }
    }

    /**
     * One instance serves all four terms layouts.
     */
    public static class OnClickListenerImpl25 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl25 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onTermsClick(view);
        }
    }

    /**
     * One instance serves both on-door address layouts.
     */
    public static class OnClickListenerImpl24 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl24 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onOnDoorAddressClick(view);
        }
    }

    /**
     * Forwards maxPrePayLayout's clicks to onIntroClick.
     */
    public static class OnClickListenerImpl23 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl23 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onIntroClick(view);
        }
    }

    /**
     * Forwards closeSelectorLayout's clicks to onExpressTimeClick.
     */
    public static class OnClickListenerImpl22 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl22 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onExpressTimeClick(view);
        }
    }

    /**
     * Forwards regionLayout's clicks to onRegionClick.
     */
    public static class OnClickListenerImpl21 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl21 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onRegionClick(view);
        }
    }

    /**
     * Forwards the back icon's clicks to onBackClick.
     */
    public static class OnClickListenerImpl20 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl20 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onBackClick(view);
        }
    }

    /**
     * Forwards shopTimeRow's clicks to onShopTimeClick.
     */
    public static class OnClickListenerImpl19 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl19 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onShopTimeClick(view);
        }
    }

    /**
     * Forwards pickTimeRow's clicks to onPickTimeClick.
     */
    public static class OnClickListenerImpl18 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl18 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onPickTimeClick(view);
        }
    }

    /**
     * Forwards submitOrderView's clicks to onSubmitClick.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl17 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onSubmitClick(view);
        }
    }

    /**
     * Forwards activityLayout's clicks to onActivityClick.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl16 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onActivityClick(view);
        }
    }

    /**
     * Forwards mtaTypeLayout's clicks to onMtaTypeClick.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl15 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onMtaTypeClick(view);
        }
    }

    /**
     * Forwards onDoorTypeLayout's clicks to onOnDoorTypeClick.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl14 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onOnDoorTypeClick(view);
        }
    }

    /**
     * Forwards pickTypeRow's clicks to onSelectStoreClick.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl13 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onSelectStoreClick(view);
        }
    }

    /**
     * Forwards payDetailText's clicks to onPayDetailClick.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl12 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onPayDetailClick(view);
        }
    }

    /**
     * One instance serves the four promo layouts shown while their promo flag is false, and
     * forwards their clicks to onCouponClick.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl11 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onCouponClick(view);
        }
    }

    /**
     * Forwards expressTypeRow's clicks to onExpressTypeClick.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl10 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onExpressTypeClick(view);
        }
    }

    /**
     * Forwards customExpressLayout's clicks to onSelfExpressClick.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl9 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onSelfExpressClick(view);
        }
    }

    /**
     * One instance serves the four opposite views shown while their promo flag is true, and
     * forwards their clicks to onRegionPromoClick.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl8 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onRegionPromoClick(view);
        }
    }

    /**
     * Forwards shopTypeLayout's clicks to onShopTypeClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl7 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onShopTypeClick(view);
        }
    }

    /**
     * Forwards addressTextView's clicks to onExpressAddressClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl6 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onExpressAddressClick(view);
        }
    }

    /**
     * Forwards sunfengLayout's clicks to onSfExpressClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl5 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onSfExpressClick(view);
        }
    }

    /**
     * Forwards expressTypeLayout's clicks to selectExpressType.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl4 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.selectExpressType(view);
        }
    }

    /**
     * One instance serves all four submit buttons and forwards their clicks to onSendSmsClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl3 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onSendSmsClick(view);
        }
    }

    /**
     * Serves both expressRulesLayout and expressRuleTextView.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl2 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onExpressRulesClick(view);
        }
    }

    /**
     * Forwards priceNoticeView's clicks to onUnlockClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl1 setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onUnlockClick(view);
        }
    }

    /**
     * Forwards cityTextView's clicks to onCitySelectClick; it is cached in the clickListener
     * field.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecycleAllTypeViewModel value;

        public OnClickListenerImpl setValue(RecycleAllTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onCitySelectClick(view);
        }
    }
}
