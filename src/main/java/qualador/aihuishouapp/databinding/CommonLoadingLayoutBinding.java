/*
 * Wraps the loading layout that shows an ImageView, found by id, inside a LinearLayout root, with
 * no variables and no observed fields. Invalidation sets one flag bit that the next pass clears
 * without touching any view, so the class mainly gives callers typed access to the two views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CommonLoadingLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts; the root tag and the id table locate both views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // The image has no binding expression, so it is found by id at index 1, after the root at
        // index 0.
        viewIdIndexes.put(R.id.common_loading_gif_view_id, 1);
    }

    public final LinearLayout rootLayout;
    public final ImageView loadingImage;

    private long dirtyFlags = -1L;

    public CommonLoadingLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots; onFieldChange therefore matches nothing.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes);
        this.loadingImage = (ImageView)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-invalidation bit; its only effect is to make
                // hasPendingBindings true until the next pass.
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
            // Clearing under the lock is the whole pass, since no view is bound to data.
            this.dirtyFlags = 0;
        }
    }

    public static CommonLoadingLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including one with no tag, throws
        // RuntimeException.
        if (!"layout/common_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonLoadingLayoutBinding(bindingComponent, view);
    }
}
