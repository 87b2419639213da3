/*
 * Connects the fragment's view fields and its reload button to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id and fails if one is missing or
 * of the wrong type. It wires the reload button to onReloadBtnClicked through a debouncing
 * listener that ignores rapid repeat clicks.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CommonSaleFragment_ViewBinding<T extends CommonSaleFragment> implements Unbinder {
    protected T target;

    private View sourceView;

    @UiThread
    public CommonSaleFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'mLoadingLl'", LinearLayout.class);
        target.mErrorLl = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'mErrorLl'", LinearLayout.class);
        target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
        target.mSaleRv = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'mSaleRv'", RecyclerView.class);
        target.mFloatIv = Utils.findRequiredViewAsType(source,R.id.iv_float,"field 'mFloatIv'", ImageView.class);

        sourceView = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReloadBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // After a first unbind, target is null, so later calls return here and do nothing.
        if (target == null) {
            return;
        }
        target.mLoadingLl = null;
        target.mErrorLl = null;
        target.mPullToRefreshScrollView = null;
        target.mSaleRv = null;
        target.mFloatIv = null;

        // Removing the listener drops the reference it holds to the fragment through target.
        sourceView.setOnClickListener(null);
        sourceView = null;
        target = null;
    }

}
