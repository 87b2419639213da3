/*
 * Holds the loading layout's two views, a LinearLayout root and a GifImageView found by id, and
 * binds no data. It declares no variables and watches no fields, so a pass only clears dirtyFlags.
 * FragmentCartNewLayoutBinding includes it and calls its invalidateAll, hasPendingBindings and
 * executeBindings through its own.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import pl.droidsonroids.gif.GifImageView;

public class CommonLoadingBinding extends ViewDataBinding {

    /**
     * Nothing is included, so views are located only through the root tag and the id table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // The gif view has no binding expression, so it is found by id and stored at index 1;
        // index 0 is the root.
        viewIdIndexes.put(R.id.loading_gif_view_id, 1);
    }

    public final LinearLayout rootLayout;
    public final GifImageView gifView;

    private long dirtyFlags = -1L;

    public CommonLoadingBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots, since there is no field to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes);
        this.gifView = (GifImageView)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, meaning full invalidation; it just keeps hasPendingBindings
                // true until the next pass clears it.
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
            // No view depends on the flags, so the pass only consumes them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static CommonLoadingBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise construction is refused with
        // RuntimeException.
        if (!"layout/common_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonLoadingBinding(bindingComponent, view);
    }
}
