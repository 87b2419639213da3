/*
 * Binds a footer row to an ItemFooterViewModel, whose only bound effect is the click listener on
 * the inner clickable layout. The model is not observed, so only setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) leads to a rebind. executeBindings then attaches a reused listener that
 * forwards clicks to the model, or clears the listener when the model is null.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

import com.growingio.android.sdk.instrumentation.Instrumented;

public class ItemHomePropertyFooterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_check_again is captured by id rather than by binding tag, at index 2 of the
        // bindings array, which is why its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_check_again, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout clickLayout;
    public final android.widget.TextView checkAgainText;
    // variables
    private com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel mViewModel;
    private OnClickListenerImpl mOnItemClickListener;

    private long mDirtyFlags = -1L;

    public ItemHomePropertyFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching onFieldChange, which always reports no change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.checkAgainText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first bind already sets
                // the click listener.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel) variable);
            return true;
        }
        return false;
    }
    /**
     * The model is stored without being registered, so changes inside it never trigger a rebind;
     * only calling this setter again does.
     */
    public void setViewModel(com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = null;
        com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel viewModel = mViewModel;

        // The null check is part of the condition, so with no model the listener stays null and
        // the click layout's listener is cleared below.
        if ((((dirtyFlags & 0x3L) != 0) && (viewModel) != null)) {
            // read (viewModel)::onItemClick
            onItemClickListener = (((mOnItemClickListener == null) ? (mOnItemClickListener = new OnClickListenerImpl()) : mOnItemClickListener).setValue( (viewModel)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickLayout.setOnClickListener(onItemClickListener);
        }
    }
    /**
     * Records the click with both analytics helpers and then calls the model's onItemClick; a null
     * model makes setValue return null, so nothing is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel value;
        public OnClickListenerImpl setValue(com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel value) {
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
     * Rejects any view not tagged for this footer layout with a RuntimeException before building a
     * binding.
     */
    public static ItemHomePropertyFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_home_property_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePropertyFooterBinding(bindingComponent, view);
    }
}
