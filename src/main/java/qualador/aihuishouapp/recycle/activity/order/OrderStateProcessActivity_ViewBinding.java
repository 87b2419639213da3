/*
 * Created with the activity and the root view of its layout, the binding fills the activity's view
 * fields once. It keeps only what unbind needs to undo that work. unbind clears the fields and the
 * back listener, and may run only once.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ivBack, tvTitle and rvOrderState into the target, and routes clicks on the back icon to
 * target.onClick.
 */
public class OrderStateProcessActivity_ViewBinding<T extends OrderStateProcessActivity> implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    private View ivBackView;

    @UiThread
    public OrderStateProcessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when the layout has no such
        // id, so a renamed id fails at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can remove the listener after the target's field has been cleared.
        ivBackView = view;
        // The debouncing listener drops further clicks that arrive before the current one is
        // handled, so a double tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvOrderState = Utils.findRequiredViewAsType(source, R.id.rv_order_state, "field 'rvOrderState'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.rvOrderState = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
