/*
 * Butterknife binder for RecycleIndexActivity. The constructor looks up the tab layout, the
 * notification row and the report price text in the source view and assigns them to the activity's
 * fields. It routes debounced clicks on the notification row to jumpToReportPage. unbind clears
 * all three fields and the click listener, and may be called only once.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.CustomizeTabLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleIndexActivity_ViewBinding<T extends RecycleIndexActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View notificationParentView;

    @UiThread
    public RecycleIndexActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomizeTabLayout.class);
        // Butterknife's required lookups fail with an exception naming the field when the id is
        // absent from the layout, so the layout must contain all three views.
        View view = Utils.findRequiredView(source, R.id.ll_notification_parent, "field 'llNotification' and method 'jumpToReportPage'");
        target.llNotification = Utils.castView(view, R.id.ll_notification_parent, "field 'llNotification'", LinearLayout.class);
        this.notificationParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToReportPage(v);
            }
        });
        target.mTvReportPrice = Utils.findRequiredViewAsType(source, R.id.tv_report_price, "field 'mTvReportPrice'", TextView.class);
    }

    /**
     * The first call nulls target, so a second call throws IllegalStateException; subclasses
     * overriding this must call super.
     */
    @CallSuper
    public void unbind() {
        RecycleIndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTabLayout = null;
        target.llNotification = null;
        target.mTvReportPrice = null;
        this.notificationParentView.setOnClickListener(null);
        this.notificationParentView = null;
        this.target = null;
    }
}
