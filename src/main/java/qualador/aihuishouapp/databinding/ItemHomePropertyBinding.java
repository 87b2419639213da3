/*
 * Binds a property row to an ItemPropertyViewModel that is itself observable. setViewModel
 * registers the model in slot 0 so its property-change callbacks reach onViewModelChanged. Each
 * callback field id maps to one dirty bit, and executeBindings re-reads only the getters whose
 * bits are set before writing text, text colours and the row click listener. Bit 0x1 (a new model
 * or a whole-object change) and bit 0x40 (full rebind) refresh everything.
 */
package qualador.aihuishouapp.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.growingio.android.sdk.instrumentation.Instrumented;

public class ItemHomePropertyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView valueText;
    // variables
    private com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel mViewModel;
    private OnClickListenerImpl mOnItemClickListener;

    private long mDirtyFlags = -1L;

    public ItemHomePropertyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, holding the view model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this refreshes all views.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel ViewModel) {
        // Registers on the new model before storing it, replacing any listener on the previous
        // one; a null model only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed and sets the model bit 0x1. Each other id sets one
     * bit, which by the masks below refreshes: 7 the title text (0x2), 6 the title colour (0x4), 8
     * the subtitle text (0x8), 11 the value colour (0x10) and 10 the value text (0x20). Any other
     * id is ignored.
     */
    private boolean onViewModelChanged(com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        java.lang.String subtitle = null;
        java.lang.String value = null;
        java.lang.Integer valueTextColor = null;
        java.lang.Integer titleTextColor = null;
        android.view.View.OnClickListener onItemClickListener = null;
        // Read once into a local so the whole pass works from one model reference.
        com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel viewModel = mViewModel;
        int viewModelTitleTextColor = 0;
        int viewModelValueTextColor = 0;
        java.lang.String title = null;

        if (((dirtyFlags & 0x7fL) != 0)) {


            // Each mask joins one property bit with 0x1 and 0x40. For example, 0x43 recomputes the
            // title on a title change, a new model or a full rebind.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.value
                        value = viewModel.getValue();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.titleTextColor
                        titleTextColor = viewModel.getTitleTextColor();
                    }


                    // safeUnbox turns a null Integer, from a null model or getter, into 0, which
                    // as a colour is fully transparent.
                    viewModelTitleTextColor = DynamicUtil.safeUnbox(titleTextColor);
            }
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (viewModel != null) {
                        // read (viewModel)::onItemClick
                        onItemClickListener = (((mOnItemClickListener == null) ? (mOnItemClickListener = new OnClickListenerImpl()) : mOnItemClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitle = viewModel.getSubtitle();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.valueTextColor
                        valueTextColor = viewModel.getValueTextColor();
                    }


                    viewModelValueTextColor = DynamicUtil.safeUnbox(valueTextColor);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.rootLayout.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.titleText.setTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Both texts follow valueTextColor, so one change with field id 11 recolours both.
            this.subtitleText.setTextColor(viewModelValueTextColor);
            this.valueText.setTextColor(viewModelValueTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
    /**
     * Records the row click with both analytics helpers and then calls the model's onItemClick;
     * setValue returns null for a null model, so no listener is attached then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel value;
        public OnClickListenerImpl setValue(com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View view) { 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
            this.value.onItemClick(view); 
        }
    }
    /**
     * Throws unless the view carries this layout's tag string, and leaves the view untouched in
     * that case.
     */
    public static ItemHomePropertyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_home_property_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePropertyBinding(bindingComponent, view);
    }
}
