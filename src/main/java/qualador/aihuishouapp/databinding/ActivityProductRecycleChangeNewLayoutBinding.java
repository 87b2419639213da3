/*
 * Keeps a product card layout in step with a ProductRecycleViewModel. Eight observable fields fill
 * several text views, decide whether the root, a tips line and a label are shown, and pick one
 * text color, while one view passes taps to onCloseOfNewClick. The view model itself is registered
 * too, so a change it reports on itself rereads every field. A field change or setViewModel sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings clears the bits and updates only
 * the views those bits cover.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the activity_product_recycle_change_new_layout layout (the trade-in card) to a
 * ProductRecycleViewModel. The dirty bits are: 0x1 productName, 0x2 officialPriceText, 0x4
 * ofNewTips, 0x8 priceDiffText, 0x10 hasOfNewHistory, 0x20 priceDown, 0x40 replacementPriceText,
 * 0x80 skuText, 0x100 the view model, and 0x200 a full rebind.
 */
public class ActivityProductRecycleChangeNewLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ivProduct and tvChangeNewPhone are found by id at entries 10 and 11; they are exposed but
     * never set by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.tv_change_new_phone, 11);
    }
    // views
    public final android.widget.LinearLayout llOfNew;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.ImageView ivProduct;
    public final android.widget.TextView tvChangeNewPhone;
    public final android.widget.TextView tvOfNewHistoryPrice;
    public final android.widget.TextView tvOfficialPrice;
    public final android.widget.TextView tvOfNewProductTypeName;
    // variables
    private ProductRecycleViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    // Constructor

    public ActivityProductRecycleChangeNewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 registration slots: 0 to 7 for the view model's fields and 8 for the view model
        // itself, matching onFieldChange.
        super(bindingComponent, root, 9);
        // 12 entries: the tagged views at 0 to 9 plus the two views mapped by id. The casts below
        // depend on the layout keeping these view types at these entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds);

        this.llOfNew = (android.widget.LinearLayout) bindings[0];
        this.llOfNew.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[10];
        // Neither view mapped by id gets setTag(null), since neither was found through a binding
        // tag.
        this.tvChangeNewPhone = (android.widget.TextView) bindings[11];
        this.tvOfNewHistoryPrice = (android.widget.TextView) bindings[4];
        this.tvOfNewHistoryPrice.setTag(null);
        this.tvOfficialPrice = (android.widget.TextView) bindings[3];
        this.tvOfficialPrice.setTag(null);
        this.tvOfNewProductTypeName = (android.widget.TextView) bindings[8];
        this.tvOfNewProductTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings (0x3ff and each 0x3xx), so it
                // forces every field to be reread and every view updated.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by the onChange handlers, means a pass is pending.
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
            setViewModel((ProductRecycleViewModel) variable);
            return true;
        }
        // Any id other than 15 names no variable of this layout and is refused.
        return false;
    }

    public void setViewModel(ProductRecycleViewModel ViewModel) {
        // Registering first moves slot 8 from the old view model to the new one, so the old one
        // can no longer mark this binding dirty; null just detaches.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so the next pass rereads all eight fields from the new
            // view model. Example: with only 0x100 set, 0x100 & 0x310 is nonzero, so
            // hasOfNewHistory is read and llOfNew's visibility recomputed.
            mDirtyFlags |= 0x100L;
        }
        // 15 is the binding id of the viewModel variable
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, for example slot
        // 5 is priceDown. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInparamsTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInparamsSubtitleObservableFieldString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInparamsOfNewTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInparamsOfficialPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInparamsOfficialPriceVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRiseVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHistoryPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((ProductRecycleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.productName. A whole-value change (fieldId 0) marks 0x1, which
     * updates tvOfNewProductTypeName, and any other fieldId is ignored; the handlers below follow
     * the same pattern for their own slot and bit.
     */
    private boolean onChangeViewModelInparamsTitle(android.databinding.ObservableField<java.lang.String> ViewModelInparamsTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, viewModel.officialPriceText: marks 0x2 for tvOfficialPrice.
     */
    private boolean onChangeViewModelInparamsSubtitleObservableFieldString(android.databinding.ObservableField<java.lang.String> ViewModelInparamsSubtitleObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, viewModel.ofNewTips: marks 0x4, which updates both the text and the visibility of
     * mboundView1.
     */
    private boolean onChangeViewModelInparamsOfNewTips(android.databinding.ObservableField<java.lang.String> ViewModelInparamsOfNewTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, viewModel.priceDiffText: marks 0x8 for the text of mboundView7.
     */
    private boolean onChangeViewModelInparamsOfficialPrice(android.databinding.ObservableField<java.lang.String> ViewModelInparamsOfficialPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, viewModel.hasOfNewHistory: marks 0x10, which shows or hides llOfNew.
     */
    private boolean onChangeViewModelInparamsOfficialPriceVisibility(android.databinding.ObservableBoolean ViewModelInparamsOfficialPriceVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, viewModel.priceDown: marks 0x20, which recomputes mboundView5's visibility,
     * mboundView6's label and mboundView7's color together.
     */
    private boolean onChangeViewModelRiseVisibility(android.databinding.ObservableBoolean ViewModelRiseVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, viewModel.replacementPriceText: marks 0x40 for tvOfNewHistoryPrice.
     */
    private boolean onChangeViewModelHistoryPrice(android.databinding.ObservableField<java.lang.String> ViewModelHistoryPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, viewModel.skuText: marks 0x80 for mboundView2.
     */
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, the view model itself. A fieldId 0 notification, meaning all properties changed,
     * marks 0x100 and so rereads every field; a notification for a single property id returns
     * false and triggers nothing here.
     */
    private boolean onChangeViewModel(ProductRecycleViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by a change during this pass start a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Several locals are named after other properties: viewModelSubtitle holds
        // officialPriceText, viewModelOfficialPrice holds priceDiffText,
        // viewModelOfficialPriceVisibility holds hasOfNewHistory, viewModelRiseVisibility holds
        // priceDown, viewModelHistoryPrice holds replacementPriceText and viewModelPrice holds
        // skuText.
        java.lang.String viewModelOfficialPriceGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelOfNewTipsGet = null;
        // Read once, so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        ProductRecycleViewModel viewModel1 = mViewModel;
        int viewModelOfficialPriceVisibilityViewVISIBLEViewGONE = 0;
        int viewModelRiseVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHistoryPriceGet = null;
        int viewModelRiseVisibilityTextColor = 0;
        OnClickListenerImpl viewModelOnDismissPhoneTipClickAndroidViewViewOnClickListenerImpl = null;
        int viewModelOfNewTipsViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelRiseVisibilityText = null;

        // 0x3ff covers all ten bits. With none set, no field is read and every view step below is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: productName.set(...) leaves dirtyFlags at 0x1. 0x1 & 0x301 is nonzero while
            // every other mask gives zero, so only productName is reread and only
            // tvOfNewProductTypeName updated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.productName
                        viewModelTitle = viewModel1.productName;
                    }
                    // Registering null when the view model or productName is absent detaches the
                    // listener from the previous field in slot 0.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.productName.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

                    if (viewModel1 != null) {
                        // read viewModel.officialPriceText
                        viewModelSubtitle = viewModel1.officialPriceText;
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.officialPriceText.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelOfNewTips = null;

                    if (viewModel1 != null) {
                        // read viewModel.ofNewTips
                        viewModelOfNewTips = viewModel1.ofNewTips;
                    }
                    updateRegistration(2, viewModelOfNewTips);


                    if (viewModelOfNewTips != null) {
                        // read viewModel.ofNewTips.get()
                        viewModelOfNewTipsGet = viewModelOfNewTips.get();
                    }


                    // TextUtils.isEmpty is true for null and for zero-length text, so a missing
                    // view model, a null field or blank tips all give GONE; any tips with at least
                    // one character give VISIBLE.
                    boolean viewModelOfNewTipsEmpty = android.text.TextUtils.isEmpty(viewModelOfNewTipsGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelOfNewTipsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // the tips line is hidden while it has no text
                    viewModelOfNewTipsViewGONEViewVISIBLE = (viewModelOfNewTipsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelOfficialPrice = null;

                    if (viewModel1 != null) {
                        // read viewModel.priceDiffText
                        viewModelOfficialPrice = viewModel1.priceDiffText;
                    }
                    updateRegistration(3, viewModelOfficialPrice);


                    if (viewModelOfficialPrice != null) {
                        // read viewModel.priceDiffText.get()
                        viewModelOfficialPriceGet = viewModelOfficialPrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    android.databinding.ObservableBoolean viewModelOfficialPriceVisibility = null;
                    boolean viewModelOfficialPriceVisibilityGet = false;

                    if (viewModel1 != null) {
                        // read viewModel.hasOfNewHistory
                        viewModelOfficialPriceVisibility = viewModel1.hasOfNewHistory;
                    }
                    updateRegistration(4, viewModelOfficialPriceVisibility);


                    if (viewModelOfficialPriceVisibility != null) {
                        // read viewModel.hasOfNewHistory.get()
                        viewModelOfficialPriceVisibilityGet = viewModelOfficialPriceVisibility.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelOfficialPriceVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // With no view model or field, the value is false and the whole root layout
                    // llOfNew is GONE.
                    viewModelOfficialPriceVisibilityViewVISIBLEViewGONE = (viewModelOfficialPriceVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Reset only on a view model change or a full rebind. With a null view model this is
            // skipped, and the null local clears mboundView9's click listener below.
            if ((dirtyFlags & 0x300L) != 0 && viewModel1 != null) {

                if (mAndroidViewViewOnClickListenerImpl == null) {
                    mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                }
                viewModelOnDismissPhoneTipClickAndroidViewViewOnClickListenerImpl = mAndroidViewViewOnClickListenerImpl.setValue(viewModel1);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    android.databinding.ObservableBoolean viewModelRiseVisibility = null;
                    boolean viewModelRiseVisibilityGet = false;

                    if (viewModel1 != null) {
                        // read viewModel.priceDown
                        viewModelRiseVisibility = viewModel1.priceDown;
                    }
                    // Slot 5 follows priceDown; the three values below all switch on the single
                    // boolean read here.
                    updateRegistration(5, viewModelRiseVisibility);


                    if (viewModelRiseVisibility != null) {
                        // read viewModel.priceDown.get()
                        viewModelRiseVisibilityGet = viewModelRiseVisibility.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelRiseVisibilityGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // price color, label visibility and label text all follow viewModel.priceDown
                    viewModelRiseVisibilityTextColor = (viewModelRiseVisibilityGet) ? (-8465631) : (-237006);
                    // Example: priceDown true gives VISIBLE for mboundView5 and the first color
                    // and first label. false, which includes a null view model or field, gives
                    // GONE and the second of each.
                    viewModelRiseVisibilityViewVISIBLEViewGONE = (viewModelRiseVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    viewModelRiseVisibilityText = (viewModelRiseVisibilityGet) ? ("\u989d\u5916\u8d5a") : ("\u4ee5\u65e7\u6362\u65b0\u4ef7\uff1a");
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelHistoryPrice = null;

                    if (viewModel1 != null) {
                        // read viewModel.replacementPriceText
                        viewModelHistoryPrice = viewModel1.replacementPriceText;
                    }
                    updateRegistration(6, viewModelHistoryPrice);


                    if (viewModelHistoryPrice != null) {
                        // read viewModel.replacementPriceText.get()
                        viewModelHistoryPriceGet = viewModelHistoryPrice.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPrice = null;

                    if (viewModel1 != null) {
                        // read viewModel.skuText
                        viewModelPrice = viewModel1.skuText;
                    }
                    updateRegistration(7, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.skuText.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            this.llOfNew.setVisibility(viewModelOfficialPriceVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Visibility and text both come from ofNewTips, so they always change in the same
            // pass.
            this.mboundView1.setVisibility(viewModelOfNewTipsViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOfNewTipsGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // mboundView2 shows skuText, and a null value from a missing view model or field
            // clears it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setVisibility(viewModelRiseVisibilityViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRiseVisibilityText);
            // mboundView7 takes its color from priceDown (0x20) here and its text from
            // priceDiffText (0x8) below. Either can update without the other.
            this.mboundView7.setTextColor(viewModelRiseVisibilityTextColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOfficialPriceGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // mboundView9 forwards taps to onCloseOfNewClick.
            this.mboundView9.setOnClickListener(viewModelOnDismissPhoneTipClickAndroidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvOfNewHistoryPrice shows replacementPriceText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfNewHistoryPrice, viewModelHistoryPriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tvOfficialPrice shows the struck-through official price; the trade-in difference
            // goes to mboundView7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficialPrice, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The value is null when the view model or its productName field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfNewProductTypeName, viewModelTitleGet);
        }
    }

    public static ActivityProductRecycleChangeNewLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's binding tag, throwing a RuntimeException
        // that names the tag found.
        if (!"layout/activity_product_recycle_change_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductRecycleChangeNewLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductRecycleViewModel value;
        /**
         * Returns null for a null view model, so a view given the result gets no click handler;
         * the same instance is reused across view models.
         */
        public OnClickListenerImpl setValue(ProductRecycleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The two tracking helpers record the tap before it reaches onCloseOfNewClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            value.onCloseOfNewClick(view);
        }
    }
}
