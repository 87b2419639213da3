/*
 * Built with the activity and its root view, the binding looks up three views, stores them in the
 * activity's fields and wires up the back icon. unbind undoes this once and throws on a second
 * call.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of CommentActivity's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
    protected T target;

    private View view_iv_back_icon;

    @UiThread
    public CommentActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not an ImageView,
        // and names the field in its message.
        target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", android.widget.ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.rvUserComment = Utils.findRequiredViewAsType(source, R.id.rv_user_comment, "field 'rvUserComment'", android.support.v7.widget.RecyclerView.class);
        // Looks up the same back icon a second time, now for the click handler. The view is kept
        // in view_iv_back_icon so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
        view_iv_back_icon = view;
        // Debouncing ignores a tap that arrives before the previous one has been handled, so
        // onClick runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBackIcon = null;
        target.tvTitle = null;
        target.rvUserComment = null;
        view_iv_back_icon.setOnClickListener(null);
        view_iv_back_icon = null;

        this.target = null;
    }
}
