/*
 * Wraps the no-network layout: a LinearLayout root and a reload Button found by id, exposed as
 * typed fields. It has no variables and no observed fields, and sets no click listener, so any
 * reload handling has to be attached through reloadButton. Invalidation sets a single bit that the
 * next pass clears, and FragmentCartNewLayoutBinding drives both when it includes this layout.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class CommonNoNetworkBinding extends ViewDataBinding {

    /**
     * Nothing is included, so only the root tag and the id table locate views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // The button has no binding expression and sits at index 1, after the root at index 0.
        viewIdIndexes.put(R.id.common_reload_btn_id, 1);
    }

    public final LinearLayout rootLayout;
    public final Button reloadButton;

    private long dirtyFlags = -1L;

    public CommonNoNetworkBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots, as nothing is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes);
        this.reloadButton = (Button)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, meaning full invalidation; the next pass clears it without
                // updating a view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Consuming the flags is all the pass does, since nothing is bound.
            this.dirtyFlags = 0;
        }
    }

    public static CommonNoNetworkBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Construction is refused with RuntimeException unless the view carries this layout's root
        // tag.
        if (!"layout/common_no_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonNoNetworkBinding(bindingComponent, view);
    }
}
