/*
 * ButterKnife binding that, given a HomeConfigFragment and its root view, looks up each required
 * child view by id and casts it into the fragment's fields. It also attaches debounced click
 * listeners that forward to the fragment's handlers. The five clickable views are kept in private
 * fields so that unbind can remove their listeners later. unbind nulls every view field on the
 * fragment, detaches the listeners and drops the target, so it can run only once per binding, and
 * a second call throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HomeConfigFragment_ViewBinding<T extends HomeConfigFragment> implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * This field and the four below hold clickable views only so that unbind can detach their
   * listeners; nothing else reads them.
   */
  private View viewBottomRecycle;

  private View viewCityName;

  private View viewSearch;

  private View viewReload;

  private View viewRecycleCart;

  @UiThread
  public HomeConfigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // is not of the given class. The description string names the field in that error, so the
    // layout must contain every id bound here.
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.llTopAction = Utils.findRequiredViewAsType(source, R.id.ll_top_action, "field 'llTopAction'", LinearLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBar'", RelativeLayout.class);
    // Reused holder for each view that needs a click listener, whether or not it also becomes a
    // fragment field.
    View view;
    // Found untyped first so that the same View instance can be cast into the field, remembered
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv' and method 'onBtnClick'");
    target.mBottomRecyclerTv = Utils.castView(view, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv'", TextView.class);
    viewBottomRecycle = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap runs onBtnClick
    // once. The handler receives the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tvArrowDown = Utils.findRequiredViewAsType(source, R.id.tv_arrow_down, "field 'tvArrowDown'", TextView.class);
    target.llCityName = Utils.findRequiredViewAsType(source, R.id.ll_city_name, "field 'llCityName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onCityNameClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    viewCityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCityNameClicked takes no argument, so the clicked view p0 is dropped here.
        target.onCityNameClicked();
      }
    });
    target.tvCityNameBg = Utils.findRequiredViewAsType(source, R.id.tv_city_name_bg, "field 'tvCityNameBg'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onClickSearch'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    target.tvRecycleCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvRecycleCart'", TextView.class);
    target.tvCartProductNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_product_num, "field 'tvCartProductNum'", TextView.class);
    target.iv_floating_activity = Utils.findRequiredViewAsType(source, R.id.iv_floating_activity, "field 'iv_floating_activity'", ImageView.class);
    target.rvHomeConfig = Utils.findRequiredViewAsType(source, R.id.rv_home_config, "field 'rvHomeConfig'", RecyclerView.class);
    // Listener-only binding: the fragment gets no field for the reload button, only viewReload
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
    // Also forwards to onBtnClick, as tv_bottom_recycle does, so that handler must tell the two
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_recycle_cart, "method 'onBtnClick'");
    viewRecycleCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener-holding fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the fragment's references to the bound views so they are not held after unbinding.
    target.mPullToRefreshScrollView = null;
    target.llTopAction = null;
    target.mTopBar = null;
    target.mBottomRecyclerTv = null;
    target.tvArrowDown = null;
    target.llCityName = null;
    target.tvCityName = null;
    target.tvCityNameBg = null;
    target.tvSearch = null;
    target.searchLl = null;
    target.tvRecycleCart = null;
    target.tvCartProductNum = null;
    target.iv_floating_activity = null;
    target.rvHomeConfig = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target and would keep it reachable through the views.
    viewBottomRecycle.setOnClickListener(null);
    viewBottomRecycle = null;
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewRecycleCart.setOnClickListener(null);
    viewRecycleCart = null;

    // Cleared last so that any later unbind trips the guard above.
    this.target = null;
  }
}
