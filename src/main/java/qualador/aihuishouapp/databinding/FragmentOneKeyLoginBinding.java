/*
 * Holds references to the one-key login screen's views and binds no data. The layout declares no
 * variables and registers no observable fields, so each binding pass only clears the dirty bits.
 * Child views are found by id through VIEW_IDS, and bind checks the root's tag before building the
 * binding.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentOneKeyLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Every child view is found by id into slots 1 to 6; slot 0 is the root.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.close_iv, 1);
        VIEW_IDS.put(R.id.use_verification_code_tv, 2);
        VIEW_IDS.put(R.id.one_key_login_tv, 3);
        VIEW_IDS.put(R.id.ll_protocol, 4);
        VIEW_IDS.put(R.id.protocol_cb, 5);
        VIEW_IDS.put(R.id.protocol_tv, 6);
    }

    // views
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView closeIcon;
    public final android.widget.LinearLayout protocolLayout;
    public final android.widget.TextView oneKeyLoginText;
    public final android.widget.CheckBox protocolCheckBox;
    public final android.widget.TextView protocolText;
    public final android.widget.TextView useVerificationCodeText;
    // dirty bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentOneKeyLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 because no observable fields are ever registered.
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids in VIEW_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.protocolLayout = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneKeyLoginText = (android.widget.TextView) bindings[3];
        this.protocolCheckBox = (android.widget.CheckBox) bindings[5];
        this.protocolText = (android.widget.TextView) bindings[6];
        this.useVerificationCodeText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this is never reached with real changes; false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to write to the views; clearing the flags makes hasPendingBindings
            // report false after the first pass.
            mDirtyFlags = 0;
        }
    }

    public static FragmentOneKeyLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's view tag.
        if (!"layout/fragment_one_key_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOneKeyLoginBinding(bindingComponent, view);
    }
}
