/*
 * Stores the brand and product RecyclerViews and the refresh layout in the activity. It wires
 * back, search and btn_back_top to the activity's handlers through debouncing listeners. The three
 * clicked views are kept so unbind can remove their listeners, and unbind can run only once.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of BrandNewActivity's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class BrandNewActivity_ViewBinding<T extends BrandNewActivity> implements Unbinder {
    protected T target;

    private View view_back;
    private View view_search;
    private View view_btn_back_top;

    @UiThread
    public BrandNewActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException naming leftRV if brand_rv is missing or is not a
        // RecyclerView.
        target.leftRV = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'leftRV'", android.support.v7.widget.RecyclerView.class);
        target.rightRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'rightRV'", android.support.v7.widget.RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", android.support.v4.widget.SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClickBack'");
        view_back = view;
        // The debounce drops a second click that arrives before the first one's handling is done.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other two handlers, onClickBack gets no view.
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onClickSearch'");
        view_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_top, "method 'onClickGoToTop'");
        view_btn_back_top = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoToTop(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target being null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftRV = null;
        target.rightRV = null;
        target.swipeRefreshLayout = null;
        // Detaching the listeners releases their hold on the activity.
        view_back.setOnClickListener(null);
        view_back = null;
        view_search.setOnClickListener(null);
        view_search = null;
        view_btn_back_top.setOnClickListener(null);
        view_btn_back_top = null;

        this.target = null;
    }
}
