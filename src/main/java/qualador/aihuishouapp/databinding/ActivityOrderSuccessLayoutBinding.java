/*
 * Binds an order-success screen layout to an OrderSuccessViewModel. The constructor looks up 70
 * views, and setViewModel registers the model. The model itself and fifteen of its observable
 * fields are watched under local ids 0–15, so a change in any of them sets a matching bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the values whose bits
 * are set, and pushes text, visibility and click listeners onto the views. Clicks go through
 * eleven cached listener classes, each of which reports the click to two analytics helpers and
 * then calls one method of the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The unchecked warning comes from onFieldChange, which casts a plain Object to
 * ObservableField<String> for the string-valued slots.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderSuccessLayoutBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null include data and this
     * binding keeps no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These views carry an id but no binding
     * expression, so they sit above the tagged slots 0–42.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 43 to 69 run through this table in order. Adding an id-only view means adding an
        // entry here with the next free slot and raising the 70 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_icon, 43);
        sViewsWithIds.put(R.id.tv_amount_text, 44);
        sViewsWithIds.put(R.id.tv_amount_text_ondoor, 45);
        sViewsWithIds.put(R.id.ll_credit_access_fail, 46);
        sViewsWithIds.put(R.id.icon_notice_down, 47);
        sViewsWithIds.put(R.id.tv_credit_auth_fail_tips, 48);
        sViewsWithIds.put(R.id.tv_order_submit_tips, 49);
        sViewsWithIds.put(R.id.tv_amount_text_express, 50);
        sViewsWithIds.put(R.id.rl_zhima_tip, 51);
        sViewsWithIds.put(R.id.tv_amount_text_express_zhima, 52);
        sViewsWithIds.put(R.id.ll_credit_process, 53);
        sViewsWithIds.put(R.id.iv_credit_access_success, 54);
        sViewsWithIds.put(R.id.icon_credit_access_tip, 55);
        sViewsWithIds.put(R.id.tv_credit_access_tip, 56);
        sViewsWithIds.put(R.id.ll_credit_access_fail_mta_top, 57);
        sViewsWithIds.put(R.id.icon_notice_down_mta, 58);
        sViewsWithIds.put(R.id.tv_credit_auth_fail_tips_mta, 59);
        sViewsWithIds.put(R.id.tv_order_submit_tips_mta, 60);
        sViewsWithIds.put(R.id.tv_amount_text_mta, 61);
        sViewsWithIds.put(R.id.rl_zhima_tip_mta, 62);
        sViewsWithIds.put(R.id.tv_amount_text_mta_zhima, 63);
        sViewsWithIds.put(R.id.ll_credit_access_fail_mta, 64);
        sViewsWithIds.put(R.id.ll_credit_process_mta, 65);
        sViewsWithIds.put(R.id.iv_credit_access_success_mta, 66);
        sViewsWithIds.put(R.id.icon_credit_access_tip_mta, 67);
        sViewsWithIds.put(R.id.tv_credit_access_tip_mta, 68);
        sViewsWithIds.put(R.id.iv_mta_image, 69);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    /**
     * Views that take a binding expression but are not public. The constructor fills them from
     * fixed slots, and executeBindings is the code here that writes to them.
     */
    private final android.widget.LinearLayout llShopReservation;
    private final android.widget.TextView tvShopReservationTime;
    private final android.widget.TextView tvBackupHelp;
    private final android.widget.TextView tvUnlockHelp;
    private final android.support.v4.widget.NestedScrollView svPickUpType1;
    private final android.widget.ImageView ivShareBanner;
    private final android.widget.TextView tvOndoorAddress;
    private final android.widget.TextView tvPickUpDate;
    private final android.widget.TextView tvBackupHelpMta;
    private final android.widget.TextView tvUnlockHelpMta;
    private final android.support.v4.widget.NestedScrollView svPickUpType4;
    private final android.widget.ImageView ivCreditDescription;
    private final android.widget.TextView tvPersonalCenter;
    private final android.widget.TextView tvCheckOrderMta;
    private final android.widget.TextView tvReceiverInfo;
    private final android.widget.TextView tvReceiverAddress;
    private final android.widget.TextView tvInquiryPriceTips;
    private final android.widget.ImageView ivShareBannerMta;
    private final android.widget.ImageView ivShareOrder;
    private final android.widget.TextView tvBackupHelpOndoor;
    private final android.widget.TextView tvUnlockHelpOndoor;
    private final android.support.v4.widget.NestedScrollView svPickUpType6;
    private final android.widget.ImageView ivCreditDescriptionMta;
    private final android.widget.TextView tvPersonalCenterMta;
    private final android.widget.TextView tvCheckOrderOndoor;
    private final android.widget.ImageView ivShareBannerOndoor;
    private final android.widget.TextView tvBackupHelpExpress;
    private final android.widget.TextView tvUnlockHelpExpress;
    private final android.support.v4.widget.NestedScrollView svPickUpType5;
    private final android.widget.LinearLayout llPickUpContainer;
    private final android.widget.TextView tvPersonalCenterExpress;
    private final android.widget.ImageView ivShareBannerExpress;
    private final android.widget.TextView tvShopName;
    private final android.widget.TextView tvShopAddress;
    private final android.widget.TextView tvStoreMap;
    private final android.widget.TextView tvShopMobile;
    // variables
    private OnClickListenerImpl callPhoneListenerCache;
    private OnClickListenerImpl1 checkOrderListenerCache;
    private OnClickListenerImpl2 storeMapListenerCache;
    private OnClickListenerImpl3 unlockHelpListenerCache;
    private OnClickListenerImpl4 personalCenterListenerCache;
    private OnClickListenerImpl5 creditListenerCache;
    private OnClickListenerImpl6 shareOrderListenerCache;
    private OnClickListenerImpl7 backHomeListenerCache;
    private OnClickListenerImpl8 backupHelpListenerCache;
    private OnClickListenerImpl9 creditDescriptionListenerCache;
    private OnClickListenerImpl10 shareBannerListenerCache;
    /**
     * The model the expressions read. It is captured into a local at the start of executeBindings,
     * so a model set during a pass only takes effect on the next pass.
     */
    private OrderSuccessViewModel mViewModel;
    /**
     * Bits 0 to 15 mirror the local field ids (bit 7 is the model itself), bit 16 (0x10000) is the
     * model's field id 9, and bit 17 (0x20000) means refresh everything. The -1 start value lasts
     * only until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must receive a root that carries the layout's binding tags. It is reached through bind(),
     * which checks the tag first.
     */
    public ActivityOrderSuccessLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the number of observable slots. It matches the local field ids 0 to 15 used by
        // updateRegistration and by the onFieldChange switch.
        super(bindingComponent, root, 16);
        // mapBindings walks the view tree once and fills 70 slots. Tagged views land in slots 0 to
        // 42 by the number in their tag, and id-only views land in 43 to 69 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds);
        // Id-only views such as this one are never given setTag(null), because they never carried
        // a binding tag.
        this.iconCreditAccessTip = (android.widget.TextView) bindings[55];
        this.iconCreditAccessTipMta = (android.widget.TextView) bindings[67];
        this.iconNoticeDown = (android.widget.TextView) bindings[47];
        this.iconNoticeDownMta = (android.widget.TextView) bindings[58];
        this.ivBackIcon = (android.widget.ImageView) bindings[43];
        this.ivCreditAccessSuccess = (android.widget.ImageView) bindings[54];
        this.ivCreditAccessSuccessMta = (android.widget.ImageView) bindings[66];
        this.ivMtaImage = (android.widget.ImageView) bindings[69];
        this.llCreditAccessFail = (android.widget.LinearLayout) bindings[46];
        this.llCreditAccessFailMta = (android.widget.LinearLayout) bindings[64];
        this.llCreditAccessFailMtaTop = (android.widget.LinearLayout) bindings[57];
        // llCredit and llCreditMta take a click listener, so their binding tags are cleared here
        // like the private bound views.
        this.llCredit = (android.widget.LinearLayout) bindings[22];
        // Clearing the tag leaves the view's tag free for other code once the binding has used it
        // to find the view.
        this.llCredit.setTag(null);
        this.llCreditMta = (android.widget.LinearLayout) bindings[34];
        this.llCreditMta.setTag(null);
        this.llCreditProcess = (android.widget.LinearLayout) bindings[53];
        this.llCreditProcessMta = (android.widget.LinearLayout) bindings[65];
        // Slot 0 is the root LinearLayout that was passed in.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llShopReservation = (android.widget.LinearLayout) bindings[10];
        this.llShopReservation.setTag(null);
        this.tvShopReservationTime = (android.widget.TextView) bindings[11];
        this.tvShopReservationTime.setTag(null);
        this.tvBackupHelp = (android.widget.TextView) bindings[12];
        this.tvBackupHelp.setTag(null);
        this.tvUnlockHelp = (android.widget.TextView) bindings[13];
        this.tvUnlockHelp.setTag(null);
        this.svPickUpType1 = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.svPickUpType1.setTag(null);
        this.ivShareBanner = (android.widget.ImageView) bindings[15];
        this.ivShareBanner.setTag(null);
        this.tvOndoorAddress = (android.widget.TextView) bindings[16];
        this.tvOndoorAddress.setTag(null);
        this.tvPickUpDate = (android.widget.TextView) bindings[17];
        this.tvPickUpDate.setTag(null);
        this.tvBackupHelpMta = (android.widget.TextView) bindings[18];
        this.tvBackupHelpMta.setTag(null);
        this.tvUnlockHelpMta = (android.widget.TextView) bindings[19];
        this.tvUnlockHelpMta.setTag(null);
        this.svPickUpType4 = (android.support.v4.widget.NestedScrollView) bindings[20];
        this.svPickUpType4.setTag(null);
        this.ivCreditDescription = (android.widget.ImageView) bindings[21];
        this.ivCreditDescription.setTag(null);
        this.tvPersonalCenter = (android.widget.TextView) bindings[23];
        this.tvPersonalCenter.setTag(null);
        this.tvCheckOrderMta = (android.widget.TextView) bindings[24];
        this.tvCheckOrderMta.setTag(null);
        this.tvReceiverInfo = (android.widget.TextView) bindings[26];
        this.tvReceiverInfo.setTag(null);
        this.tvReceiverAddress = (android.widget.TextView) bindings[27];
        this.tvReceiverAddress.setTag(null);
        this.tvInquiryPriceTips = (android.widget.TextView) bindings[28];
        this.tvInquiryPriceTips.setTag(null);
        this.ivShareBannerMta = (android.widget.ImageView) bindings[29];
        this.ivShareBannerMta.setTag(null);
        this.ivShareOrder = (android.widget.ImageView) bindings[3];
        this.ivShareOrder.setTag(null);
        this.tvBackupHelpOndoor = (android.widget.TextView) bindings[30];
        this.tvBackupHelpOndoor.setTag(null);
        this.tvUnlockHelpOndoor = (android.widget.TextView) bindings[31];
        this.tvUnlockHelpOndoor.setTag(null);
        this.svPickUpType6 = (android.support.v4.widget.NestedScrollView) bindings[32];
        this.svPickUpType6.setTag(null);
        this.ivCreditDescriptionMta = (android.widget.ImageView) bindings[33];
        this.ivCreditDescriptionMta.setTag(null);
        this.tvPersonalCenterMta = (android.widget.TextView) bindings[35];
        this.tvPersonalCenterMta.setTag(null);
        this.tvCheckOrderOndoor = (android.widget.TextView) bindings[36];
        this.tvCheckOrderOndoor.setTag(null);
        this.ivShareBannerOndoor = (android.widget.ImageView) bindings[37];
        this.ivShareBannerOndoor.setTag(null);
        this.tvBackupHelpExpress = (android.widget.TextView) bindings[38];
        this.tvBackupHelpExpress.setTag(null);
        this.tvUnlockHelpExpress = (android.widget.TextView) bindings[39];
        this.tvUnlockHelpExpress.setTag(null);
        this.svPickUpType5 = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.svPickUpType5.setTag(null);
        this.llPickUpContainer = (android.widget.LinearLayout) bindings[40];
        this.llPickUpContainer.setTag(null);
        this.tvPersonalCenterExpress = (android.widget.TextView) bindings[41];
        this.tvPersonalCenterExpress.setTag(null);
        this.ivShareBannerExpress = (android.widget.ImageView) bindings[5];
        this.ivShareBannerExpress.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[6];
        this.tvShopName.setTag(null);
        this.tvShopAddress = (android.widget.TextView) bindings[7];
        this.tvShopAddress.setTag(null);
        this.tvStoreMap = (android.widget.TextView) bindings[8];
        this.tvStoreMap.setTag(null);
        this.tvShopMobile = (android.widget.TextView) bindings[9];
        this.tvShopMobile.setTag(null);
        // rlBackHome and tvPickUpTypeTitle are public but still bound, so their tags are cleared
        // too.
        this.rlBackHome = (android.widget.RelativeLayout) bindings[1];
        this.rlBackHome.setTag(null);
        this.rlZhimaTip = (android.widget.RelativeLayout) bindings[51];
        this.rlZhimaTipMta = (android.widget.RelativeLayout) bindings[62];
        this.tvExpressTip = (android.widget.TextView) bindings[25];
        this.tvExpressTip.setTag(null);
        this.tvCheckOrder = (android.widget.TextView) bindings[42];
        this.tvCheckOrder.setTag(null);
        this.tvAmountText = (android.widget.TextView) bindings[44];
        this.tvAmountTextExpress = (android.widget.TextView) bindings[50];
        this.tvAmountTextExpressZhima = (android.widget.TextView) bindings[52];
        this.tvAmountTextMta = (android.widget.TextView) bindings[61];
        this.tvAmountTextMtaZhima = (android.widget.TextView) bindings[63];
        this.tvAmountTextOndoor = (android.widget.TextView) bindings[45];
        this.tvCreditAccessTip = (android.widget.TextView) bindings[56];
        this.tvCreditAccessTipMta = (android.widget.TextView) bindings[68];
        this.tvCreditAuthFailTips = (android.widget.TextView) bindings[48];
        this.tvCreditAuthFailTipsMta = (android.widget.TextView) bindings[59];
        this.tvOrderSubmitTips = (android.widget.TextView) bindings[49];
        this.tvOrderSubmitTipsMta = (android.widget.TextView) bindings[60];
        this.tvPickUpTypeTitle = (android.widget.TextView) bindings[2];
        this.tvPickUpTypeTitle.setTag(null);
        // Stores this binding on the root view so that the binding can later be fetched from the
        // view.
        setRootTag(root);
        // Every view field must already be assigned here, because this schedules the first full
        // bind, which writes to all the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits instead of adding to them. No work is lost,
            // because 0x20000 is part of every block mask in executeBindings, so every value is
            // re-read.
            mDirtyFlags = 0x20000L;
        }
        // The bind itself happens later in executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. With no included layouts, no child bindings need
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            // A value of another type makes this cast throw a ClassCastException, instead of
            // returning false.
            setViewModel((OrderSuccessViewModel) variable);
            return true;
        }
        // Unknown variable ids are refused, so a caller can tell that this layout has no such
        // variable.
        return false;
    }

    public void setViewModel(OrderSuccessViewModel viewModel) {
        // Moves the observer from the old model to the new one under local id 7. A null model only
        // removes the old registration.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is part of every block mask, so a new model re-reads every field and
            // rebuilds every listener.
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding that its viewModel property (id 15) changed.
        notifyPropertyChanged(15);
        // Schedules executeBindings. The dirty bit set above tells it what to redo.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to dirty bit 1 << id. For example, pickUpType.set(4) notifies with
        // fieldId 0, reaches case 11, and sets 0x800. A true result makes the base class schedule
        // a rebind, and only the blocks whose mask contains 0x800 then run.
        switch (localFieldId) {
            case 0 :
                // These casts rely on updateRegistration having stored the matching observable
                // type under each id in executeBindings.
                return onPickUpTypeTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOndoorAddressChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShopAddressChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShopReservationVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onPickUpDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onReceiverAddressChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onInquiryTipsVisibilityChanged((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onViewModelChanged((OrderSuccessViewModel) object, fieldId);
            case 8 :
                return onShopReservationTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onShareEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onShopMobileChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onPickUpTypeChanged((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onExpressTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onShopNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onInquiryPriceTipsChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onReceiverInfoChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 15 never reach here through this class's own registrations. Returning
        // false requests no rebind.
        return false;
    }

    /**
     * Only fieldId 0, the whole-object notice that ObservableField sends on set, marks the bit.
     * Any other field id returns false and leaves the title as it is.
     */
    private boolean onPickUpTypeTitleChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 gates the re-read of ondoorAddress and the text of tvOndoorAddress.
     */
    private boolean onOndoorAddressChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 gates the shopAddress text.
     */
    private boolean onShopAddressChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 gates the llShopReservation visibility.
     */
    private boolean onShopReservationVisibleChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 gates the tvPickUpDate text.
     */
    private boolean onPickUpDateChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 gates the tvReceiverAddress text.
     */
    private boolean onReceiverAddressChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 gates the raw visibility value applied to tvInquiryPriceTips.
     */
    private boolean onInquiryTipsVisibilityChanged(android.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 marks 0x80, which refreshes everything. fieldId 9 marks 0x10000, which only the
     * isCertified block reads. Other ids change nothing.
     */
    private boolean onViewModelChanged(OrderSuccessViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 9: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 gates the tvShopReservationTime text.
     */
    private boolean onShopReservationTimeChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 gates the visibility of all four share banners.
     */
    private boolean onShareEnabledChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 gates the tvShopMobile text.
     */
    private boolean onShopMobileChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 gates the four scroll-view visibilities and the pick-up container visibility.
     */
    private boolean onPickUpTypeChanged(android.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 gates the tvExpressTip text.
     */
    private boolean onExpressTipChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 gates the tvShopName text.
     */
    private boolean onShopNameChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 gates the tvInquiryPriceTips text, which is separate from its visibility at bit
     * 0x40.
     */
    private boolean onInquiryPriceTipsChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 gates the tvReceiverInfo text.
     */
    private boolean onReceiverInfoChanged(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so the view updates below read a fixed set of flags.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every value below keeps its default: null
        // strings, false booleans and 0 integers.
        OrderSuccessViewModel viewModel = mViewModel;
        // These locals are only assigned inside blocks whose masks match the view-update blocks
        // below. A default value is therefore never pushed to a view whose block did not run.
        android.view.View.OnClickListener viewModelOnShareBannerClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCallPhoneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCheckOrderClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStoreMapClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnUnlockHelpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPersonalCenterClickAndroidViewView = null;
        android.view.View.OnClickListener viewModelOnCreditClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnShareOrderClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackHomeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackupHelpClickAndroidViewView = null;
        android.view.View.OnClickListener viewModelOnCreditDescriptionClickAndroidViewView = null;
        java.lang.String viewModelPickUpTypeTitleGet = null;
        java.lang.String viewModelOndoorAddressGet = null;
        java.lang.String viewModelShopAddressGet = null;
        int shopReservationVisibility = 0;
        java.lang.String viewModelPickUpDateGet = null;
        java.lang.String viewModelReceiverAddressGet = null;
        int viewModelInquiryTipsVisibilityGet = 0;
        java.lang.String viewModelShopReservationTimeGet = null;
        int viewModelShareEnabledVisible = 0;
        java.lang.String viewModelShopMobileGet = null;
        boolean pickUpTypeIs4 = false;
        boolean pickUpTypeIs6 = false;
        int svPickUpType1Visibility = 0;
        int svPickUpType4Visibility = 0;
        int svPickUpType5Visibility = 0;
        int svPickUpType6Visibility = 0;
        java.lang.String viewModelExpressTipGet = null;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelInquiryPriceTipsGet = null;
        java.lang.String viewModelReceiverInfoGet = null;
        java.lang.String viewModelIsLoginPersonalCenterSetWallet = null;

        // 0x3ffff covers all eighteen input bits (0 to 17). If none is set there is nothing to
        // read, although the pick-up container check below still tests its own mask.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Listeners are rebuilt only for a new model or a full refresh. With a null model they
            // stay null, and the later setOnClickListener calls then remove the old listeners.
            if ((dirtyFlags & 0x20080L) != 0 && viewModel != null) {
                // read viewModel::onCallPhoneClick(android.view.View)
                viewModelOnCallPhoneClickAndroidViewViewOnClickListener = (((callPhoneListenerCache == null) ? (callPhoneListenerCache = new OnClickListenerImpl()) : callPhoneListenerCache).setValue(viewModel));
                // read viewModel::onCheckOrderClick(android.view.View)
                viewModelOnCheckOrderClickAndroidViewViewOnClickListener = (((checkOrderListenerCache == null) ? (checkOrderListenerCache = new OnClickListenerImpl1()) : checkOrderListenerCache).setValue(viewModel));
                // read viewModel::onStoreMapClick(android.view.View)
                viewModelOnStoreMapClickAndroidViewViewOnClickListener = (((storeMapListenerCache == null) ? (storeMapListenerCache = new OnClickListenerImpl2()) : storeMapListenerCache).setValue(viewModel));
                // read viewModel::onUnlockHelpClick(android.view.View)
                viewModelOnUnlockHelpClickAndroidViewViewOnClickListener = (((unlockHelpListenerCache == null) ? (unlockHelpListenerCache = new OnClickListenerImpl3()) : unlockHelpListenerCache).setValue(viewModel));
                // read viewModel::onPersonalCenterClick(android.view.View)
                viewModelOnPersonalCenterClickAndroidViewView = (((personalCenterListenerCache == null) ? (personalCenterListenerCache = new OnClickListenerImpl4()) : personalCenterListenerCache).setValue(viewModel));
                // read viewModel::onCreditClick(android.view.View)
                viewModelOnCreditClickAndroidViewViewOnClickListener = (((creditListenerCache == null) ? (creditListenerCache = new OnClickListenerImpl5()) : creditListenerCache).setValue(viewModel));
                // read viewModel::onShareOrderClick(android.view.View)
                viewModelOnShareOrderClickAndroidViewViewOnClickListener = (((shareOrderListenerCache == null) ? (shareOrderListenerCache = new OnClickListenerImpl6()) : shareOrderListenerCache).setValue(viewModel));
                // read viewModel::onBackHomeClick(android.view.View)
                viewModelOnBackHomeClickAndroidViewViewOnClickListener = (((backHomeListenerCache == null) ? (backHomeListenerCache = new OnClickListenerImpl7()) : backHomeListenerCache).setValue(viewModel));
                // read viewModel::onBackupHelpClick(android.view.View)
                viewModelOnBackupHelpClickAndroidViewView = (((backupHelpListenerCache == null) ? (backupHelpListenerCache = new OnClickListenerImpl8()) : backupHelpListenerCache).setValue(viewModel));
                // read viewModel::onCreditDescriptionClick(android.view.View)
                viewModelOnCreditDescriptionClickAndroidViewView = (((creditDescriptionListenerCache == null) ? (creditDescriptionListenerCache = new OnClickListenerImpl9()) : creditDescriptionListenerCache).setValue(viewModel));
                // read viewModel::onShareBannerClick(android.view.View)
                viewModelOnShareBannerClickAndroidViewViewOnClickListener = (((shareBannerListenerCache == null) ? (shareBannerListenerCache = new OnClickListenerImpl10()) : shareBannerListenerCache).setValue(viewModel));
            }
            // Each block's mask is 0x20000 (refresh all) plus 0x80 (new model) plus the field's
            // own bit. Here 0x20081 adds bit 0x1 for pickUpTypeTitle.
            if ((dirtyFlags & 0x20081L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPickUpTypeTitle = null;
                if (viewModel != null) {
                    // read viewModel.pickUpTypeTitle
                    viewModelPickUpTypeTitle = viewModel.pickUpTypeTitle;
                }
                // Registration happens on every run of the block, even when the field is null.
                // This keeps local id 0 pointed at the current model's observable after the model
                // is swapped.
                updateRegistration(0, viewModelPickUpTypeTitle);
                if (viewModelPickUpTypeTitle != null) {
                    // read viewModel.pickUpTypeTitle.get()
                    viewModelPickUpTypeTitleGet = viewModelPickUpTypeTitle.get();
                }
            }
            // 0x20082 adds bit 0x2. The same read, register and get pattern as the title block
            // follows.
            if ((dirtyFlags & 0x20082L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOndoorAddress = null;
                if (viewModel != null) {
                    // read viewModel.ondoorAddress
                    viewModelOndoorAddress = viewModel.ondoorAddress;
                }
                updateRegistration(1, viewModelOndoorAddress);
                if (viewModelOndoorAddress != null) {
                    // read viewModel.ondoorAddress.get()
                    viewModelOndoorAddressGet = viewModelOndoorAddress.get();
                }
            }
            // 0x20084 adds bit 0x4 for shopAddress.
            if ((dirtyFlags & 0x20084L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShopAddress = null;
                if (viewModel != null) {
                    // read viewModel.shopAddress
                    viewModelShopAddress = viewModel.shopAddress;
                }
                updateRegistration(2, viewModelShopAddress);
                if (viewModelShopAddress != null) {
                    // read viewModel.shopAddress.get()
                    viewModelShopAddressGet = viewModelShopAddress.get();
                }
            }
            // A false or missing shopReservationVisible gives View.GONE, so the reservation row
            // takes no space. Only true gives View.VISIBLE.
            if ((dirtyFlags & 0x20088L) != 0) {
                android.databinding.ObservableBoolean viewModelShopReservationVisible = null;
                boolean viewModelShopReservationVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.shopReservationVisible
                    viewModelShopReservationVisible = viewModel.shopReservationVisible;
                }
                updateRegistration(3, viewModelShopReservationVisible);
                if (viewModelShopReservationVisible != null) {
                    // read viewModel.shopReservationVisible.get()
                    viewModelShopReservationVisibleGet = viewModelShopReservationVisible.get();
                }
                if ((dirtyFlags & 0x20088L) != 0) {
                    if (viewModelShopReservationVisibleGet) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.shopReservationVisible.get() ? View.VISIBLE : View.GONE
                shopReservationVisibility = ((viewModelShopReservationVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x20090 adds bit 0x10 for pickUpDate.
            if ((dirtyFlags & 0x20090L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPickUpDate = null;
                if (viewModel != null) {
                    // read viewModel.pickUpDate
                    viewModelPickUpDate = viewModel.pickUpDate;
                }
                updateRegistration(4, viewModelPickUpDate);
                if (viewModelPickUpDate != null) {
                    // read viewModel.pickUpDate.get()
                    viewModelPickUpDateGet = viewModelPickUpDate.get();
                }
            }
            // 0x200a0 adds bit 0x20 for receiverAddress.
            if ((dirtyFlags & 0x200a0L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelReceiverAddress = null;
                if (viewModel != null) {
                    // read viewModel.receiverAddress
                    viewModelReceiverAddress = viewModel.receiverAddress;
                }
                updateRegistration(5, viewModelReceiverAddress);
                if (viewModelReceiverAddress != null) {
                    // read viewModel.receiverAddress.get()
                    viewModelReceiverAddressGet = viewModelReceiverAddress.get();
                }
            }
            // The integer is later passed straight to setVisibility, so it is expected to hold one
            // of View.VISIBLE, INVISIBLE or GONE. A null observable leaves 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x200c0L) != 0) {
                android.databinding.ObservableInt viewModelInquiryTipsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.inquiryTipsVisibility
                    viewModelInquiryTipsVisibility = viewModel.inquiryTipsVisibility;
                }
                updateRegistration(6, viewModelInquiryTipsVisibility);
                if (viewModelInquiryTipsVisibility != null) {
                    // read viewModel.inquiryTipsVisibility.get()
                    viewModelInquiryTipsVisibilityGet = viewModelInquiryTipsVisibility.get();
                }
            }
            // 0x20180 adds bit 0x100 for shopReservationTime.
            if ((dirtyFlags & 0x20180L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShopReservationTime = null;
                if (viewModel != null) {
                    // read viewModel.shopReservationTime
                    viewModelShopReservationTime = viewModel.shopReservationTime;
                }
                updateRegistration(8, viewModelShopReservationTime);
                if (viewModelShopReservationTime != null) {
                    // read viewModel.shopReservationTime.get()
                    viewModelShopReservationTimeGet = viewModelShopReservationTime.get();
                }
            }
            // A single boolean drives the visibility of four banners. If it is false or missing,
            // all four get View.GONE.
            if ((dirtyFlags & 0x20280L) != 0) {
                android.databinding.ObservableBoolean viewModelShareEnabled = null;
                boolean viewModelShareEnabledGet = false;
                if (viewModel != null) {
                    // read viewModel.shareEnabled
                    viewModelShareEnabled = viewModel.shareEnabled;
                }
                updateRegistration(9, viewModelShareEnabled);
                if (viewModelShareEnabled != null) {
                    // read viewModel.shareEnabled.get()
                    viewModelShareEnabledGet = viewModelShareEnabled.get();
                }
                if ((dirtyFlags & 0x20280L) != 0) {
                    if (viewModelShareEnabledGet) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.shareEnabled.get() ? View.VISIBLE : View.GONE
                viewModelShareEnabledVisible = ((viewModelShareEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x20480 adds bit 0x400 for shopMobile.
            if ((dirtyFlags & 0x20480L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShopMobile = null;
                if (viewModel != null) {
                    // read viewModel.shopMobile
                    viewModelShopMobile = viewModel.shopMobile;
                }
                updateRegistration(10, viewModelShopMobile);
                if (viewModelShopMobile != null) {
                    // read viewModel.shopMobile.get()
                    viewModelShopMobileGet = viewModelShopMobile.get();
                }
            }
            // pickUpTypeIs4 and pickUpTypeIs6 are declared outside this block because the
            // container check after the block reads them.
            if ((dirtyFlags & 0x20880L) != 0) {
                android.databinding.ObservableInt viewModelPickUpType = null;
                // A null pickUpType leaves 0, which matches none of 1, 4, 5 or 6.
                int viewModelPickUpTypeGet = 0;
                if (viewModel != null) {
                    // read viewModel.pickUpType
                    viewModelPickUpType = viewModel.pickUpType;
                }
                updateRegistration(11, viewModelPickUpType);
                if (viewModelPickUpType != null) {
                    // read viewModel.pickUpType.get()
                    viewModelPickUpTypeGet = viewModelPickUpType.get();
                }
                // For example, a value of 4 gives pickUpTypeIs4 true and the other three false. A
                // value of 2 gives all four false.
                boolean pickUpTypeIs5 = (viewModelPickUpTypeGet == 5);
                pickUpTypeIs4 = (viewModelPickUpTypeGet == 4);
                boolean pickUpTypeIs1 = (viewModelPickUpTypeGet == 1);
                pickUpTypeIs6 = (viewModelPickUpTypeGet == 6);
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (pickUpTypeIs5) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (pickUpTypeIs4) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (pickUpTypeIs1) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    if (pickUpTypeIs6) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // At most one of these can be VISIBLE, because the four tests compare the same
                // integer with different values. Any other value hides all four scroll views.
                svPickUpType5Visibility = ((pickUpTypeIs5) ? (View.VISIBLE) : (View.GONE));
                svPickUpType4Visibility = ((pickUpTypeIs4) ? (View.VISIBLE) : (View.GONE));
                svPickUpType1Visibility = ((pickUpTypeIs1) ? (View.VISIBLE) : (View.GONE));
                svPickUpType6Visibility = ((pickUpTypeIs6) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x21080 adds bit 0x1000 for expressTip.
            if ((dirtyFlags & 0x21080L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelExpressTip = null;
                if (viewModel != null) {
                    // read viewModel.expressTip
                    viewModelExpressTip = viewModel.expressTip;
                }
                updateRegistration(12, viewModelExpressTip);
                if (viewModelExpressTip != null) {
                    // read viewModel.expressTip.get()
                    viewModelExpressTipGet = viewModelExpressTip.get();
                }
            }
            // 0x22080 adds bit 0x2000 for shopName.
            if ((dirtyFlags & 0x22080L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.shopName;
                }
                updateRegistration(13, viewModelShopName);
                if (viewModelShopName != null) {
                    // read viewModel.shopName.get()
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            // 0x24080 adds bit 0x4000 for inquiryPriceTips.
            if ((dirtyFlags & 0x24080L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelInquiryPriceTips = null;
                if (viewModel != null) {
                    // read viewModel.inquiryPriceTips
                    viewModelInquiryPriceTips = viewModel.inquiryPriceTips;
                }
                updateRegistration(14, viewModelInquiryPriceTips);
                if (viewModelInquiryPriceTips != null) {
                    // read viewModel.inquiryPriceTips.get()
                    viewModelInquiryPriceTipsGet = viewModelInquiryPriceTips.get();
                }
            }
            // 0x28080 adds bit 0x8000 for receiverInfo.
            if ((dirtyFlags & 0x28080L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelReceiverInfo = null;
                if (viewModel != null) {
                    // read viewModel.receiverInfo
                    viewModelReceiverInfo = viewModel.receiverInfo;
                }
                updateRegistration(15, viewModelReceiverInfo);
                if (viewModelReceiverInfo != null) {
                    // read viewModel.receiverInfo.get()
                    viewModelReceiverInfoGet = viewModelReceiverInfo.get();
                }
            }
            // isCertified() is a plain method, not an observable. It is read again only on
            // invalidateAll, a new model, or a view-model property change with field id 9 (bit
            // 0x10000). A login change without that notification leaves the old label in place.
            if ((dirtyFlags & 0x30080L) != 0) {
                // With a null model this stays false, so the second of the two labels is chosen.
                boolean viewModelIsLogin = false;
                if (viewModel != null) {
                    // read viewModel.isCertified()
                    viewModelIsLogin = viewModel.isCertified();
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModelIsLogin) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.isCertified() ? "个人中心" : "设置钱包"
                viewModelIsLoginPersonalCenterSetWallet = ((viewModelIsLogin) ? ("个人中心") : ("设置钱包"));
            }
        }
        // The default of 0 is used only when the block below runs, since the update at the end
        // uses the same mask.
        int llPickUpContainerVisibility = 0;
        // Uses the same 0x20880 mask as the pickUpType block, so the two flags were freshly
        // computed in this pass whenever this runs.
        if ((dirtyFlags & 0x20880L) != 0) {
            // the pick-up container is hidden for pick-up types 4 and 6
            boolean pickUpTypeIs4Or6 = pickUpTypeIs4 || pickUpTypeIs6;
            if ((dirtyFlags & 0x20880L) != 0) {
                if (pickUpTypeIs4Or6) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The container is inverted compared with the scroll views. For example, type 4 shows
            // svPickUpType4 and hides the container, while type 1 or 2 leaves the container
            // visible.
            llPickUpContainerVisibility = ((pickUpTypeIs4Or6) ? (View.GONE) : (View.VISIBLE));
        }
        // Several listeners are attached to more than one view, so one cached object per click
        // method can serve every view it is set on.
        if ((dirtyFlags & 0x20080L) != 0) {
            this.llCredit.setOnClickListener(viewModelOnShareOrderClickAndroidViewViewOnClickListener);
            this.llCreditMta.setOnClickListener(viewModelOnShareOrderClickAndroidViewViewOnClickListener);
            this.tvBackupHelp.setOnClickListener(viewModelOnCreditDescriptionClickAndroidViewView);
            this.tvUnlockHelp.setOnClickListener(viewModelOnPersonalCenterClickAndroidViewView);
            this.ivShareBanner.setOnClickListener(viewModelOnCallPhoneClickAndroidViewViewOnClickListener);
            this.tvBackupHelpMta.setOnClickListener(viewModelOnCreditDescriptionClickAndroidViewView);
            this.tvUnlockHelpMta.setOnClickListener(viewModelOnPersonalCenterClickAndroidViewView);
            this.ivCreditDescription.setOnClickListener(viewModelOnShareBannerClickAndroidViewViewOnClickListener);
            this.tvPersonalCenter.setOnClickListener(viewModelOnCreditClickAndroidViewViewOnClickListener);
            this.tvCheckOrderMta.setOnClickListener(viewModelOnStoreMapClickAndroidViewViewOnClickListener);
            this.ivShareBannerMta.setOnClickListener(viewModelOnCallPhoneClickAndroidViewViewOnClickListener);
            this.ivShareOrder.setOnClickListener(viewModelOnBackHomeClickAndroidViewViewOnClickListener);
            this.tvBackupHelpOndoor.setOnClickListener(viewModelOnCreditDescriptionClickAndroidViewView);
            this.tvUnlockHelpOndoor.setOnClickListener(viewModelOnPersonalCenterClickAndroidViewView);
            this.ivCreditDescriptionMta.setOnClickListener(viewModelOnShareBannerClickAndroidViewViewOnClickListener);
            this.tvPersonalCenterMta.setOnClickListener(viewModelOnCreditClickAndroidViewViewOnClickListener);
            this.tvCheckOrderOndoor.setOnClickListener(viewModelOnStoreMapClickAndroidViewViewOnClickListener);
            this.ivShareBannerOndoor.setOnClickListener(viewModelOnCallPhoneClickAndroidViewViewOnClickListener);
            this.tvBackupHelpExpress.setOnClickListener(viewModelOnCreditDescriptionClickAndroidViewView);
            this.tvUnlockHelpExpress.setOnClickListener(viewModelOnPersonalCenterClickAndroidViewView);
            this.tvPersonalCenterExpress.setOnClickListener(viewModelOnCreditClickAndroidViewViewOnClickListener);
            this.ivShareBannerExpress.setOnClickListener(viewModelOnCallPhoneClickAndroidViewViewOnClickListener);
            this.tvStoreMap.setOnClickListener(viewModelOnUnlockHelpClickAndroidViewViewOnClickListener);
            this.tvShopMobile.setOnClickListener(viewModelOnCheckOrderClickAndroidViewViewOnClickListener);
            this.rlBackHome.setOnClickListener(viewModelOnBackupHelpClickAndroidViewView);
            this.tvCheckOrder.setOnClickListener(viewModelOnStoreMapClickAndroidViewViewOnClickListener);
        }
        // Applies the visibility computed from shopReservationVisible.
        if ((dirtyFlags & 0x20088L) != 0) {
            this.llShopReservation.setVisibility(shopReservationVisibility);
        }
        // Uses the same 0x20180 mask as the read of shopReservationTime, so the text is only set
        // when the value was re-read.
        if ((dirtyFlags & 0x20180L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopReservationTime, viewModelShopReservationTimeGet);
        }
        // All five pick-up visibilities are applied together, so the scroll views and the
        // container never disagree about the current type.
        if ((dirtyFlags & 0x20880L) != 0) {
            this.svPickUpType1.setVisibility(svPickUpType1Visibility);
            this.svPickUpType4.setVisibility(svPickUpType4Visibility);
            this.svPickUpType6.setVisibility(svPickUpType6Visibility);
            this.svPickUpType5.setVisibility(svPickUpType5Visibility);
            this.llPickUpContainer.setVisibility(llPickUpContainerVisibility);
        }
        // Uses the same bit as the listener wiring for these banners, but a separate mask, so a
        // shareEnabled change alone updates visibility without touching the listeners.
        if ((dirtyFlags & 0x20280L) != 0) {
            this.ivShareBanner.setVisibility(viewModelShareEnabledVisible);
            this.ivShareBannerMta.setVisibility(viewModelShareEnabledVisible);
            this.ivShareBannerOndoor.setVisibility(viewModelShareEnabledVisible);
            this.ivShareBannerExpress.setVisibility(viewModelShareEnabledVisible);
        }
        // Passes the text through TextViewBindingAdapter.setText, the same path used for every
        // text update in this method.
        if ((dirtyFlags & 0x20082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOndoorAddress, viewModelOndoorAddressGet);
        }
        // Shows the pickUpDate text.
        if ((dirtyFlags & 0x20090L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpDate, viewModelPickUpDateGet);
        }
        // The label is one of two fixed strings chosen by isCertified(), and the same text goes to all
        // three variants.
        if ((dirtyFlags & 0x30080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalCenter, viewModelIsLoginPersonalCenterSetWallet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalCenterMta, viewModelIsLoginPersonalCenterSetWallet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalCenterExpress, viewModelIsLoginPersonalCenterSetWallet);
        }
        // Shows the receiverInfo text.
        if ((dirtyFlags & 0x28080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverInfo, viewModelReceiverInfoGet);
        }
        // Shows the receiverAddress text.
        if ((dirtyFlags & 0x200a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverAddress, viewModelReceiverAddressGet);
        }
        // tvInquiryPriceTips gets its text here and its visibility in the next block, under
        // different bits. A tips change therefore does not touch visibility, and the reverse holds
        // too.
        if ((dirtyFlags & 0x24080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInquiryPriceTips, viewModelInquiryPriceTipsGet);
        }
        if ((dirtyFlags & 0x200c0L) != 0) {
            // Applies the raw integer from inquiryTipsVisibility without mapping it.
            this.tvInquiryPriceTips.setVisibility(viewModelInquiryTipsVisibilityGet);
        }
        // Shows the shopName text.
        if ((dirtyFlags & 0x22080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelShopNameGet);
        }
        // Shows the shopAddress text.
        if ((dirtyFlags & 0x20084L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, viewModelShopAddressGet);
        }
        // tvShopMobile also receives a listener in the block above, so it is both labelled and
        // clickable.
        if ((dirtyFlags & 0x20480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopMobile, viewModelShopMobileGet);
        }
        // Shows the expressTip text.
        if ((dirtyFlags & 0x21080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressTip, viewModelExpressTipGet);
        }
        // Shows the pickUpTypeTitle text. This is the last view update in the pass.
        if ((dirtyFlags & 0x20081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpTypeTitle, viewModelPickUpTypeTitleGet);
        }
    }

    /**
     * Binds a view that was already inflated. The view must be the layout root carrying this
     * layout's tag.
     */
    public static ActivityOrderSuccessLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, throws a RuntimeException. This stops the
        // slot numbers from being applied to a different view tree.
        if (!"layout/activity_order_success_layout_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderSuccessLayoutBinding(bindingComponent, view);
    }
    /**
     * Public views let screen code reach views that the binding only locates, such as the id-only
     * slots 43 to 69, plus a few bound ones.
     */
    public final android.widget.TextView iconCreditAccessTip;
    public final android.widget.TextView iconCreditAccessTipMta;
    public final android.widget.TextView iconNoticeDown;
    public final android.widget.TextView iconNoticeDownMta;
    public final android.widget.ImageView ivBackIcon;
    public final android.widget.ImageView ivCreditAccessSuccess;
    public final android.widget.ImageView ivCreditAccessSuccessMta;
    public final android.widget.ImageView ivMtaImage;
    public final android.widget.RelativeLayout rlBackHome;
    public final android.widget.RelativeLayout rlZhimaTip;
    public final android.widget.RelativeLayout rlZhimaTipMta;
    public final android.widget.TextView tvExpressTip;
    public final android.widget.TextView tvCheckOrder;
    public final android.widget.TextView tvAmountText;
    public final android.widget.TextView tvAmountTextExpress;
    public final android.widget.TextView tvAmountTextExpressZhima;
    public final android.widget.TextView tvAmountTextMta;
    public final android.widget.TextView tvAmountTextMtaZhima;
    public final android.widget.TextView tvAmountTextOndoor;
    public final android.widget.TextView tvCreditAccessTip;
    public final android.widget.TextView tvCreditAccessTipMta;
    public final android.widget.TextView tvCreditAuthFailTips;
    public final android.widget.TextView tvCreditAuthFailTipsMta;
    public final android.widget.TextView tvOrderSubmitTips;
    public final android.widget.TextView tvOrderSubmitTipsMta;
    public final android.widget.TextView tvPickUpTypeTitle;
    public final android.widget.LinearLayout llCredit;
    public final android.widget.LinearLayout llCreditAccessFail;
    public final android.widget.LinearLayout llCreditAccessFailMta;
    public final android.widget.LinearLayout llCreditAccessFailMtaTop;
    public final android.widget.LinearLayout llCreditMta;
    public final android.widget.LinearLayout llCreditProcess;
    public final android.widget.LinearLayout llCreditProcessMta;
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that the next click is sent to. It is replaced on each rebind of the cached
         * instance.
         */
        private OrderSuccessViewModel value;
        /**
         * Returns null when given null, so a null model would remove the listener rather than
         * leave one that has no target.
         */
        public OnClickListenerImpl setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Each click is first passed to SensorsDataAutoTrackHelper.trackViewOnClick and then
            // to VdsAgent.onClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Only runs after both tracking calls return, and it needs value to be non-null.
            this.value.onCallPhoneClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to onCheckOrderClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl1 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onCheckOrderClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onStoreMapClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl2 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onStoreMapClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onUnlockHelpClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl3 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onUnlockHelpClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onPersonalCenterClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl4 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onPersonalCenterClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onCreditClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl5 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onCreditClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onShareOrderClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl6 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onShareOrderClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onBackHomeClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl7 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onBackHomeClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onBackupHelpClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl8 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onBackupHelpClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onCreditDescriptionClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl9 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.value.onCreditDescriptionClick(view);
        }
    }
    /**
     * Same pattern, but the click goes to onShareBannerClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private OrderSuccessViewModel value;
        public OnClickListenerImpl10 setValue(OrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Like the other listener classes, this dereferences value directly, so it relies on
            // setValue having been given a non-null model.
            this.value.onShareBannerClick(view);
        }
    }
}
