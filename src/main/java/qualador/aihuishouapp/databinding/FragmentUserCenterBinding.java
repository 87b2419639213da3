/*
 * Wraps the user-center layout and exposes its title, cart container, cart count, recycler view
 * and shadow view as fields for other code to drive. The layout declares no variables or
 * observables, so the binding never writes to the views: the constructor finds the six views by
 * slot and invalidateAll sets a single dirty bit that executeBindings only clears.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;

public class FragmentUserCenterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_title, 1);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_recycle_cart, 2);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_cart_product_num, 3);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.recyclerView, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.top_shadow, 5);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.FrameLayout rlRecycleCart;
    public final android.widget.TextView tvCartProductNum;
    public final android.widget.TextView tvTitle;
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    public final android.view.View topShadow;

    public FragmentUserCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since nothing here is registered with updateRegistration.
        super(bindingComponent, root, 0);
        // 6 slots: only the root carries a binding tag to clear, and the other five are found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rlRecycleCart = (android.widget.FrameLayout) bindings[2];
        this.topShadow = (android.view.View) bindings[5];
        this.tvCartProductNum = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; a pass clears it, after which hasPendingBindings returns
                // false.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; there is no value to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentUserCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown.
        if (!"layout/fragment_user_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
