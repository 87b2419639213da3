/*
 * Looks up four views by id into the activity's fields. It attaches debouncing click listeners
 * that forward taps on dr_cancel, dr_sure, IBBack and IBSearch to the activity. Each clicked view
 * is also kept here so unbind can detach its listener. unbind clears the activity's fields and
 * this binding's references and works only once.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of BrandItemActivity's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class BrandItemActivity_ViewBinding<T extends BrandItemActivity> implements Unbinder {
    protected T target;

    private View view_dr_cancel;
    private View view_dr_sure;
    private View view_IBBack;
    private View view_IBSearch;

    @UiThread
    public BrandItemActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType fails with an IllegalStateException that names the quoted field
        // when the id is missing or the view has another type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", android.support.v4.widget.SwipeRefreshLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.dlMenu, "field 'drawerLayout'", android.support.v4.widget.DrawerLayout.class);
        target.produvtRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'produvtRv'", android.support.v7.widget.RecyclerView.class);
        target.filterRv = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'filterRv'", android.support.v7.widget.RecyclerView.class);
        // dr_cancel and dr_sure share onCLick, which tells them apart by the view it is passed.
        view = Utils.findRequiredView(source, R.id.dr_cancel, "method 'onCLick'");
        view_dr_cancel = view;
        // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
        // handled, so a rapid double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dr_sure, "method 'onCLick'");
        view_dr_sure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.IBBack, "method 'onClickBack'");
        view_IBBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClickBack takes no view, unlike the other handlers.
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.IBSearch, "method 'onClickSearch'");
        view_IBSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipeRefreshLayout = null;
        target.drawerLayout = null;
        target.produvtRv = null;
        target.filterRv = null;
        // Removing the listeners drops the anonymous listeners, which hold on to the target.
        view_dr_cancel.setOnClickListener(null);
        view_dr_cancel = null;
        view_dr_sure.setOnClickListener(null);
        view_dr_sure = null;
        view_IBBack.setOnClickListener(null);
        view_IBBack = null;
        view_IBSearch.setOnClickListener(null);
        view_IBSearch = null;

        // Clearing the target marks this binding as used.
        this.target = null;
    }
}
