/*
 * ButterKnife binding for the brand screen. Its constructor looks up the views in a source view,
 * stores them in the activity's fields, and wires ten click targets to the activity's handlers
 * through debouncing listeners. Each clicked view is also kept in a field of this class so unbind
 * can remove its listener. unbind then clears the activity's fields and this class's fields, and
 * may run only once. The six header tab views are bound twice: each gets a click listener calling
 * onClickHeaderTab, and together they form the tabTVs list in the same order.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.codetail.widget.RevealFrameLayout;

public class BrandActivity_ViewBinding<T extends BrandActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * The view fields here are kept only so unbind can detach their click listeners.
   */
  private View showMoreCategoryView;

  private View backView;

  private View phoneView;

  private View tabletView;

  private View laptopView;

  private View photographyView;

  private View digitalView;

  private View applianceView;

  private View searchView;

  private View goToTopView;

  /**
   * Must run on the UI thread. Every findRequiredView call throws if its id is absent from source,
   * so a layout missing any of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public BrandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SmartTabLayout.class);
    target.brandRV = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRV'", RecyclerView.class);
    target.productRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRV'", RecyclerView.class);
    // Reused for each clickable view in turn; its value is copied into a dedicated field before it
    // is replaced.
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.show_more_category_iv, "field 'showMoreCategoryIV' and method 'onClickShowMoreCategory'");
    // castView checks that the found view is an ImageView; the same view also serves as the click
    // source.
    target.showMoreCategoryIV = Utils.castView(view, R.id.show_more_category_iv, "field 'showMoreCategoryIV'", ImageView.class);
    showMoreCategoryView = view;
    // ButterKnife's debouncing listener drops clicks that come right after one it has just
    // dispatched, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an ImageView before passing it on, because
        // this handler takes an ImageView rather than a View.
        target.onClickShowMoreCategory(Utils.castParam(p0, "doClick", 0, "onClickShowMoreCategory", 0, ImageView.class));
      }
    });
    target.tabLL = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLL'", LinearLayout.class);
    target.revealFL = Utils.findRequiredViewAsType(source, R.id.reveal_fl, "field 'revealFL'", RevealFrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivBranchGuide = Utils.findRequiredViewAsType(source, R.id.iv_branch_guide, "field 'ivBranchGuide'", ImageView.class);
    target.ivRecycling = Utils.findRequiredViewAsType(source, R.id.iv_recycling, "field 'ivRecycling'", ImageView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    // Back has no field on the activity; only its listener is wired.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // All six header tabs call the same onClickHeaderTab, each passing its own view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'onClickHeaderTab'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tablet_tv, "method 'onClickHeaderTab'");
    tabletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laptop_tv, "method 'onClickHeaderTab'");
    laptopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photography_tv, "method 'onClickHeaderTab'");
    photographyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digital_tv, "method 'onClickHeaderTab'");
    digitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appliance_tv, "method 'onClickHeaderTab'");
    applianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_top_iv, "method 'onClickGoToTop'");
    goToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToTop(p0);
      }
    });
    // The order phone, tablet, laptop, photography, digital, appliance fixes each tab's index in
    // tabTVs. These ids were already looked up above for click binding, so the same views are
    // fetched a second time here.
    target.tabTVs = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'tabTVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tablet_tv, "field 'tabTVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.laptop_tv, "field 'tabTVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.photography_tv, "field 'tabTVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.digital_tv, "field 'tabTVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.appliance_tv, "field 'tabTVs'", TextView.class));
  }

  /**
   * Throws IllegalStateException on a second call, because target is nulled at the end. Subclasses
   * that override this must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, so the activity stops referencing the views.
    target.tabLayout = null;
    target.brandRV = null;
    target.productRV = null;
    target.showMoreCategoryIV = null;
    target.tabLL = null;
    target.revealFL = null;
    target.swipeRefreshLayout = null;
    target.ivBranchGuide = null;
    target.ivRecycling = null;
    target.gridLayout = null;
    target.tabTVs = null;

    // Each listener is removed before its reference is dropped. This needs every click field to be
    // non-null, which holds because the constructor sets all ten.
    showMoreCategoryView.setOnClickListener(null);
    showMoreCategoryView = null;
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    tabletView.setOnClickListener(null);
    tabletView = null;
    laptopView.setOnClickListener(null);
    laptopView = null;
    photographyView.setOnClickListener(null);
    photographyView = null;
    digitalView.setOnClickListener(null);
    digitalView = null;
    applianceView.setOnClickListener(null);
    applianceView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    goToTopView.setOnClickListener(null);
    goToTopView = null;

    // Cleared last; this is what the check at the top uses to see that the binding is already
    // cleared.
    this.target = null;
  }
}
