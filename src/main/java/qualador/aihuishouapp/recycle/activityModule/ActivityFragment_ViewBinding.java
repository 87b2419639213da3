/*
 * Binds ActivityFragment's views by id: the constructor assigns the four view fields and wires the
 * reload button to onReload, and unbind undoes all of it. The fragment's fields must not be used
 * after unbind, since they become null.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ActivityFragment_ViewBinding<T extends ActivityFragment> implements Unbinder {
    protected T target;
    private View reloadButton;

    @UiThread
    public ActivityFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'mLoadingLayout'", LinearLayout.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'mErrorLayout'", LinearLayout.class);
        target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
        target.mSaleListRV = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'mSaleListRV'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReload'");
        this.reloadButton = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a burst of taps
        // triggers only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onReload();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            return;
        }
        target.mLoadingLayout = null;
        target.mErrorLayout = null;
        target.mPullToRefreshScrollView = null;
        target.mSaleListRV = null;
        reloadButton.setOnClickListener(null);
        reloadButton = null;
        this.target = null;
    }
}
