/*
 * Binds the order-submit-success screen's views to an OrderSubmitSuccessViewModel through the
 * Android data binding base class ViewDataBinding. The constructor places 43 views from the
 * inflated layout into slots by index, keeps them as fields and schedules a full bind. Each
 * observable the view model exposes is registered under a local id from 0 to 14, and the view
 * model itself under 15. A change on any of them sets one bit in mDirtyFlags, and executeBindings
 * then takes and clears those bits under the lock and re-reads only the observables whose bits are
 * set. It then pushes text, visibility and click listeners onto the views, and eight small
 * listener classes forward clicks to the view model's handler methods.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Views in slots 28 to 42 are found only through the id table below, and executeBindings never
 * writes to them. Every view in slots 0 to 27 is written by executeBindings and has its tag
 * cleared in the constructor.
 */
public class ActivityOrderSubmitSuccessBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps a view id from R to the slot in the bindings array where mapBindings puts that view.
     */
    private static final SparseIntArray sparseIntArray;

    static {
        // Every entry uses slots 28 to 42, above the 28 slots (0 to 27) that hold the views this
        // binding writes to.
        sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.tv_title, 28);

        sparseIntArray.put(R.id.iv_notice, 29);

        sparseIntArray.put(R.id.ll_credit_access_fail_mta_top, 30);

        sparseIntArray.put(R.id.icon_notice_down_mta, 31);

        sparseIntArray.put(R.id.tv_credit_auth_fail_tips_mta, 32);

        sparseIntArray.put(R.id.tv_order_submit_tips_mta, 33);

        sparseIntArray.put(R.id.tv_amount_text_mta, 34);

        sparseIntArray.put(R.id.rl_zhima_tip_mta, 35);

        sparseIntArray.put(R.id.tv_amount_text_mta_zhima, 36);

        sparseIntArray.put(R.id.tv_amount_mta_tips, 37);

        sparseIntArray.put(R.id.ll_credit_access_fail_mta, 38);

        sparseIntArray.put(R.id.ll_credit_process_mta, 39);

        sparseIntArray.put(R.id.iv_credit_access_success_mta, 40);

        sparseIntArray.put(R.id.icon_credit_access_tip_mta, 41);

        sparseIntArray.put(R.id.tv_credit_access_tip_mta, 42);

    }

    /**
     * Source of every bound value and click handler. It may be null, and then each binding falls
     * back to null text, false flags or 0.
     */
    private OrderSubmitSuccessViewModel viewModel;
    /**
     * Listener objects are created on the first bind with a non-null view model and reused after
     * that. On each later bind, setValue swaps the new view model into the same instance.
     */
    private OnClickListenerImpl mViewModelOnClickListenerImpl;
    private OnClickListenerImpl1 mViewModelOnClickListenerImpl1;
    private OnClickListenerImpl2 mViewModelOnClickListenerImpl2;
    private OnClickListenerImpl3 mViewModelOnClickListenerImpl3;
    private OnClickListenerImpl4 mViewModelOnClickListenerImpl4;
    private OnClickListenerImpl5 mViewModelOnClickListenerImpl5;
    private OnClickListenerImpl6 mViewModelOnClickListenerImpl6;
    private OnClickListenerImpl7 mViewModelOnClickListenerImpl7;

    /**
     * Pending-change bits: 0x1 to 0x4000 match the observables with local ids 0 to 14, 0x8000 is
     * the view model itself and 0x10000 a full refresh. The value starts at -1, with all bits set,
     * until invalidateAll in the constructor overwrites it with 0x10000.
     */
    private long mDirtyFlags = -1;

    /**
     * Views exposed to the screen that owns this binding.
     */
    public final TextView creditAccessTipIcon;

    public final TextView noticeDownIcon;

    public final ImageView ivShareBanner;

    public final ImageView arrowIcon;

    public final ImageView creditSuccessIcon;

    public final ImageView noticeIcon;

    public final LinearLayout creditAccessFailLayout;

    public final LinearLayout creditAccessFailTopLayout;

    public final LinearLayout submitActionLayout;

    public final LinearLayout creditProcessLayout;
    /**
     * Views that only this binding writes to, through text, visibility or click listeners.
     */
    private final LinearLayout rootLayout;

    private final ImageView tipIcon;
    private final TextView statusValueText;

    private final LinearLayout cabinetLayout;

    private final TextView headerTitleText;

    private final ImageView helpIcon;

    private final LinearLayout creditAuthLayout;

    private final LinearLayout creditAccessTipLayout;

    private final TextView accessTipText;

    private final TextView statusText;

    private final View divider;

    private final RelativeLayout orderInfoPanel;

    private final TextView nearestCabinetText;

    private final TextView viewOrderText;

    private final LinearLayout amountInfoPanel;

    private final LinearLayout amountZhimaLayout;

    private final LinearLayout processALayout;

    private final LinearLayout processBLayout;

    private final RelativeLayout amountZhimaPanel;

    private final TextView amountText;

    private final TextView amountZhimaText;

    private final TextView tipText;

    private final TextView tipsValueText;

    private final TextView actionText;

    private final LinearLayout submitInfoPanel;

    public final RelativeLayout zhimaTipLayout;

    public final TextView tvWalletAmount;

    public final TextView amountTextView;

    public final TextView amountZhimaTextView;

    public final TextView creditAccessTipTextView;

    public final TextView tvCreditFailTip;

    public final TextView orderSubmitTipsText;

    public final TextView titleText;

    /**
     * Expects root to be the inflated layout whose views fit the 43 slots. The 16 passed to the
     * base class is the number of local observable ids, 0 to 15, that updateRegistration may use.
     */
    public ActivityOrderSubmitSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 16);
        // bindings[i] holds the view in slot i. Each cast below relies on the layout having that
        // view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, includedLayouts, sparseIntArray);
        this.creditAccessTipIcon = (TextView)bindings[41];
        this.noticeDownIcon = (TextView)bindings[31];
        this.ivShareBanner = (ImageView)bindings[27];
        // Clears the marker tag used to find this view in the layout; every view in slots 0 to 27
        // gets the same treatment.
        this.ivShareBanner.setTag(null);
        this.arrowIcon = (ImageView)bindings[1];
        this.arrowIcon.setTag(null);
        this.creditSuccessIcon = (ImageView)bindings[40];
        this.noticeIcon = (ImageView)bindings[29];
        this.creditAccessFailLayout = (LinearLayout)bindings[38];
        this.creditAccessFailTopLayout = (LinearLayout)bindings[30];
        this.submitActionLayout = (LinearLayout)bindings[12];
        this.submitActionLayout.setTag(null);
        this.creditProcessLayout = (LinearLayout)bindings[39];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tipIcon = (ImageView)bindings[10];
        this.tipIcon.setTag(null);
        this.statusValueText = (TextView)bindings[11];
        this.statusValueText.setTag(null);
        this.cabinetLayout = (LinearLayout)bindings[13];
        this.cabinetLayout.setTag(null);
        this.headerTitleText = (TextView)bindings[14];
        this.headerTitleText.setTag(null);
        this.helpIcon = (ImageView)bindings[15];
        this.helpIcon.setTag(null);
        this.creditAuthLayout = (LinearLayout)bindings[16];
        this.creditAuthLayout.setTag(null);
        this.creditAccessTipLayout = (LinearLayout)bindings[17];
        this.creditAccessTipLayout.setTag(null);
        this.accessTipText = (TextView)bindings[18];
        this.accessTipText.setTag(null);
        this.statusText = (TextView)bindings[19];
        this.statusText.setTag(null);
        this.divider = (View)bindings[2];
        this.divider.setTag(null);
        this.orderInfoPanel = (RelativeLayout)bindings[20];
        this.orderInfoPanel.setTag(null);
        this.nearestCabinetText = (TextView)bindings[21];
        this.nearestCabinetText.setTag(null);
        this.viewOrderText = (TextView)bindings[22];
        this.viewOrderText.setTag(null);
        this.amountInfoPanel = (LinearLayout)bindings[23];
        this.amountInfoPanel.setTag(null);
        this.amountZhimaLayout = (LinearLayout)bindings[24];
        this.amountZhimaLayout.setTag(null);
        this.processALayout = (LinearLayout)bindings[25];
        this.processALayout.setTag(null);
        this.processBLayout = (LinearLayout)bindings[26];
        this.processBLayout.setTag(null);
        this.amountZhimaPanel = (RelativeLayout)bindings[3];
        this.amountZhimaPanel.setTag(null);
        this.amountText = (TextView)bindings[4];
        this.amountText.setTag(null);
        this.amountZhimaText = (TextView)bindings[5];
        this.amountZhimaText.setTag(null);
        this.tipText = (TextView)bindings[6];
        this.tipText.setTag(null);
        this.tipsValueText = (TextView)bindings[7];
        this.tipsValueText.setTag(null);
        this.actionText = (TextView)bindings[8];
        this.actionText.setTag(null);
        this.submitInfoPanel = (LinearLayout)bindings[9];
        this.submitInfoPanel.setTag(null);
        this.zhimaTipLayout = (RelativeLayout)bindings[35];
        this.tvWalletAmount = (TextView)bindings[37];
        this.amountTextView = (TextView)bindings[34];
        this.amountZhimaTextView = (TextView)bindings[36];
        this.creditAccessTipTextView = (TextView)bindings[42];
        this.tvCreditFailTip = (TextView)bindings[32];
        this.orderSubmitTipsText = (TextView)bindings[33];
        this.titleText = (TextView)bindings[28];
        // Stores this binding on the root view so later lookups from that view can find it.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. The views are filled
        // even before a view model is set, using the null-model defaults.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10000 is in every mask executeBindings tests,
                // so on its own it forces every read and every write.
                mDirtyFlags = 0x10000L;
        }
        // Schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass takes the flags and
            // resets the field to 0.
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
            // An object of the wrong type throws ClassCastException here instead of returning
            // false.
            setViewModel((OrderSubmitSuccessViewModel) variable);
            return true;
        }
        // Returning false tells the caller this layout has no variable with that id.
        return false;
    }

    /**
     * Swaps the view model and sets bit 0x8000. Every branch in executeBindings tests that bit, so
     * all observables are read again from the new model and registered again.
     */
    public void setViewModel(OrderSubmitSuccessViewModel viewModel) {
        // Registers the model as local id 15 so changes to the view model object itself reach
        // onChangeViewModel; a null model removes the old registration.
        updateRegistration(15, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners on this binding that variable 15 has changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type that executeBindings registers under the same id,
                // here phoneVisibility under id 0.
                return onChangeCodeField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCountField((ObservableInt) object, fieldId);
            case 4 :
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAmountField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVisibleFlagA((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeZhimaTextField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVisibleFlagB((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeProcessTextField((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVisibleFlagC((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeStatusField((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeDividerField((ObservableInt) object, fieldId);
            case 14 :
                return onChangeTipField((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModel((OrderSubmitSuccessViewModel) object, fieldId);
        }
        // Ids outside 0 to 15 are never registered, so they are ignored.
        return false;
    }
    /**
     * Bit 0x1 is tested only where phoneVisibility is read and where creditAuthLayout and tipText
     * are written. fieldId 0 means the whole value changed; any other property id is ignored.
     */
    private boolean onChangeCodeField(ObservableField<Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers a fresh read of bannerVisible and a new visibility on ivShareBanner.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers a fresh read of pickUpDateStr, which becomes the text of tipsValueText.
     */
    private boolean onChangeTitleField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers a fresh read of extraVisibility, which becomes the visibility of
     * submitInfoPanel.
     */
    private boolean onChangeCountField(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers a fresh read of titleText, shown in headerTitleText.
     */
    private boolean onChangeHintField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x20 triggers a fresh read of descText, shown in statusText.
     */
    private boolean onChangeSubtitleField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers a fresh read of boxCode, shown in amountZhimaText.
     */
    private boolean onChangeAmountField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x80 triggers a fresh read of expressFlag, which sets processALayout and processBLayout
     * to opposite visibilities.
     */
    private boolean onChangeVisibleFlagA(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x100 triggers a fresh read of nearestCabinetText, which drives both the text and the
     * visibility of the view with the same name.
     */
    private boolean onChangeZhimaTextField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x200 triggers a fresh read of iosFlag, which switches between amountInfoPanel and
     * amountZhimaLayout.
     */
    private boolean onChangeVisibleFlagB(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x400 triggers a fresh read of shopPhone, shown in amountText.
     */
    private boolean onChangeProcessTextField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x800 triggers a fresh read of dateVisible, which becomes the visibility of
     * tipsValueText.
     */
    private boolean onChangeVisibleFlagC(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 triggers a fresh read of cabinetVisibility, which becomes the visibility of
     * cabinetLayout.
     */
    private boolean onChangeStatusField(ObservableField<Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 triggers a fresh read of tipsVisibility, which is shared by divider and
     * amountZhimaPanel.
     */
    private boolean onChangeDividerField(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 triggers a fresh read of inspectorTips, which drives accessTipText's text and
     * creditAccessTipLayout's visibility.
     */
    private boolean onChangeTipField(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is part of every mask, so a change on the view model object re-reads all fields
     * and rebuilds the listeners.
     */
    private boolean onChangeViewModel(OrderSubmitSuccessViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> codeField = null;
        String hintFieldGet = null;
        int loadingFlagVisibility = 0;
        String titleFieldGet = null;
        String zhimaTextFieldGet = null;
        int codeFieldGet = 0;
        int countFieldGet = 0;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        OrderSubmitSuccessViewModel viewModel = this.viewModel;
        String tipFieldGet = null;
        int dividerFieldGet;
        String processTextFieldGet;
        OnClickListenerImpl viewModelOnClickListenerImpl;
        int statusFieldGet;
        int visibleFlagBInverseVisibility;
        OnClickListenerImpl7 viewModelOnClickListenerImpl7;
        int zhimaTextFieldVisibility;
        int visibleFlagBVisibility;
        int visibleFlagAInverseVisibility;
        OnClickListenerImpl5 viewModelOnClickListenerImpl5;
        int visibleFlagAVisibility;
        OnClickListenerImpl3 viewModelOnClickListenerImpl3;
        OnClickListenerImpl4 viewModelOnClickListenerImpl4;
        OnClickListenerImpl1 viewModelOnClickListenerImpl1;
        String subtitleFieldGet;
        int tipFieldVisibility;
        int visibleFlagCVisibility;
        OnClickListenerImpl6 viewModelOnClickListenerImpl6;
        String amountFieldGet;
        OnClickListenerImpl2 viewModelOnClickListenerImpl2;

        // bits 0x8000 (view model) and 0x10000 (invalidate all) refresh every binding
        if ((dirtyFlags & 0x1ffffL) != 0) {
                // Example: if only phoneVisibility changed, dirtyFlags is 0x1. Since 0x1 & 0x18001
                // is nonzero, this block runs, while 0x1 ANDed with every other mask is 0. Nothing
                // else is read, and later only creditAuthLayout and tipText are written.
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModel != null) {
                            codeField = viewModel.phoneVisibility;
                        }
                        // Registering again on every read keeps the binding listening to the
                        // model's current field object; a null field drops the old registration.
                        updateRegistration(0, codeField);
                        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a null
                        // value or a null model shows creditAuthLayout and tipText.
                        codeFieldGet = DynamicUtil.safeUnbox(codeField != null ? codeField.get() : null);
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                        ObservableBoolean loadingFlag;
                        if (viewModel != null) {
                            loadingFlag = viewModel.bannerVisible;
                        } else {
                            loadingFlag = null;
                        }
                        updateRegistration(1, loadingFlag);
                        boolean loadingFlagGet;
                        if (loadingFlag != null) {
                            loadingFlagGet = loadingFlag.get();
                        } else {
                            loadingFlagGet = false;
                        }
                        if ((dirtyFlags & 0x18002L) != 0) {
                            if (loadingFlagGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // With no view model or no flag, the value is false, so ivShareBanner is
                        // GONE rather than visible.
                        loadingFlagVisibility = loadingFlagGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        ObservableField<String> titleField;
                        if (viewModel != null) {
                            titleField = viewModel.pickUpDateStr;
                        } else {
                            titleField = null;
                        }
                        updateRegistration(2, titleField);
                        if (titleField != null) {
                            // A null string stays null and is passed on to setText as is.
                            titleFieldGet = titleField.get();
                        }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                        ObservableInt countField;
                        if (viewModel != null) {
                            // An ObservableInt used directly as a visibility constant. With a null
                            // model it stays 0, so submitInfoPanel is VISIBLE.
                            countField = viewModel.extraVisibility;
                        } else {
                            countField = null;
                        }
                        updateRegistration(3, countField);
                        if (countField != null) {
                            countFieldGet = countField.get();
                        }
                }
                // Listeners are rebuilt only on a view-model change or a full refresh. With a null
                // model all eight stay null, so the setOnClickListener calls below remove any
                // listeners set earlier.
                if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                        // Reuses the cached instance. setValue returns it because the condition
                        // above ensures the model is non-null.
                        viewModelOnClickListenerImpl = (((mViewModelOnClickListenerImpl == null) ? (mViewModelOnClickListenerImpl = new OnClickListenerImpl()) : mViewModelOnClickListenerImpl).setValue(viewModel));
                        viewModelOnClickListenerImpl1 = (((mViewModelOnClickListenerImpl1 == null) ? (mViewModelOnClickListenerImpl1 = new OnClickListenerImpl1()) : mViewModelOnClickListenerImpl1).setValue(viewModel));
                        viewModelOnClickListenerImpl2 = (((mViewModelOnClickListenerImpl2 == null) ? (mViewModelOnClickListenerImpl2 = new OnClickListenerImpl2()) : mViewModelOnClickListenerImpl2).setValue(viewModel));
                        viewModelOnClickListenerImpl3 = (((mViewModelOnClickListenerImpl3 == null) ? (mViewModelOnClickListenerImpl3 = new OnClickListenerImpl3()) : mViewModelOnClickListenerImpl3).setValue(viewModel));
                        viewModelOnClickListenerImpl4 = (((mViewModelOnClickListenerImpl4 == null) ? (mViewModelOnClickListenerImpl4 = new OnClickListenerImpl4()) : mViewModelOnClickListenerImpl4).setValue(viewModel));
                        viewModelOnClickListenerImpl5 = (((mViewModelOnClickListenerImpl5 == null) ? (mViewModelOnClickListenerImpl5 = new OnClickListenerImpl5()) : mViewModelOnClickListenerImpl5).setValue(viewModel));
                        viewModelOnClickListenerImpl6 = (((mViewModelOnClickListenerImpl6 == null) ? (mViewModelOnClickListenerImpl6 = new OnClickListenerImpl6()) : mViewModelOnClickListenerImpl6).setValue(viewModel));
                        viewModelOnClickListenerImpl7 = (((mViewModelOnClickListenerImpl7 == null) ? (mViewModelOnClickListenerImpl7 = new OnClickListenerImpl7()) : mViewModelOnClickListenerImpl7).setValue(viewModel));
                } else {
                        viewModelOnClickListenerImpl7 = null;
                        viewModelOnClickListenerImpl6 = null;
                        viewModelOnClickListenerImpl5 = null;
                        viewModelOnClickListenerImpl4 = null;
                        viewModelOnClickListenerImpl3 = null;
                        viewModelOnClickListenerImpl2 = null;
                        viewModelOnClickListenerImpl1 = null;
                        viewModelOnClickListenerImpl = null;
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                        ObservableField<String> hintField;
                        if (viewModel != null) {
                            // Bound to headerTitleText.
                            hintField = viewModel.titleText;
                        } else {
                            hintField = null;
                        }
                        updateRegistration(4, hintField);
                        if (hintField != null) {
                            hintFieldGet = hintField.get();
                        }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                        ObservableField<String> subtitleField;
                        if (viewModel != null) {
                            subtitleField = viewModel.descText;
                        } else {
                            subtitleField = null;
                        }
                        updateRegistration(5, subtitleField);
                        if (subtitleField != null) {
                            subtitleFieldGet = subtitleField.get();
                        } else {
                            subtitleFieldGet = null;
                        }
                } else {
                        // Left null when its bit is clear; the matching write below is skipped
                        // then, so this null never reaches the view.
                        subtitleFieldGet = null;
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        ObservableField<String> amountField;
                        if (viewModel != null) {
                            amountField = viewModel.boxCode;
                        } else {
                            amountField = null;
                        }
                        updateRegistration(6, amountField);
                        if (amountField != null) {
                            amountFieldGet = amountField.get();
                        } else {
                            amountFieldGet = null;
                        }
                } else {
                        amountFieldGet = null;
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                        ObservableBoolean visibleFlagA;
                        if (viewModel != null) {
                            visibleFlagA = viewModel.expressFlag;
                        } else {
                            visibleFlagA = null;
                        }
                        updateRegistration(7, visibleFlagA);
                        boolean visibleFlagAGet;
                        if (visibleFlagA != null) {
                            visibleFlagAGet = visibleFlagA.get();
                        } else {
                            visibleFlagAGet = false;
                        }
                        if ((dirtyFlags & 0x18080L) != 0) {
                            if (visibleFlagAGet) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        // The two layouts are kept opposite. expressFlag true shows processALayout
                        // and hides processBLayout, and false or a null model does the reverse.
                        visibleFlagAVisibility = visibleFlagAGet ? View.VISIBLE : View.GONE;
                        visibleFlagAInverseVisibility = visibleFlagAGet ? View.GONE : View.VISIBLE;
                } else {
                        // These zeros are never applied, because the matching write is skipped
                        // whenever this branch runs.
                        visibleFlagAInverseVisibility = 0;
                        visibleFlagAVisibility = 0;
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        ObservableField<String> zhimaTextField;
                        if (viewModel != null) {
                            zhimaTextField = viewModel.nearestCabinetText;
                        } else {
                            zhimaTextField = null;
                        }
                        updateRegistration(8, zhimaTextField);
                        if (zhimaTextField != null) {
                            zhimaTextFieldGet = zhimaTextField.get();
                        } else {
                            zhimaTextFieldGet = null;
                        }
                        // Empty covers both null and a zero-length string. For example, "" gives
                        // GONE, while a single space gives VISIBLE because isEmpty does not trim.
                        boolean zhimaTextFieldEmpty = TextUtils.isEmpty(zhimaTextFieldGet);
                        if ((dirtyFlags & 0x18100L) != 0) {
                            if (zhimaTextFieldEmpty) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        zhimaTextFieldVisibility = zhimaTextFieldEmpty ? View.GONE : View.VISIBLE;
                } else {
                        zhimaTextFieldVisibility = 0;
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                        ObservableBoolean visibleFlagB;
                        if (viewModel != null) {
                            visibleFlagB = viewModel.iosFlag;
                        } else {
                            visibleFlagB = null;
                        }
                        updateRegistration(9, visibleFlagB);
                        boolean visibleFlagBGet;
                        if (visibleFlagB != null) {
                            visibleFlagBGet = visibleFlagB.get();
                        } else {
                            visibleFlagBGet = false;
                        }
                        if ((dirtyFlags & 0x18200L) != 0) {
                            if (visibleFlagBGet) {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        // iosFlag true shows amountZhimaLayout and hides amountInfoPanel. False or
                        // a null model shows amountInfoPanel instead.
                        visibleFlagBVisibility = visibleFlagBGet ? View.VISIBLE : View.GONE;
                        visibleFlagBInverseVisibility = visibleFlagBGet ? View.GONE : View.VISIBLE;
                } else {
                        visibleFlagBVisibility = 0;
                        visibleFlagBInverseVisibility = 0;
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        ObservableField<String> processTextField;
                        if (viewModel != null) {
                            processTextField = viewModel.shopPhone;
                        } else {
                            processTextField = null;
                        }
                        updateRegistration(10, processTextField);
                        if (processTextField != null) {
                            processTextFieldGet = processTextField.get();
                        } else {
                            processTextFieldGet = null;
                        }
                } else {
                        processTextFieldGet = null;
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                        ObservableBoolean visibleFlagC;
                        if (viewModel != null) {
                            visibleFlagC = viewModel.dateVisible;
                        } else {
                            visibleFlagC = null;
                        }
                        updateRegistration(11, visibleFlagC);
                        boolean visibleFlagCGet;
                        if (visibleFlagC != null) {
                            visibleFlagCGet = visibleFlagC.get();
                        } else {
                            visibleFlagCGet = false;
                        }
                        if ((dirtyFlags & 0x18800L) != 0) {
                            if (visibleFlagCGet) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        // With a null model the flag reads false, so tipsValueText is GONE.
                        visibleFlagCVisibility = visibleFlagCGet ? View.VISIBLE : View.GONE;
                } else {
                        visibleFlagCVisibility = 0;
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                        ObservableField<Integer> statusField;
                        if (viewModel != null) {
                            statusField = viewModel.cabinetVisibility;
                        } else {
                            statusField = null;
                        }
                        updateRegistration(12, statusField);
                        // Used directly as the cabinetLayout visibility, so it must hold a View
                        // visibility constant. Null becomes 0.
                        statusFieldGet = DynamicUtil.safeUnbox(statusField != null ? statusField.get() : null);
                } else {
                        statusFieldGet = 0;
                }
                // Mask 0x1a000 is 0x2000 together with the view-model and full-refresh bits. The
                // raw int is used later as a visibility constant.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        ObservableInt dividerField;
                        if (viewModel != null) {
                            dividerField = viewModel.tipsVisibility;
                        } else {
                            dividerField = null;
                        }
                        updateRegistration(13, dividerField);
                        if (dividerField != null) {
                            dividerFieldGet = dividerField.get();
                        } else {
                            dividerFieldGet = 0;
                        }
                } else {
                        dividerFieldGet = 0;
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                        ObservableField<String> tipField;
                        if (viewModel != null) {
                            tipField = viewModel.inspectorTips;
                        } else {
                            tipField = null;
                        }
                        updateRegistration(14, tipField);
                        if (tipField != null) {
                            tipFieldGet = tipField.get();
                        } else {
                            tipFieldGet = null;
                        }
                        // An empty or null tip hides creditAccessTipLayout; any non-empty tip
                        // shows it.
                        boolean tipFieldEmpty = TextUtils.isEmpty(tipFieldGet);
                        tipFieldVisibility = tipFieldEmpty ? View.GONE : View.VISIBLE;
                        if ((dirtyFlags & 0x1c000L) != 0) {
                            if (tipFieldEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                } else {
                        tipFieldVisibility = 0;
                }
        } else {
                // No bit in 0x1ffff is set, so every read is skipped. Every write mask below lies
                // within 0x1ffff, so every write is skipped too, and these defaults never reach a
                // view.
                viewModelOnClickListenerImpl7 = null;
                viewModelOnClickListenerImpl6 = null;
                viewModelOnClickListenerImpl5 = null;
                countFieldGet = 0;
                subtitleFieldGet = null;
                visibleFlagCVisibility = 0;
                codeFieldGet = 0;
                viewModelOnClickListenerImpl4 = null;
                titleFieldGet = null;
                visibleFlagAInverseVisibility = 0;
                statusFieldGet = 0;
                visibleFlagBInverseVisibility = 0;
                dividerFieldGet = 0;
                zhimaTextFieldVisibility = 0;
                visibleFlagBVisibility = 0;
                processTextFieldGet = null;
                loadingFlagVisibility = 0;
                tipFieldVisibility = 0;
                visibleFlagAVisibility = 0;
                viewModelOnClickListenerImpl3 = null;
                viewModelOnClickListenerImpl2 = null;
                viewModelOnClickListenerImpl1 = null;
                viewModelOnClickListenerImpl = null;
                amountFieldGet = null;
                hintFieldGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x18002L) != 0) {
                this.ivShareBanner.setVisibility(loadingFlagVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                this.ivShareBanner.setOnClickListener(viewModelOnClickListenerImpl);
                // A listener on a view makes it clickable. A null listener detaches the handler,
                // so taps do nothing.
                this.arrowIcon.setOnClickListener(viewModelOnClickListenerImpl6);
                this.submitActionLayout.setOnClickListener(viewModelOnClickListenerImpl2);
                // tipIcon and statusValueText share one listener, so both call onCallClick.
                this.tipIcon.setOnClickListener(viewModelOnClickListenerImpl5);
                this.statusValueText.setOnClickListener(viewModelOnClickListenerImpl5);
                this.helpIcon.setOnClickListener(viewModelOnClickListenerImpl1);
                // orderInfoPanel forwards to onLocationClick and viewOrderText to onViewOrderClick
                // through the listener classes below.
                this.orderInfoPanel.setOnClickListener(viewModelOnClickListenerImpl7);
                this.viewOrderText.setOnClickListener(viewModelOnClickListenerImpl4);
                this.actionText.setOnClickListener(viewModelOnClickListenerImpl3);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                // cabinetVisibility is applied as is; 0 from a null model or a null value means
                // VISIBLE.
                this.cabinetLayout.setVisibility(statusFieldGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                TextViewBindingAdapter.setText(this.headerTitleText, hintFieldGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
                // One value drives both views, so creditAuthLayout and tipText always have the
                // same visibility.
                this.creditAuthLayout.setVisibility(codeFieldGet);
                this.tipText.setVisibility(codeFieldGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
                this.creditAccessTipLayout.setVisibility(tipFieldVisibility);
                // Text and visibility come from the same inspectorTips read, so
                // creditAccessTipLayout is shown exactly when accessTipText gets non-empty text.
                TextViewBindingAdapter.setText(this.accessTipText, tipFieldGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, subtitleFieldGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
                // divider and amountZhimaPanel always share the visibility from tipsVisibility.
                this.divider.setVisibility(dividerFieldGet);
                this.amountZhimaPanel.setVisibility(dividerFieldGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
                TextViewBindingAdapter.setText(this.nearestCabinetText, zhimaTextFieldGet);
                // The view hides itself when its own text is empty, so the text and the visibility
                // stay in step.
                this.nearestCabinetText.setVisibility(zhimaTextFieldVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                // Exactly one of the two panels is VISIBLE after this write.
                this.amountInfoPanel.setVisibility(visibleFlagBInverseVisibility);
                this.amountZhimaLayout.setVisibility(visibleFlagBVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
                this.processALayout.setVisibility(visibleFlagAVisibility);
                this.processBLayout.setVisibility(visibleFlagAInverseVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
                // amountText shows the value of shopPhone.
                TextViewBindingAdapter.setText(this.amountText, processTextFieldGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
                // amountZhimaText shows the value of boxCode.
                TextViewBindingAdapter.setText(this.amountZhimaText, amountFieldGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                // tipsValueText gets its visibility here from dateVisible and its text below from
                // pickUpDateStr. The two are in separate blocks, so either one can change alone.
                this.tipsValueText.setVisibility(visibleFlagCVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                TextViewBindingAdapter.setText(this.tipsValueText, titleFieldGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                // extraVisibility is used directly as the panel's visibility constant.
                this.submitInfoPanel.setVisibility(countFieldGet);
        }
    }
    /**
     * Accepts only the root of the matching layout, identified by the tag that layout carries. Any
     * other view, or a root with no tag, throws before a binding is built.
     */
    public static ActivityOrderSubmitSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_submit_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The new binding schedules a full bind through the invalidateAll call in its constructor.
        return new ActivityOrderSubmitSuccessBinding(bindingComponent, view);
    }

    /**
     * Forwards orderInfoPanel clicks to onLocationClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener to
         * clear it. The field is overwritten either way.
         */
        public OnClickListenerImpl7 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The two tracking calls come first, so they see the click before the view model's
            // handler runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // value is not checked here. This listener is attached only after setValue returned
            // this, which requires a non-null model.
            this.value.onLocationClick(view);
        }
    }

    /**
     * Forwards arrowIcon clicks to onRuleMoreClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        /**
         * Each bind with a model overwrites value, so the cached instance always calls the newest
         * view model.
         */
        public OnClickListenerImpl6 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Runs the rule-more handler on the current view model.
            this.value.onRuleMoreClick(view);
        }
    }

    /**
     * One cached instance serves two views, so a single setValue updates the handler for both.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        /**
         * A null model makes setValue return null, and both views then lose their listener on the
         * next write.
         */
        public OnClickListenerImpl5 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Calls onCallClick with whichever of the two views was tapped.
            this.value.onCallClick(view);
        }
    }

    /**
     * Forwards viewOrderText clicks to onViewOrderClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        /**
         * Same contract as the other setValue methods: null in, null out, and the field is
         * overwritten either way.
         */
        public OnClickListenerImpl4 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Passes the tapped view on, so the handler can use it.
            this.value.onViewOrderClick(view);
        }
    }

    /**
     * Forwards actionText clicks to onHomeClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        public OnClickListenerImpl3 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            // A null result here clears actionText's listener during executeBindings.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Tracking runs before the home handler is called.
            this.value.onHomeClick(view);
        }
    }

    /**
     * Forwards submitActionLayout clicks to onSignClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        public OnClickListenerImpl2 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            // A null result here clears submitActionLayout's listener.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Calls onSignClick on the model last stored by setValue.
            this.value.onSignClick(view);
        }
    }

    /**
     * Forwards helpIcon clicks to onCreditTipClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        public OnClickListenerImpl1 setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            // A null result here clears helpIcon's listener.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Calls onCreditTipClick on the model last stored by setValue.
            this.value.onCreditTipClick(view);
        }
    }

    /**
     * Forwards ivShareBanner clicks to onShareBannerClick. The banner is hidden while bannerVisible
     * is false, which also leaves this listener unreachable by touch.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderSubmitSuccessViewModel value;

        public OnClickListenerImpl setValue(OrderSubmitSuccessViewModel value) {
            this.value = value;
            // A null result here clears ivShareBanner's listener.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // Runs only while the banner is visible and the model is set, since both conditions
            // come from the same pass.
            this.value.onShareBannerClick(view);
        }
    }
}
