/*
 * Connects OrderCancelActivity's ButterKnife-bound fields and click handler to a layout. The
 * constructor looks up rv_reason and btn_do_cancel into the target's fields and sends clicks on
 * btn_do_cancel and iv_back_icon to target.onClick through DebouncingOnClickListener. unbind
 * reverses all of this by clearing the fields and listeners, and throws if it is called a second
 * time.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderCancelActivity_ViewBinding<T extends OrderCancelActivity> implements Unbinder {
    protected T target;

    private View btnDoCancelView;

    private View backIconView;

    @UiThread
    public OrderCancelActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or has the wrong type, naming the field in
        // the message.
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_do_cancel, "field 'btnDoCancel' and method 'onClick'");
        target.btnDoCancel = Utils.castView(view, R.id.btn_do_cancel, "field 'btnDoCancel'", Button.class);
        // Kept so unbind can remove this listener later.
        btnDoCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
        // iv_back_icon has no field on the activity, so only this reference lets unbind clear its
        // listener.
        backIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvReason = null;
        target.btnDoCancel = null;

        btnDoCancelView.setOnClickListener(null);
        btnDoCancelView = null;
        backIconView.setOnClickListener(null);
        backIconView = null;

        this.target = null;
    }
}
