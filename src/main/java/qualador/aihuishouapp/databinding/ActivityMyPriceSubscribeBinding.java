/*
 * Wraps the inflated price-subscription layout and exposes its list, its content wrapper and its
 * empty page as final fields, which the screen fills and toggles itself. The constructor maps the
 * views by id, tags the root and schedules one rebind. The layout declares no variables and no
 * observables, so that rebind only clears the dirty flag and sets nothing on the views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of activity_my_price_subscribe. The layout binds no variable; the binding only hands
 * the screen its views: the subscription list, the layout around it and the empty page.
 */
public class ActivityMyPriceSubscribeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is found by id; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
    }

    private final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    /**
     * Starts as all ones, so a pending binding is reported even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyPriceSubscribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root and slots 1 to 3 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has already served bind's check, so it is cleared before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and any non-zero value counts as a pending rebind.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression.
    }

    public static ActivityMyPriceSubscribeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. The constructor clears it, so binding the
        // same root a second time throws.
        if (!"layout/activity_my_price_subscribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPriceSubscribeBinding(bindingComponent, view);
    }
}
