/*
 * Connects the device-info screen's views to a DeviceInfoViewModel, showing four of its string
 * fields and routing three buttons to its click handlers. executeBindings registers imei,
 * systemVersion, serialNumber and deviceModel in observable slots 0 to 3, and setViewModel
 * registers the view model itself in slot 4. A change in slot n sets bit 1<<n in mDirtyFlags, and
 * invalidateAll sets 0x20. Setters and callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads only the values whose
 * mask overlaps it and pushes them into the TextViews and listeners.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

import com.qualador.official.phonechecksystem.business.deviceinfo.viewmodel.DeviceInfoViewModel;

public class ActivityDeviceInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, placed in slots 8 to 13 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 8);
        sViewsWithIds.put(R.id.deviceImg, 9);
        sViewsWithIds.put(R.id.modelLinear, 10);
        sViewsWithIds.put(R.id.brandLinear, 11);
        sViewsWithIds.put(R.id.memoryLinear, 12);
        sViewsWithIds.put(R.id.storageLinear, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout brandLinear;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView deviceImg;
    public final android.widget.LinearLayout mainContainer;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView tvActionOne;
    private final android.widget.TextView tvActionTwo;
    public final android.widget.LinearLayout memoryLinear;
    public final android.widget.LinearLayout modelLinear;
    public final android.widget.LinearLayout storageLinear;
    // variables
    private DeviceInfoViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRequestPermissionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCloseClickAndroidViewViewOnClickListener;

    public ActivityDeviceInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 observable slots: four string fields plus the view model itself.
        super(bindingComponent, root, 5);
        // 14 slots: 0 to 7 for views found by tag, 8 to 13 for the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.brandLinear = (android.widget.LinearLayout) bindings[11];
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.deviceImg = (android.widget.ImageView) bindings[9];
        this.mainContainer = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvActionOne = (android.widget.TextView) bindings[6];
        this.tvActionOne.setTag(null);
        this.tvActionTwo = (android.widget.TextView) bindings[7];
        this.tvActionTwo.setTag(null);
        this.memoryLinear = (android.widget.LinearLayout) bindings[12];
        this.modelLinear = (android.widget.LinearLayout) bindings[10];
        this.storageLinear = (android.widget.LinearLayout) bindings[13];
        setRootTag(root);
        // Leaves only bit 0x20 set; every mask below contains it, so the first pass fills all four
        // texts and all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the mask is enough here because 0x20 alone satisfies every mask (0x31,
            // 0x32, 0x34, 0x38, 0x30).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Any other variable id returns false. A value of the wrong type throws
            // ClassCastException.
            setViewModel((DeviceInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DeviceInfoViewModel ViewModel) {
        // The view model is registered before it is stored, so its own change notifications reach
        // onChangeViewModel through slot 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch goes by slot number, not by handler name: slot 0 holds imei, 1 systemVersion, 2
        // serialNumber and 3 deviceModel, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBrand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((DeviceInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which carries imei; only field id 0 sets bit 0x1, and any other id returns
     * false.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
    private boolean onChangeViewModelBrand(android.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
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
    private boolean onChangeViewModelModel(android.databinding.ObservableField<java.lang.String> ViewModelModel, int fieldId) {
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
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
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
     * A change on the view model itself at field id 0 sets 0x10. That bit is in every mask, so all
     * four texts are re-read and the listeners are rebuilt.
     */
    private boolean onChangeViewModel(DeviceInfoViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving mid-pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRequestPermissionClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSystemVersionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSystemVersion = null;
        android.databinding.ObservableField<java.lang.String> viewModelImei = null;
        android.view.View.OnClickListener viewModelOnCloseClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceModel = null;
        java.lang.String viewModelImeiGet = null;
        java.lang.String viewModelDeviceModelGet = null;
        java.lang.String viewModelSerialNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
        DeviceInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, if imei fires, the mask is 0x1: 0x1 & 0x31 is non-zero, so only imei is
            // re-read and shown in mboundView4, while 0x32, 0x34, 0x38 and 0x30 all AND to zero.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imei
                        viewModelImei = viewModel.imei;
                    }
                    // Re-registering each pass moves the observer to the view model's current imei
                    // object; passing null clears slot 0.
                    updateRegistration(0, viewModelImei);


                    if (viewModelImei != null) {
                        // read viewModel.imei.get()
                        viewModelImeiGet = viewModelImei.get();
                    }
            }
            // 0x30 is a new view model or a full refresh; field value changes never rebuild the
            // listeners.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the three locals stay null, and the buttons below lose
                // their click handlers.
                if (viewModel != null) {
                    // read (viewModel)::onNextClick
                    viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel)::onRequestPermissionClick
                    viewModelOnRequestPermissionClickAndroidViewViewOnClickListener = (((mViewModelOnRequestPermissionClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRequestPermissionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRequestPermissionClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel)::onCloseClick
                    viewModelOnCloseClickAndroidViewViewOnClickListener = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x32 covers a systemVersion change (0x2) plus a view model change or full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.systemVersion
                        viewModelSystemVersion = viewModel.systemVersion;
                    }
                    updateRegistration(1, viewModelSystemVersion);


                    if (viewModelSystemVersion != null) {
                        // read viewModel.systemVersion.get()
                        viewModelSystemVersionGet = viewModelSystemVersion.get();
                    }
            }
            // 0x34 covers a serialNumber change (0x4) plus a view model change or full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.serialNumber;
                    }
                    updateRegistration(2, viewModelSerialNumber);


                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.get()
                        viewModelSerialNumberGet = viewModelSerialNumber.get();
                    }
            }
            // 0x38 covers a deviceModel change (0x8) plus a view model change or full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceModel
                        viewModelDeviceModel = viewModel.deviceModel;
                    }
                    updateRegistration(3, viewModelDeviceModel);


                    if (viewModelDeviceModel != null) {
                        // read viewModel.deviceModel.get()
                        viewModelDeviceModelGet = viewModelDeviceModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // backButton is wired to onCloseClick, tvActionOne to onRequestPermissionClick and
            // tvActionTwo to onNextClick.
            this.backButton.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
            this.tvActionOne.setOnClickListener(viewModelOnRequestPermissionClickAndroidViewViewOnClickListener);
            this.tvActionTwo.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text views by slot: mboundView2 shows deviceModel, mboundView3 systemVersion,
            // mboundView4 imei and mboundView5 serialNumber; a null field shows null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSystemVersionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelImeiGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSerialNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceInfoViewModel value;
        public OnClickListenerImpl setValue(DeviceInfoViewModel value) {
            this.value = value;
            // A null target yields a null listener, so onClick never runs against a null view
            // model.
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) { com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0); com.growingio.android.sdk.autoburry.VdsAgent.onClick(this,arg0);
            // Called after both analytics tracking calls in the line above.
            this.value.onNextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceInfoViewModel value;
        public OnClickListenerImpl1 setValue(DeviceInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) { com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0); com.growingio.android.sdk.autoburry.VdsAgent.onClick(this,arg0);
            this.value.onRequestPermissionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DeviceInfoViewModel value;
        public OnClickListenerImpl2 setValue(DeviceInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) { com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0); com.growingio.android.sdk.autoburry.VdsAgent.onClick(this,arg0);
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ActivityDeviceInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // The root must carry this layout tag; any other view, including one with no tag, throws.
        if (!"layout/activity_device_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceInfoBinding(bindingComponent, view);
    }
}
