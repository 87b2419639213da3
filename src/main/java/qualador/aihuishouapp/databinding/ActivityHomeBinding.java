/*
 * Binds a HomeViewModel to the home screen's views: a title, a NumberProgressBar, two icon images,
 * three more text views, a text colour and three click targets. Changes arrive in two ways.
 * setViewModel replaces the model. The model and four of its observable fields report changes
 * through onFieldChange, from observable slots 0 to 4. Either path only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask overlaps them. invalidateAll sets bit 0x200, which every mask contains, so the
 * first pass writes every view.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.widget.NumberProgressBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView propertyRecyclerView;
    private final LinearLayout llRoot;
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final NumberProgressBar progressBar;
    private final LinearLayout llAction;
    private final ImageView ivIcon;
    private final TextView tvPrice;
    private final LinearLayout llSecond;
    private final ImageView ivArrow;
    private final TextView tvStatus;
    private final TextView tvValue;
    private final TextView tvHint;
    /**
     * These listener objects are created once, kept across passes and re-pointed at the current
     * view model each time instead of being rebuilt.
     */
    private OnClickListenerImpl onClickListener;
    private OnClickListenerImpl1 onClickListener1;
    private OnClickListenerImpl2 onClickListener2;
    /**
     * Bit map of pending work: 0x1 title, 0x2 progress, 0x4 productId, 0x8 deviceModel, 0x10 a new
     * or wholly changed view model, 0x20/0x40/0x80/0x100 the model's field ids 12, 13, 3 and 4,
     * and 0x200 full invalidation. It starts at -1 (every bit set) until the constructor's
     * invalidateAll narrows it to 0x200. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    private HomeViewModel viewModel;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings fills 13 view slots by index. Only index 12, the recycler view, is looked up
        // by resource id through sViewsWithIds. The other views have their tags cleared once
        // mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        ivBack = (ImageView) bindings[1];
        ivBack.setTag(null);
        tvTitle = (TextView) bindings[10];
        tvTitle.setTag(null);
        progressBar = (NumberProgressBar) bindings[11];
        progressBar.setTag(null);
        llAction = (LinearLayout) bindings[2];
        llAction.setTag(null);
        ivIcon = (ImageView) bindings[3];
        ivIcon.setTag(null);
        tvPrice = (TextView) bindings[4];
        tvPrice.setTag(null);
        llSecond = (LinearLayout) bindings[5];
        llSecond.setTag(null);
        ivArrow = (ImageView) bindings[6];
        ivArrow.setTag(null);
        tvStatus = (TextView) bindings[7];
        tvStatus.setTag(null);
        tvValue = (TextView) bindings[8];
        tvValue.setTag(null);
        tvHint = (TextView) bindings[9];
        tvHint.setTag(null);
        propertyRecyclerView = (RecyclerView) bindings[12];
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or none, throws rather than
        // binding views of a different layout.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.propertyRecyclerView, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Any bits already pending are covered anyway, because
            // 0x200 is part of every mask that executeBindings tests.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and fieldId is the property id
        // the observable reported. Slot 3 is filled with viewModel.deviceModel in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is the catch-all change id that ObservableField uses when set() is called, so
        // every new title sets bit 0x1.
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

    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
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

    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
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

    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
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

    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // Field id 0 from the model sets the same 0x10 bit as replacing it, refreshing every value
        // read from the model. Ids 12, 13, 3 and 4 each set a bit found in only one view's mask.
        // For example, id 13 sets 0x40, which only 0x250 (the text of tvPrice) includes.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 3: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(HomeViewModel viewModel) {
        // Moves slot 4's listener onto this model, so the model's own property notifications reach
        // onChangeViewModel.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 15 changed, then schedules
        // executeBindings. Bit 0x10 appears in every mask, so that pass re-reads every value that
        // depends on the model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelReplayIconColor = 0;
        int viewModelPlayIconRes = 0;
        java.lang.String viewModelProductIdGet = null;
        OnClickListenerImpl viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMainButtonText = null;
        int viewModelReplayIconRes = 0;
        java.lang.String viewModelTitleGet = null;
        OnClickListenerImpl1 viewModelOnMainButtonClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel viewModel = this.viewModel;
        OnClickListenerImpl2 viewModelOnReplayClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDeviceModelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelProductId = null;
        android.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceModel = null;

        // Snapshot and clear under the lock. A change arriving mid-pass then sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3ff covers all ten bits, and each block below reads a value only when its own mask
        // overlaps. Example: a title change leaves 0x1, which meets 0x211 but not 0x212, 0x214 or
        // any other mask, so only the title is re-read and re-set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // With a null viewModel the getter results stay 0, so the views later receive resource
            // or colour value 0.
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    viewModelReplayIconRes = viewModel.getReplayIconRes();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelReplayIconColor = viewModel.getReplayIconColor();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Registration runs on every such pass, so after setViewModel (bit 0x10) slot 0
                // follows the new model's title object instead of the old one.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (viewModel != null) {
                    viewModelPlayIconRes = viewModel.getPlayIconRes();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(1, viewModelProgress);

                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            // Listeners are built only for a non-null model. Otherwise the three locals stay null
            // and ivBack, llAction and llSecond are given null click listeners below.
            if ((dirtyFlags & 0x210L) != 0) {


                if (viewModel != null) {
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    // setViewModel returns the same cached object for a non-null model, so no new
                    // listener is allocated per pass.
                    viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListener.setViewModel(viewModel);
                }


                if (viewModel != null) {
                    if (onClickListener1 == null) {
                        onClickListener1 = new OnClickListenerImpl1();
                    }
                    viewModelOnMainButtonClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListener1.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    if (onClickListener2 == null) {
                        onClickListener2 = new OnClickListenerImpl2();
                    }
                    viewModelOnReplayClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListener2.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                if (viewModel != null) {
                    viewModelProductId = viewModel.productId;
                }
                updateRegistration(2, viewModelProductId);

                if (viewModelProductId != null) {
                    viewModelProductIdGet = viewModelProductId.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {


                if (viewModel != null) {
                    viewModelMainButtonText = viewModel.getMainButtonText();
                }
            }
            if ((dirtyFlags & 0x218L) != 0) {


                if (viewModel != null) {
                    viewModelDeviceModel = viewModel.deviceModel;
                }
                updateRegistration(3, viewModelDeviceModel);

                if (viewModelDeviceModel != null) {
                    viewModelDeviceModelGet = viewModelDeviceModel.get();
                }
            }
        }
        // All view writes come after all reads, each guarded by the same mask that guarded its
        // read.
        if ((dirtyFlags & 0x210L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.llAction.setOnClickListener(viewModelOnMainButtonClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.llSecond.setOnClickListener(viewModelOnReplayClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // Progress and both image resources go through static helper methods on HomeViewModel
            // rather than direct view setters.
            HomeViewModel.setProgress(this.progressBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            HomeViewModel.setImageRes(this.ivIcon, viewModelPlayIconRes);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, viewModelMainButtonText);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            HomeViewModel.setImageRes(this.ivArrow, viewModelReplayIconRes);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The value from getReplayIconColor goes straight to setTextColor(int), which takes a
            // colour value rather than a resource id.
            this.tvStatus.setTextColor(viewModelReplayIconColor);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, viewModelProductIdGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            TextViewBindingAdapter.setText(this.tvHint, viewModelDeviceModelGet);
        }
    }

    /**
     * Forwards a click on ivBack: it reports the click to the two analytics helpers, then calls
     * onBackClick on the model stored by executeBindings.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeViewModel viewModel;

        /**
         * Returning null for a null model lets the caller clear the view's listener with the same
         * assignment that would set it.
         */
        public OnClickListenerImpl setViewModel(HomeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @SensorsDataInstrumented
        @Instrumented
        @Override
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onBackClick(arg0);
        }
    }

    /**
     * Same pattern for llAction, forwarding to onMainButtonClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(HomeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @SensorsDataInstrumented
        @Instrumented
        @Override
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onMainButtonClick(arg0);
        }
    }

    /**
     * Same pattern for llSecond, forwarding to onReplayClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomeViewModel viewModel;

        public OnClickListenerImpl2 setViewModel(HomeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @SensorsDataInstrumented
        @Instrumented
        @Override
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onReplayClick(arg0);
        }
    }
}
