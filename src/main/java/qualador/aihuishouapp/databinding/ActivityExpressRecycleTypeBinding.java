/*
 * Binds a screen that picks between two recycling pickup options to an ExpressTypeViewModel,
 * keeping its text fields, option icons, hint visibility and click handlers in step with the
 * model. The model's detailAddress, timeText, regionText and pickupType observables each own one
 * bit in a shared dirty mask, and setting a new model or invalidating everything sets a higher bit
 * that covers all of them. Change callbacks only set bits and request a rebind. executeBindings()
 * later takes and clears the mask and refreshes just the views whose masks match. Typing in
 * inputEditText flows back into detailAddress through an inverse listener, and clicks are
 * forwarded to model methods.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

public class ActivityExpressRecycleTypeBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions are found by resource id; each id maps to its slot in the
     * 16-entry array built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slots 13 to 15 sit above the tagged views 0 to 12, so the id-based lookups never collide
        // with them.
        sViewsWithIds.put(R.id.rl_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_arrow_express, 15);
    }
    
    public final ImageView arrowImage;
    public final RelativeLayout backLayout;
    public final ImageView backImage;
    public final ClearableEditText inputEditText;
    private final LinearLayout mainLayout;
    private final RelativeLayout expressLayout;
    private final TextView expressText;
    private final TextView actionText;
    private final LinearLayout firstOptionLayout;
    private final ImageView firstOptionIcon;
    private final LinearLayout secondOptionLayout;
    private final ImageView secondOptionIcon;
    private final LinearLayout hintLayout;
    private final RelativeLayout submitLayout;
    private final TextView hintText;
    public final TextView titleText;
    // variables;
    private ExpressTypeViewModel mViewModel;
    // listeners;
    private OnClickListenerImpl mClickListener;
    /**
     * Listener holders are created on first use in executeBindings() and then reused; each rebind
     * only points them at the current model.
     */
    private OnClickListenerImpl1 mClickListener1;
    private OnClickListenerImpl2 mClickListener2;
    private OnClickListenerImpl3 mClickListener3;
    private OnClickListenerImpl4 mClickListener4;
    private OnClickListenerImpl5 mClickListener5;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputBindingListener = new InverseBindingListener() {
        // Runs after the user edits inputEditText and copies the new text into
        // viewModel.detailAddress. If the model or that field is null, the edit is dropped. The
        // set() fires the address slot's change callback, which in turn marks bit 0x1 for the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            //         is viewModel.detailAddress.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // viewModel
            ExpressTypeViewModel viewModel = mViewModel;
            // viewModel.detailAddress
            ObservableField<java.lang.String> viewModelD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailAddress != null
            boolean viewModelDJavaLangObjectNull = false;
            // The model is read once into a local, so a concurrent setViewModel() cannot switch
            // models between this null check and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelD = viewModel.detailAddress;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {
                    viewModelD.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;
    
    /**
     * The mask starts at -1L (every bit set), so hasPendingBindings() is true even before the
     * invalidateAll() below narrows it to 0x20.
     */
    public ActivityExpressRecycleTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration() uses for the
        // four model fields.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.arrowImage = (ImageView) bindings[15];
        this.backLayout = (RelativeLayout) bindings[13];
        this.backImage = (ImageView) bindings[1];
        // Clearing the tag removes the layout marker that mapBindings used to find this view; the
        // three id-found views keep theirs.
        this.backImage.setTag(null);
        this.inputEditText = (ClearableEditText) bindings[10];
        this.inputEditText.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.expressLayout = (RelativeLayout) bindings[11];
        this.expressLayout.setTag(null);
        this.expressText = (TextView) bindings[12];
        this.expressText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        this.firstOptionLayout = (LinearLayout) bindings[3];
        this.firstOptionLayout.setTag(null);
        this.firstOptionIcon = (ImageView) bindings[4];
        this.firstOptionIcon.setTag(null);
        this.secondOptionLayout = (LinearLayout) bindings[5];
        this.secondOptionLayout.setTag(null);
        this.secondOptionIcon = (ImageView) bindings[6];
        this.secondOptionIcon.setTag(null);
        this.hintLayout = (LinearLayout) bindings[7];
        this.hintLayout.setTag(null);
        this.submitLayout = (RelativeLayout) bindings[8];
        this.submitLayout.setTag(null);
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);
        this.titleText = (TextView) bindings[14];
        // All views must be assigned before invalidateAll() runs, because it marks a full rebind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is set; with 0x20 every mask in executeBindings() matches, so all views are
        // refreshed.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, since there are no included child bindings
        // whose pending state would also count.
        synchronized(this) {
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
            setViewModel((ExpressTypeViewModel) variable);
            return true;
        }
        // Returning false tells the caller this layout has no variable with that id, so nothing
        // was stored.
        return false;
    }

    /**
     * The model is stored before bit 0x10 is set, so the next pass in executeBindings() reads the new model and
     * re-registers all four fields on it.
     */
    public void setViewModel(ExpressTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property (id 15) changed, and then
        // schedules the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases are the registration slots used in executeBindings(): 0 address, 1 time, 2 region, 3
        // pickupType. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                // The casts hold because each slot is only ever registered with the field type
                // read for it in executeBindings().
                return onChangeViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegion((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPickupType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the whole observable changing, which is what set() on an
            // ObservableField reports. Any other property id is ignored and returns false, so no
            // rebind is requested.
            case 0:
                {
                    synchronized(this) {
                        // Only the address bit is set. With mask 0x31 in executeBindings(), this refreshes
                        // inputEditText alone.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // Bit 0x2 matches only mask 0x32, so a new time string refreshes
                        // expressText and nothing else.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelRegion(ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // Bit 0x4 matches only mask 0x34, so a region change rewrites hintText
                        // alone.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelPickupType(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // Bit 0x8 matches only mask 0x38, which recomputes both option icons and
                        // the hint row's visibility from the new pickup value.
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A change that arrives while this pass
            // runs therefore sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressJavaLangObjectG = null;
        int pickupTypeGet = 0;
        java.lang.String viewModelTimeJavaLangObjectGet = null;
        boolean pickUpTypeEQ1 = false;
        Drawable firstOptionIconAndroidDatabindingAdaptersImageViewBindingAdapterA = null;
        boolean pickUpTypeEQ2 = false;
        Drawable secondOptionIconAndroidDatabindingAdaptersImageViewBindingAdapterA = null;
        ObservableInt viewModelPickupType = null;
        java.lang.String viewModelRegionJavaLangObjectG = null;
        int hintLayoutAndroidViewVISIBLEHintLayoutAndroidViewGONE = 0;
        // The model is read once; every section below works from this snapshot, even if
        // setViewModel() runs meanwhile.
        ExpressTypeViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelRegion = null;
        ObservableField<java.lang.String> viewModelAddress = null;
        ObservableField<java.lang.String> viewModelTime = null;
        OnClickListenerImpl mClickListenertestClick6 = null;
        OnClickListenerImpl1 mClickListener1testClick1 = null;
        OnClickListenerImpl2 mClickListener2testClick2 = null;
        OnClickListenerImpl3 mClickListener3testClick = null;
        OnClickListenerImpl4 mClickListener4testClick5 = null;
        OnClickListenerImpl5 mClickListener5testClick3 = null;
        boolean viewModelJavaLangObjectNull = false;
        
        // 0x3f covers bits 0 to 5, the four fields, the model and the full rebind. The derived
        // branch bits 0x40 to 0x800 are not part of it.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each section's mask is its field bit plus 0x10 and 0x20. For example, 0x31 runs
                // on an address change, on a new model or on a full rebind.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.detailAddress
                                viewModelAddress = viewModel.detailAddress;
                        }
                        // Registration runs even when the field is null, which drops any listener
                        // still held on the previous model's field in slot 0.
                        updateRegistration(0, viewModelAddress);

                        if (viewModelAddress != null) {
                                // read viewModel.detailAddress.get()
                                viewModelAddressJavaLangObjectG = viewModelAddress.get();
                        }
                }
                // Listeners depend only on which model is bound, not on any field value, so 0x30
                // without a field bit is enough.
                if ((dirtyFlags & 0x30L) != 0) {

                                // read viewModel != null
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                        // With a null model the six locals stay null, and the section at the end
                        // detaches every click listener.
                        if (viewModelJavaLangObjectNull) {



                                if (mClickListener == null) {
                                    mClickListener = new OnClickListenerImpl();
                                    }
                                // setValue() returns the holder only for a non-null model. Here
                                // the model is non-null, so the holder itself is used.
                                mClickListenertestClick6 = mClickListener.setValue(viewModel);
        
        
                                if (mClickListener1 == null) {
                                    mClickListener1 = new OnClickListenerImpl1();
                                    }
                                mClickListener1testClick1 = mClickListener1.setValue(viewModel);
        
        
                                if (mClickListener2 == null) {
                                    mClickListener2 = new OnClickListenerImpl2();
                                    }
                                mClickListener2testClick2 = mClickListener2.setValue(viewModel);
        
        
                                if (mClickListener3 == null) {
                                    mClickListener3 = new OnClickListenerImpl3();
                                    }
                                mClickListener3testClick = mClickListener3.setValue(viewModel);
        
        
                                if (mClickListener4 == null) {
                                    mClickListener4 = new OnClickListenerImpl4();
                                    }
                                mClickListener4testClick5 = mClickListener4.setValue(viewModel);
        
        
                                if (mClickListener5 == null) {
                                    mClickListener5 = new OnClickListenerImpl5();
                                    }
                                mClickListener5testClick3 = mClickListener5.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.timeText
                                viewModelTime = viewModel.timeText;
                        }
                        // Slot 1 is tied to timeText. A later set() on it arrives at
                        // onChangeViewModelTime(), which sets bit 0x2.
                        updateRegistration(1, viewModelTime);

                        if (viewModelTime != null) {
                                // read viewModel.timeText.get()
                                viewModelTimeJavaLangObjectGet = viewModelTime.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.regionText
                                viewModelRegion = viewModel.regionText;
                        }
                        updateRegistration(2, viewModelRegion);

                        if (viewModelRegion != null) {
                                // read viewModel.regionText.get()
                                viewModelRegionJavaLangObjectG = viewModelRegion.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.pickupType
                                viewModelPickupType = viewModel.pickupType;
                        }
                        // Slot 3 watches pickupType; the other values below are recomputed from it
                        // whenever this section runs.
                        updateRegistration(3, viewModelPickupType);

                        // A null model or field leaves pickupTypeGet at 0, so neither option
                        // counts as chosen.
                        if (viewModelPickupType != null) {
                                // read viewModel.pickupType.get()
                                pickupTypeGet = viewModelPickupType.get();
                        }


                                // read viewModel.pickupType.get() == 1
                                pickUpTypeEQ1 = (pickupTypeGet) == (1);
                                // read viewModel.pickupType.get() == 2
                                pickUpTypeEQ2 = (pickupTypeGet) == (2);
                        // These branch bits go only into the local copy, so they never reach
                        // mDirtyFlags. Their meaning is listed in the flag mapping below.
                        if((dirtyFlags & 0x38L) != 0) {
                            if(pickUpTypeEQ1) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(pickUpTypeEQ2) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                                // read viewModel.pickupType.get() == 1 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
                        firstOptionIconAndroidDatabindingAdaptersImageViewBindingAdapterA = pickUpTypeEQ1 ? getDrawableFromResource(firstOptionIcon, R.drawable.choose_icon_selected) : getDrawableFromResource(firstOptionIcon, R.drawable.delivery_icon_choose);
                                // read viewModel.pickupType.get() == 1 ? View.VISIBLE : View.GONE
                                hintLayoutAndroidViewVISIBLEHintLayoutAndroidViewGONE = pickUpTypeEQ1 ? View.VISIBLE : View.GONE;
                                // read viewModel.pickupType.get() == 2 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
                        secondOptionIconAndroidDatabindingAdaptersImageViewBindingAdapterA = pickUpTypeEQ2 ? getDrawableFromResource(secondOptionIcon, R.drawable.choose_icon_selected) : getDrawableFromResource(secondOptionIcon, R.drawable.delivery_icon_choose);
                }
        }

        // With a null address this calls setText with null. TextViewBindingAdapter's setText skips
        // the write when the text is unchanged, which keeps the text watcher's round trip from
        // re-setting the same string.
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.inputEditText, viewModelAddressJavaLangObjectG);
        }
        // Only a full rebind attaches the watcher, so it is installed once. The three null
        // arguments leave the before-change and on-change callbacks unset; only the after-change
        // callback feeds inputBindingListener.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputBindingListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The click listeners are attached crosswise by design: backImage calls
                // onBackClick, expressLayout calls onTimeClick, actionText calls onSubmitClick,
                // firstOptionLayout calls onExpressTypeClick, secondOptionLayout calls
                // onSelfExpressClick and submitLayout calls onAddressClick.
                this.backImage.setOnClickListener(mClickListener3testClick);
                this.expressLayout.setOnClickListener(mClickListener4testClick5);
                this.actionText.setOnClickListener(mClickListener1testClick1);
                this.firstOptionLayout.setOnClickListener(mClickListenertestClick6);
                this.secondOptionLayout.setOnClickListener(mClickListener2testClick2);
                this.submitLayout.setOnClickListener(mClickListener5testClick3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                TextViewBindingAdapter.setText(this.expressText, viewModelTimeJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Both icons and the hint row are set together, because all three come from the
                // same pickupType read.
                ImageViewBindingAdapter.setImageDrawable(this.firstOptionIcon, firstOptionIconAndroidDatabindingAdaptersImageViewBindingAdapterA);
                ImageViewBindingAdapter.setImageDrawable(this.secondOptionIcon, secondOptionIconAndroidDatabindingAdaptersImageViewBindingAdapterA);
                    this.hintLayout.setVisibility(hintLayoutAndroidViewVISIBLEHintLayoutAndroidViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // hintText shows regionText. It sits inside hintLayout, so it is only visible
                // while pickupType is 1.
                TextViewBindingAdapter.setText(this.hintText, viewModelRegionJavaLangObjectG);
        }
    }
    public static ActivityExpressRecycleTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout, so binding any other view fails at
        // once with the tag in the message.
        if (!"layout/activity_express_recycle_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpressRecycleTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detailAddress
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.regionText
        flag 3 (0x8L): viewModel.pickupType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): viewModel.pickupType.get() == 1 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
        flag 7 (0x80L): viewModel.pickupType.get() == 1 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
        flag 8 (0x100L): viewModel.pickupType.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.pickupType.get() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.pickupType.get() == 2 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
        flag 11 (0x800L): viewModel.pickupType.get() == 2 ? @drawable/choose_icon_selected : @drawable/delivery_icon_choose
    flag mapping end*/
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        /**
         * Held model that receives the click. It is only attached to a view when non-null, because
         * setValue() returns null otherwise.
         */
        private ExpressTypeViewModel value;
        public OnClickListenerImpl5 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both trackers see the click before the model handles it, so each recorded tap is
            // logged even if the handler throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Bound to submitLayout; the click is passed on to onAddressClick.
            this.value.onAddressClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ExpressTypeViewModel value;
        /**
         * The holder is kept across rebinds; only its target model changes.
         */
        public OnClickListenerImpl4 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Bound to expressLayout; passes the click to onTimeClick.
            this.value.onTimeClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl3 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Bound to backImage; forwards to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl1 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Bound to actionText; forwards to onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl2 setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Bound to secondOptionLayout; forwards to onSelfExpressClick.
            this.value.onSelfExpressClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ExpressTypeViewModel value;
        public OnClickListenerImpl setValue(ExpressTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Bound to firstOptionLayout; forwards to onExpressTypeClick.
            this.value.onExpressTypeClick(arg0);
        }
    }
}
