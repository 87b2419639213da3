/*
 * Binds a store entry layout to a SelectStoreModel, where eight observable fields of the model
 * each drive one or more of ten mapped views. When the model is set or a watched field changes, a
 * bit is set in mDirtyFlags and a rebind is requested. executeBindings later takes and clears
 * those bits under the object lock. It then re-reads only the fields whose bits are set,
 * re-registers listeners on them and pushes the results into the views. Clicks on the clickable
 * layout reach the model through one reused OnClickListenerImpl.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

import com.growingio.android.sdk.instrumentation.Instrumented;

public class IncludeStorelistDetailsLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null: this layout has no included layouts and no views mapped only by id, so
     * mapBindings finds every view through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout storeLayout;
    public final android.widget.TextView titleText;
    private final android.widget.TextView statusText;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout containerLayout;
    private final android.widget.LinearLayout clickableLayout;
    public final android.widget.TextView valueText;
    public final android.widget.TextView storeTypeText;
    private final android.view.View divider;
    private final android.view.View separator;
    // variables
    private qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel mStoreModel;
    /**
     * Created on the first rebind that has a model, then kept; later passes only swap its target
     * model through setValue.
     */
    private OnClickListenerImpl mOnMapClickListener;

    // bits 0-7: observable fields of the model, bit 8: the model itself, bit 9: rebind everything
    private long mDirtyFlags = -1L;

    public IncludeStorelistDetailsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots this binding can watch; slots 0 to 7 are exactly
        // the ones onFieldChange dispatches.
        super(bindingComponent, root, 8);
        // Collects the 10 tagged views into an array indexed by binding index, so each index read
        // below must match that view's position in the layout's tagging; each tag is cleared once
        // its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.storeLayout = (android.widget.LinearLayout) bindings[1];
        this.storeLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[8];
        this.clickableLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        this.storeTypeText = (android.widget.TextView) bindings[3];
        this.storeTypeText.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.separator = (android.view.View) bindings[9];
        this.separator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x200 bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: 0x200 alone is part of every mask
                // tested in executeBindings, so every value is recomputed and every view
                // refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before the constructor's
            // invalidateAll, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "storeModel" variable.
        if (15 == variableId) {
            // A value of the wrong type throws ClassCastException here; any other id returns false
            // so the caller can tell the variable is not part of this layout.
            setStoreModel((qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 0x100, which every section mask includes, so all eight fields
     * are re-read and re-registered on the next bind. With a null model each value keeps its
     * default: null text, visibility 0 (which equals View.VISIBLE), false, and storeType 0.
     */
    public void setStoreModel(qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel StoreModel) {
        this.mStoreModel = StoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding know variable 15 changed before the rebind is queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // dirty bit 1 << n. For example, slot 5 (storeType) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onContainerVisibilityChanged((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSeparatorVisibilityChanged((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onValueChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onStoreTypeChanged((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onSelectableChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only field id 0 counts as a change here; any other id is ignored and returns false.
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
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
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
    private boolean onContainerVisibilityChanged(android.databinding.ObservableInt ContainerVisibility, int fieldId) {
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
    private boolean onSeparatorVisibilityChanged(android.databinding.ObservableInt SeparatorVisibility, int fieldId) {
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
    private boolean onValueChanged(android.databinding.ObservableField<java.lang.String> Value, int fieldId) {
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
    private boolean onStoreTypeChanged(android.databinding.ObservableInt StoreType, int fieldId) {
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
    private boolean onSelectableChanged(android.databinding.ObservableBoolean Selectable, int fieldId) {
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
    private boolean onSelectedChanged(android.databinding.ObservableBoolean Selected, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storeType = 0;
        android.databinding.ObservableField<java.lang.String> storeModelShopNameGet = null;
        android.databinding.ObservableField<java.lang.String> storeModelShopAddressGet = null;
        android.databinding.ObservableInt storeModelDetailVisibilityGet = null;
        java.lang.String shopAddress = null;
        android.databinding.ObservableInt storeModelSelectedVisibilityGet = null;
        int detailVisibility = 0;
        int selectedVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storeModelShopLocationGet = null;
        android.databinding.ObservableInt storeModelStoreType = null;
        int storeLayoutVisibility = 0;
        int mapLayoutVisibility = 0;
        android.databinding.ObservableBoolean storeModelLoading = null;
        java.lang.String shopName = null;
        android.view.View.OnClickListener onMapClickListener = null;
        java.lang.String shopLocation = null;
        java.lang.String storeTypeLabel = null;
        boolean loading = false;
        int statusVisibility = 0;
        android.databinding.ObservableBoolean storeModelSelected = null;
        boolean selected = false;
        java.lang.String statusLabel = null;
        android.graphics.drawable.Drawable statusBackground = null;
        int statusTextColor = 0;
        boolean statusClickable = false;

        // 0x3ff covers bits 0 to 9; with none of them set, nothing is recomputed or written.
        if (((dirtyFlags & 0x3ff) != 0)) {

            // Each section runs when its own field bit, the model bit 0x100 or the full-rebind bit
            // 0x200 is set. For example, 0x301 = 0x1 | 0x100 | 0x200.
            if (((dirtyFlags & 0x301) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.shopName
                        storeModelShopNameGet = mStoreModel.shopName;
                    }
                    // Moves slot 0's listener onto whatever field the current model holds,
                    // dropping the one on any earlier field; with a null field the slot is only
                    // unregistered.
                    updateRegistration(0, storeModelShopNameGet);
                    if (storeModelShopNameGet != null) {
                        // read storeModel.shopName.get()
                        shopName = storeModelShopNameGet.get();
                    }
            }
            if (((dirtyFlags & 0x302) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.shopAddress
                        storeModelShopAddressGet = mStoreModel.shopAddress;
                    }
                    updateRegistration(1, storeModelShopAddressGet);
                    if (storeModelShopAddressGet != null) {
                        // read storeModel.shopAddress.get()
                        shopAddress = storeModelShopAddressGet.get();
                    }
            }
            if (((dirtyFlags & 0x304) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.detailVisibility
                        storeModelDetailVisibilityGet = mStoreModel.detailVisibility;
                    }
                    updateRegistration(2, storeModelDetailVisibilityGet);
                    if (storeModelDetailVisibilityGet != null) {
                        // read storeModel.detailVisibility.get()
                        detailVisibility = storeModelDetailVisibilityGet.get();
                    }
            }
            if (((dirtyFlags & 0x308) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.selectedVisibility
                        storeModelSelectedVisibilityGet = mStoreModel.selectedVisibility;
                    }
                    updateRegistration(3, storeModelSelectedVisibilityGet);
                    if (storeModelSelectedVisibilityGet != null) {
                        // read storeModel.selectedVisibility.get()
                        selectedVisibility = storeModelSelectedVisibilityGet.get();
                    }
            }
            if (((dirtyFlags & 0x310) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.shopLocation
                        storeModelShopLocationGet = mStoreModel.shopLocation;
                    }
                    updateRegistration(4, storeModelShopLocationGet);
                    if (storeModelShopLocationGet != null) {
                        // read storeModel.shopLocation.get()
                        shopLocation = storeModelShopLocationGet.get();
                    }
            }
            if (((dirtyFlags & 0x320) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.storeType
                        storeModelStoreType = mStoreModel.storeType;
                    }
                    // Slot 5 watches storeType; its bit 0x20 together with 0x100 and 0x200 forms
                    // mask 0x320, which gates both these reads and the four view updates further
                    // down.
                    updateRegistration(5, storeModelStoreType);
                    if (storeModelStoreType != null) {
                        // read storeModel.storeType.get()
                        storeType = storeModelStoreType.get();
                    }

                // Worked cases: storeType 1 hides storeLayout, the clickable layout and the
                // divider, and uses label R.string.store. storeType 0 shows all three and uses
                // R.string.mta. Any other value, such as 2, shows storeLayout, hides the clickable
                // layout and divider, and still uses R.string.mta.
                boolean isTypeOne = (storeType) == (1);
                boolean isTypeZero = (storeType) == (0);
                if((dirtyFlags & 0x320) != 0) {
                    if(isTypeOne) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x320) != 0) {
                    if(isTypeZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    storeLayoutVisibility = isTypeOne ? android.view.View.GONE : android.view.View.VISIBLE;
                    mapLayoutVisibility = ((isTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    storeTypeLabel = ((isTypeOne) ? (storeTypeText.getResources().getString(R.string.store)) : (storeTypeText.getResources().getString(R.string.mta)));
            }
            if (((dirtyFlags & 0x340) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.loading
                        storeModelLoading = mStoreModel.loading;
                    }
                    // Slot 6 watches loading and maps to dirty bit 0x40.
                    updateRegistration(6, storeModelLoading);
                    if (storeModelLoading != null) {
                        // read storeModel.loading.get()
                        loading = storeModelLoading.get();
                    }
                if((dirtyFlags & 0x340) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // The status text is shown only while loading is true; a null model or field
                    // counts as false, so it is GONE then.
                    statusVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x380) != 0)) {
                    if (mStoreModel != null) {
                        // read storeModel.selected
                        storeModelSelected = mStoreModel.selected;
                    }
                    // Slot 7 watches selected and maps to dirty bit 0x80.
                    updateRegistration(7, storeModelSelected);
                    if (storeModelSelected != null) {
                        // read storeModel.selected.get()
                        selected = storeModelSelected.get();
                    }
                if((dirtyFlags & 0x380) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // Selected entries get the selected_status1 label, the back_radius_2dp_f7
                    // background and the cCCCCCC colour, and become non-clickable. Unselected
                    // entries, including those with a null model, get the other three resources
                    // and stay clickable.
                    statusLabel = ((selected) ? (statusText.getResources().getString(R.string.selected_status1)) : (statusText.getResources().getString(R.string.selected_status)));
                    statusBackground = ((selected) ? (getDrawableFromResource(statusText, R.drawable.back_radius_2dp_f7)) : (getDrawableFromResource(statusText, R.drawable.back_main_fg_radius_2dp)));
                    statusTextColor = ((selected) ? (getColorFromResource(statusText, R.color.cCCCCCC)) : (getColorFromResource(statusText, R.color.new_text_black_color)));
                    statusClickable = !selected;
            }
            // The listener depends only on which model is held, so only the model bit or a full
            // rebind can change it.
            if (((dirtyFlags & 0x300) != 0)) {
                    if ((mStoreModel) != null) {
                        // read (storeModel)::onMapClick
                        onMapClickListener = (((mOnMapClickListener == null) ? (mOnMapClickListener = new OnClickListenerImpl()) : mOnMapClickListener).setValue((mStoreModel)));
                    }
            }
        }

        // Each view update uses the same mask as the read feeding it, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x320) != 0) {
            this.storeLayout.setVisibility(storeLayoutVisibility);
            // The clickable layout and the divider share one visibility, taken from whether
            // storeType is 0.
            this.clickableLayout.setVisibility(mapLayoutVisibility);
            this.divider.setVisibility(mapLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeTypeText, storeTypeLabel);
        }
        if ((dirtyFlags & 0x380) != 0) {
            // All four status properties come from the one selected flag, so a single change to
            // selected (bit 0x80) updates them together.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusTextColor);
            this.statusText.setClickable(statusClickable);
        }
        if ((dirtyFlags & 0x340) != 0) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x300) != 0) {
            this.clickableLayout.setOnClickListener(onMapClickListener);
        }
        if ((dirtyFlags & 0x308) != 0) {
            this.separator.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x302) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopAddress);
        }
        if ((dirtyFlags & 0x301) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shopName);
        }
        if ((dirtyFlags & 0x304) != 0) {
            // With no model, detailVisibility stays 0, which equals View.VISIBLE, so the container
            // is shown.
            this.containerLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x310) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, shopLocation);
        }
    }
    /**
     * Click target that records the click with both analytics helpers and then calls the model's
     * onMapClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel value) {
            this.value = value;
            // Returning null for a null model means no listener is attached then, since onClick
            // calls into value without a check.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View view) { 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
            this.value.onMapClick(view); 
        }
    }
    /**
     * Accepts only a root view carrying this layout's tag string; any other tag, including null,
     * throws before a binding is built.
     */
    public static IncludeStorelistDetailsLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_storelist_details_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeStorelistDetailsLayoutBinding(bindingComponent, view);
    }
}
