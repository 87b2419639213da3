/*
 * Keeps the bank card screen's views in step with a BankCardManagerViewModel, which is observed as
 * a whole in one slot. setViewModel, or a property change on the model, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and, mask by mask,
 * refreshes two text views, the visibility of three rows and five reused click listeners. Bit 16
 * is the full-refresh bit set by invalidateAll, so the first pass after construction touches every
 * bound view. Each nested listener holds the model given to its init, reports the click to two
 * analytics helpers and then calls the model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The bits of mDirtyFlags are: 1 for the model itself or all its properties, 8 for property id 1,
 * 4 for property id 2, 2 for property id 5 and 16 for a full refresh. Each mask in executeBindings
 * is 17 plus at most one property bit, e.g. 25 = 16|8|1 for the card number.
 */
public class ActivityBankCardManagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives binding indexes 8 to 11 to views that mapBindings finds by id rather than by tag;
     * these four are exposed or held but never given data.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardType, 8);
        sViewsWithIds.put(R.id.nextImg, 9);
        sViewsWithIds.put(R.id.cardNumberLabel, 10);
        sViewsWithIds.put(R.id.cardNumberSecret, 11);
    }

    public final FrameLayout rootLayout;
    public final TextView bankNameText;
    public final TextView bankSubtitleText;
    public final TextView cardNumberLabel;
    public final TextView cardNumberSecret;
    public final TextView cardTypeText;
    private final ImageView backImage;
    private final LinearLayout bankCardRow;
    private final FrameLayout cardNumberContainer;
    private final LinearLayout unbindContainer;
    private final LinearLayout secretContainer;
    public final ImageView nextImage;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16;
     * hasPendingBindings reports true while any bit remains.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read once into a local at the start of each pass; it is also the object registered in
     * observer slot 0.
     */
    private BankCardManagerViewModel viewModel;
    /**
     * Each listener is created on the first pass that has a model and is re-initialised, not
     * replaced, on later passes.
     */
    private ActivityBankCardManagerBinding.OnClickListenerImpl mClickListenerImpl;
    private ActivityBankCardManagerBinding.OnClickListenerImpl1 mClickListenerImpl1;
    private ActivityBankCardManagerBinding.OnClickListenerImpl2 mClickListenerImpl2;
    private ActivityBankCardManagerBinding.OnClickListenerImpl3 mClickListenerImpl3;
    private ActivityBankCardManagerBinding.OnClickListenerImpl4 mClickListenerImpl4;

    /**
     * The 1 passed to super is the number of observable slots, and the model is the only object
     * observed. mapBindings fills an array of 12 views: indexes 0 to 7 are found by their layout
     * tags, which are then cleared, and 8 to 11 by the ids in sViewsWithIds. The closing
     * invalidateAll schedules the first full pass, so no view has data until that pass runs.
     */
    public ActivityBankCardManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.bankNameText = (TextView) bindings[4];
        this.bankNameText.setTag((Object) null);
        this.bankSubtitleText = (TextView) bindings[5];
        this.bankSubtitleText.setTag((Object) null);
        this.cardNumberLabel = (TextView) bindings[10];
        this.cardNumberSecret = (TextView) bindings[11];
        this.cardTypeText = (TextView) bindings[8];
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag((Object) null);
        this.bankCardRow = (LinearLayout) bindings[2];
        this.bankCardRow.setTag((Object) null);
        this.cardNumberContainer = (FrameLayout) bindings[3];
        this.cardNumberContainer.setTag((Object) null);
        this.unbindContainer = (LinearLayout) bindings[6];
        this.unbindContainer.setTag((Object) null);
        this.secretContainer = (LinearLayout) bindings[7];
        this.secretContainer.setTag((Object) null);
        this.nextImage = (ImageView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs the pending bits: 16 is in every mask (17, 19, 21, 25, 31), so
     * the next pass recomputes everything whatever was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until a pass clears the bits, and true again after any tracked model
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Any other id returns false, so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((BankCardManagerViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * updateRegistration moves slot 0's observer to the new model, or drops it for null, so later
     * property changes reach onFieldChange. Bit 1 is in every mask, so the next pass rereads all
     * values and rebinds every listener. With a null model the texts become null, all click
     * handlers are removed and the unbound-card layout shows.
     */
    public void setViewModel(BankCardManagerViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, so any other slot index returns false; a true result tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModel((BankCardManagerViewModel) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Property id 0 marks the whole model dirty (bit 1). Ids 1, 2 and 5 mark only the value read
     * under masks 25, 21 and 19 respectively. Any other id returns false and leaves the views as
     * they are; for example, a change reported for id 3 triggers no rebind.
     */
    private boolean onChangeViewModel(BankCardManagerViewModel ViewModel, int Id) {
        boolean result;
        switch (Id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }

                result = true;
                break;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 8L;
                }

                result = true;
                break;
            case 2:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                }

                result = true;
                break;
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * The bits are copied and cleared under the lock first, so a change that arrives during this
     * pass sets fresh bits and schedules another pass instead of being lost. Each mask is tested
     * twice, once to read from the model and once to write to views, so a value is fetched only
     * when it will be used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        ActivityBankCardManagerBinding.OnClickListenerImpl bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd = null;
        String viewModelRealName = null;
        int viewModelIsCardBoundViewVISIBLEViewVISIBLE1 = 0;
        boolean viewModelIsCardBound = false;
        ActivityBankCardManagerBinding.OnClickListenerImpl1 bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd = null;
        ActivityBankCardManagerBinding.OnClickListenerImpl2 bankCardManagerViewModelOnBackClickAndroidViewViewAnd = null;
        ActivityBankCardManagerBinding.OnClickListenerImpl3 bankCardManagerViewModelOnFaqClickAndroidViewViewAnd = null;
        String viewModelBoundCardNo = null;
        ActivityBankCardManagerBinding.OnClickListenerImpl4 bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd = null;
        int viewModelIsCardBoundViewGONEViewGONE1 = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BankCardManagerViewModel viewModel = this.viewModel;
        ActivityBankCardManagerBinding.OnClickListenerImpl bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd1;
        ActivityBankCardManagerBinding.OnClickListenerImpl1 bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd1;
        ActivityBankCardManagerBinding.OnClickListenerImpl2 bankCardManagerViewModelOnBackClickAndroidViewViewAnd1;
        ActivityBankCardManagerBinding.OnClickListenerImpl3 bankCardManagerViewModelOnFaqClickAndroidViewViewAnd1;
        ActivityBankCardManagerBinding.OnClickListenerImpl4 bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd1;
        // 31 is the union of every bit this binding uses; when it misses, nothing is read from the
        // model.
        if ((31L & dirtyFlags) != 0L) {
            // Listeners are reused and only bound while a view model is set
            if ((17L & dirtyFlags) != 0L && viewModel != null) {
                if (this.mClickListenerImpl == null) {
                    bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd1 = new ActivityBankCardManagerBinding.OnClickListenerImpl();
                    this.mClickListenerImpl = bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd1;
                } else {
                    bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd1 = this.mClickListenerImpl;
                }

                bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd = bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd1.init(viewModel);
                if (this.mClickListenerImpl1 == null) {
                    bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd1 = new ActivityBankCardManagerBinding.OnClickListenerImpl1();
                    this.mClickListenerImpl1 = bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd1;
                } else {
                    bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd1 = this.mClickListenerImpl1;
                }

                bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd = bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd1.init(viewModel);
                if (this.mClickListenerImpl2 == null) {
                    bankCardManagerViewModelOnBackClickAndroidViewViewAnd1 = new ActivityBankCardManagerBinding.OnClickListenerImpl2();
                    this.mClickListenerImpl2 = bankCardManagerViewModelOnBackClickAndroidViewViewAnd1;
                } else {
                    bankCardManagerViewModelOnBackClickAndroidViewViewAnd1 = this.mClickListenerImpl2;
                }

                bankCardManagerViewModelOnBackClickAndroidViewViewAnd = bankCardManagerViewModelOnBackClickAndroidViewViewAnd1.init(viewModel);
                if (this.mClickListenerImpl3 == null) {
                    bankCardManagerViewModelOnFaqClickAndroidViewViewAnd1 = new ActivityBankCardManagerBinding.OnClickListenerImpl3();
                    this.mClickListenerImpl3 = bankCardManagerViewModelOnFaqClickAndroidViewViewAnd1;
                } else {
                    bankCardManagerViewModelOnFaqClickAndroidViewViewAnd1 = this.mClickListenerImpl3;
                }

                bankCardManagerViewModelOnFaqClickAndroidViewViewAnd = bankCardManagerViewModelOnFaqClickAndroidViewViewAnd1.init(viewModel);
                if (this.mClickListenerImpl4 == null) {
                    bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd1 = new ActivityBankCardManagerBinding.OnClickListenerImpl4();
                    this.mClickListenerImpl4 = bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd1;
                } else {
                    bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd1 = this.mClickListenerImpl4;
                }

                bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd = bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd1.init(viewModel);
            }

            // isCardBound stays false when the model is null, so the unbound layout is shown in
            // that case.
            if ((19L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelIsCardBound = viewModel.isCardBound();
                }

                if ((19L & dirtyFlags) != 0L) {
                    if (viewModelIsCardBound) {
                        dirtyFlags |= 64 | 256L;
                    } else {
                        dirtyFlags |= 32 | 128L;
                    }
                }

                // Example: isCardBound true gives VISIBLE here and GONE on the next line, so
                // bankCardRow hides while cardNumberContainer and secretContainer show; false
                // swaps them.
                viewModelIsCardBoundViewVISIBLEViewVISIBLE1 = viewModelIsCardBound ? View.VISIBLE : View.GONE;
                viewModelIsCardBoundViewGONEViewGONE1 = viewModelIsCardBound ? View.GONE : View.VISIBLE;
            }

            // With a null model the card number stays null and is written as null below.
            if ((25L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBoundCardNo = viewModel.getBoundCardNo();
            }

            if ((21L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRealName = viewModel.getRealName();
            }
        }

        // Example: a change for property id 2 sets bit 4, and 21 & 4 is non-zero while 25, 19 and
        // 17 give zero, so only bankNameText is reset from getRealName.
        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.bankNameText, viewModelRealName);
        }

        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.bankSubtitleText, viewModelBoundCardNo);
        }

        // Runs on a model change or a full refresh. With a null model every listener argument is
        // null, so all five handlers are removed. The wiring is backImage to onBackClick,
        // bankCardRow to onBindCardClick, cardNumberContainer to onUnbindClick, unbindContainer to
        // onFaqClick and secretContainer to onIdentityCheckClick.
        if ((17L & dirtyFlags) != 0L) {
            this.backImage.setOnClickListener(bankCardManagerViewModelOnBackClickAndroidViewViewAnd);
            this.bankCardRow.setOnClickListener(bankCardManagerViewModelOnBindCardClickAndroidViewViewAnd);
            this.cardNumberContainer.setOnClickListener(bankCardManagerViewModelOnUnbindClickAndroidViewViewAnd);
            this.unbindContainer.setOnClickListener(bankCardManagerViewModelOnFaqClickAndroidViewViewAnd);
            this.secretContainer.setOnClickListener(bankCardManagerViewModelOnIdentityCheckClickAndroidViewViewAnd);
        }

        if ((19L & dirtyFlags) != 0L) {
            this.bankCardRow.setVisibility(viewModelIsCardBoundViewGONEViewGONE1);
            this.cardNumberContainer.setVisibility(viewModelIsCardBoundViewVISIBLEViewVISIBLE1);
            this.secretContainer.setVisibility(viewModelIsCardBoundViewVISIBLEViewVISIBLE1);
        }

    }

    /**
     * Accepts only a view that carries this layout's root tag; any other tag, including none,
     * throws, and the message includes the tag.
     */
    public static ActivityBankCardManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_bank_card_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityBankCardManagerBinding(bindingComponent, view);
        }
    }

    /**
     * Handles cardNumberContainer clicks by calling onUnbindClick. The binding keeps one instance
     * and points it at the current model on each pass.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private BankCardManagerViewModel viewModel;

        public OnClickListenerImpl4() {
        }

        // Returns null without a view model so that no listener gets set
        public ActivityBankCardManagerBinding.OnClickListenerImpl4 init(BankCardManagerViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        /**
         * init is called only from executeBindings with a non-null model, so viewModel is set
         * whenever this listener is attached.
         */
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both analytics helpers are told about the click before the model's handler runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onUnbindClick(view);
        }
    }

    /**
     * Forwards unbindContainer clicks to onFaqClick, with the same reuse and null rules as
     * OnClickListenerImpl4.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BankCardManagerViewModel viewModel;

        public OnClickListenerImpl3() {
        }

        public ActivityBankCardManagerBinding.OnClickListenerImpl3 init(BankCardManagerViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onFaqClick(view);
        }
    }

    /**
     * Forwards backImage clicks to onBackClick, with the same reuse and null rules as
     * OnClickListenerImpl4.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BankCardManagerViewModel viewModel;

        public OnClickListenerImpl2() {
        }

        public ActivityBankCardManagerBinding.OnClickListenerImpl2 init(BankCardManagerViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onBackClick(view);
        }
    }

    /**
     * Forwards secretContainer clicks to onIdentityCheckClick, with the same reuse and null rules
     * as OnClickListenerImpl4.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BankCardManagerViewModel viewModel;

        public OnClickListenerImpl1() {
        }

        public ActivityBankCardManagerBinding.OnClickListenerImpl1 init(BankCardManagerViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onIdentityCheckClick(view);
        }
    }

    /**
     * Forwards bankCardRow clicks to onBindCardClick, with the same reuse and null rules as
     * OnClickListenerImpl4.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BankCardManagerViewModel viewModel;

        public OnClickListenerImpl() {
        }

        public ActivityBankCardManagerBinding.OnClickListenerImpl init(BankCardManagerViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onBindCardClick(view);
        }
    }
}
