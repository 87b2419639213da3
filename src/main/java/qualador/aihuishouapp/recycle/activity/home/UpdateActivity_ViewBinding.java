/*
 * ButterKnife binding for UpdateActivity. At construction it looks up the progress bar, update
 * button and info text in the given source view and assigns them to the activity's fields, failing
 * if any is missing or of the wrong class. unbind nulls those fields and drops the target, so the
 * views are not held after teardown.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UpdateActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is of another class; the
        // quoted field name appears in that error message.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'mUpdateBtn'", Button.class);
        target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'mUpdateInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mProgressBar = null;
        target.mUpdateBtn = null;
        target.mUpdateInfo = null;

        this.target = null;
    }
}
