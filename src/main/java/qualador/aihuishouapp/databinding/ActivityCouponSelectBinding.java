/*
 * Connects the coupon-selection screen's views to a CouponSelectViewModel: the constructor maps
 * the inflated layout into view fields, and the long mDirtyFlags mask records what has changed
 * until executeBindings applies it. Bit 0x1 marks a change in the view model's exchangeCode field,
 * 0x2 a change in exchangeEnabled, 0x4 a newly set view model and 0x8 a full refresh.
 * setViewModel, the field callbacks and invalidateAll only set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the same lock. Text typed into etSearch
 * flows back into exchangeCode through an inverse listener, and three reusable click adapters
 * forward taps to the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

public class ActivityCouponSelectBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; slots 0 to 4 are left for the tagged views that do carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_avaliable_content, 5);
        sViewsWithIds.put(R.id.tv_useful_coupon, 6);
        sViewsWithIds.put(R.id.rv_useful_coupon, 7);
        sViewsWithIds.put(R.id.ll_unavaliable_content, 8);
        sViewsWithIds.put(R.id.tv_used_coupon, 9);
        sViewsWithIds.put(R.id.rv_used_coupon, 10);
    }
    // views
    public final android.widget.LinearLayout llAvaliableContent;
    public final android.widget.LinearLayout llUnavaliableContent;
    public final android.support.v7.widget.RecyclerView rvUsedCoupon;
    public final android.support.v7.widget.RecyclerView rvUsefulCoupon;
    public final android.widget.TextView tvAction;
    public final android.widget.EditText etSearch;
    public final android.widget.TextView tvUsedCoupon;
    public final android.widget.TextView tvUsefulCoupon;
    // variables
    private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel mViewModel;
    /**
     * Two-way half of the etSearch binding: it reads the current text and writes it into
     * viewModel.exchangeCode, and that field's observer then sets bit 0x1.
     */
    private android.databinding.InverseBindingListener couponTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.exchangeCode.get()
            //         is viewModel.exchangeCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel viewModel = mViewModel;
            // viewModel.exchangeCode != null
            boolean viewModelExchangeCodeJavaLangObjectNull = false;
            // viewModel.exchangeCode
            android.databinding.ObservableField<java.lang.String> viewModelExchangeCode = null;



            // If no view model has been set yet, or its exchangeCode is null, the typed text is
            // dropped rather than causing a NullPointerException.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExchangeCode = viewModel.exchangeCode;

                viewModelExchangeCodeJavaLangObjectNull = (viewModelExchangeCode) != (null);
                if (viewModelExchangeCodeJavaLangObjectNull) {




                    viewModelExchangeCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created lazily in executeBindings and reused on later passes; only their target view model
     * is swapped through setValue.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    /**
     * mboundView2 holds slot 4, the view wired to onExchangeClick, not slot 2, which is tvAction.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public ActivityCouponSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: 0 for exchangeCode and 1 for exchangeEnabled,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 11 slots: 0 to 4 for views found by tag, 5 to 10 for the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llAvaliableContent = (android.widget.LinearLayout) bindings[5];
        this.llUnavaliableContent = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.rvUsedCoupon = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rvUsefulCoupon = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvAction = (android.widget.TextView) bindings[2];
        this.tvAction.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[3];
        this.etSearch.setTag(null);
        this.tvUsedCoupon = (android.widget.TextView) bindings[9];
        this.tvUsefulCoupon = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Leaves only bit 0x8 set, and every mask in executeBindings includes it, so the first
        // pass reads both fields, installs the listeners and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, which drops any pending bits; nothing is lost
                // because 0x8 alone satisfies every mask used (0xd, 0xe, 0xc, 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Any other variable id returns false. A value of the wrong type throws
            // ClassCastException.
            setViewModel((qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel ViewModel) {
        // The view model itself is not registered as an observable here, so only a call to this
        // setter sets bit 0x4. That bit makes the next pass re-read both fields and rebuild the
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0 marks the mask; any other id returns false and leaves it untouched.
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
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGet = null;
        android.view.View.OnClickListener viewModelBackClickAndroidDatabindingOnClickViewModelOnBackClick = null;
        android.view.View.OnClickListener viewModelSelectClickAndroidDatabindingOnClickViewModelOnSelectClick = null;
        android.view.View.OnClickListener viewModelExchangeClickAndroidDatabindingOnClickViewModelOnExchangeClick = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the text is re-read when exchangeCode changes, when a view model
            // is set or on a full refresh, but not when only exchangeEnabled (0x2) changes.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.exchangeCode
                        viewModelText = viewModel.exchangeCode;
                    }
                    // Calling this on every pass moves the observer to whatever exchangeCode
                    // object the view model now holds, and passing null clears the slot.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.exchangeCode.get()
                        textGet = viewModelText.get();
                    }
            }
            // For example, if exchangeEnabled fires, the mask is 0x2: 0x2 & 0xe is non-zero, so
            // only the enabled state of mboundView2 is refreshed, while 0x2 & 0xd and 0x2 & 0xc
            // are zero.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeEnabled
                        viewModelEnabled = viewModel.exchangeEnabled;
                    }
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.exchangeEnabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the three locals stay null, and the views below get null
                // listeners, which clears their click handling.
                if (viewModel != null) {
                    // read (viewModel)::onBackClick
                    viewModelBackClickAndroidDatabindingOnClickViewModelOnBackClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                    // read (viewModel)::onSelectClick
                    viewModelSelectClickAndroidDatabindingOnClickViewModelOnSelectClick = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));
                    // read (viewModel)::onExchangeClick
                    viewModelExchangeClickAndroidDatabindingOnClickViewModelOnExchangeClick = (((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelBackClickAndroidDatabindingOnClickViewModelOnBackClick);
            this.mboundView2.setOnClickListener(viewModelExchangeClickAndroidDatabindingOnClickViewModelOnExchangeClick);
            this.tvAction.setOnClickListener(viewModelSelectClickAndroidDatabindingOnClickViewModelOnSelectClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, textGet);
        }
        // Only a full refresh attaches the watcher, so it is installed once per invalidateAll and
        // not again on each text update.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponTextListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel value) {
            this.value = value;
            // A null target yields a null listener, so a view is never given an adapter that would
            // call a null view model.
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both analytics tracking calls run before the tap is handed to the view model.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this,arg0);
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this,arg0);
            this.value.onSelectClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this,arg0);
            this.value.onExchangeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ActivityCouponSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // The root must carry this layout tag; any other view, including one with no tag, throws.
        if (!"layout/activity_coupon_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponSelectBinding(bindingComponent, view);
    }
}
