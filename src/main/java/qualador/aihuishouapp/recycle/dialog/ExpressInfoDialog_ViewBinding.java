/*
 * Binds the express name and number text views and two click targets of an ExpressInfoDialog from
 * a source view. Clicks on the cancel and confirm views are forwarded to the dialog's cancel() and
 * confirm() methods. unbind() undoes every field assignment and listener, and it throws if it is
 * called a second time.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressInfoDialog_ViewBinding<T extends ExpressInfoDialog> implements Unbinder {
    protected T target;

    private View cancelView;

    private View confirmView;

    @UiThread
    public ExpressInfoDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_express_name = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tv_express_name'", TextView.class);
        target.tv_express_no = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tv_express_no'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        cancelView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a double tap calls cancel() or confirm() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared binding has a null target, so a second unbind() fails fast instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_express_name = null;
        target.tv_express_no = null;

        // The listeners are detached before the references are dropped, so the views stop holding
        // anonymous listeners that capture the target dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
