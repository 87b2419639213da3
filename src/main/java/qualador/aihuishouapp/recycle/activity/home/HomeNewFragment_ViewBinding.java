/*
 * Connects the home fragment's layout to HomeNewFragment's fields and click handlers. The
 * constructor walks a fixed list of ids: plain field lookups, fields that are also click targets,
 * and click-only views whose listeners forward to the fragment. Every clickable view is kept in a
 * private field because unbind must detach its listener. onBtnClick is shared by eight views and
 * receives the clicked view, which is the only thing telling them apart. unbind nulls every
 * fragment field, detaches every listener and finally clears target, after which another unbind
 * throws.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding<T extends HomeNewFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each of the seventeen View fields below holds a clickable view only so unbind can remove its
   * listener; the fragment also keeps its own typed reference for four of them: the recycle
   * button, the bottom recycle text, the invite image and the product row.
   */
  private View recycleBtnView;

  private View bottomRecycleView;

  private View inviteView;

  private View productView;

  private View categoryPhoneView;

  private View categoryLaptopView;

  private View categoryTabletView;

  private View categoryPhotographyView;

  private View categoryDigitalView;

  private View reloadBtnView;

  private View cityNameView;

  private View searchView;

  private View moreProductView;

  private View moreCommentView;

  private View amountShopView;

  private View allShopView;

  private View shopView;

  /**
   * The constructor is marked for the UI thread because it reads views and attaches listeners.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the field description when the
    // id is missing from source or the found view is not of the given class.
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mSearchLl'", LinearLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBar'", RelativeLayout.class);
    // Views that are both a field and a click target are found once. castView type-checks the view
    // for the field, and the untyped view gets the listener; a type mismatch throws before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_recycle, "field 'mRecycleBtn' and method 'onBtnClick'");
    target.mRecycleBtn = Utils.castView(view, R.id.btn_recycle, "field 'mRecycleBtn'", TextView.class);
    recycleBtnView = view;
    // A tap that arrives before the posted re-enable runs is dropped. The flag is shared across
    // all debouncing listeners, so two buttons tapped at once fire only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // The second view wired to onBtnClick; it arrives with its own view object, so the fragment
    // can branch on it.
    view = Utils.findRequiredView(source, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv' and method 'onBtnClick'");
    target.mBottomRecyclerTv = Utils.castView(view, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv'", TextView.class);
    bottomRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // mToolBarView, mLineView and mSpaceView are bound as bare View with no type check, so any
    // view class under those ids is accepted.
    target.mToolBarView = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'mToolBarView'");
    // The banner, the two RecyclerViews and the comment ViewPager are only looked up here; nothing
    // in this class fills them.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mCategoryRv = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mCategoryRv'", RecyclerView.class);
    target.mServiceRv = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mServiceRv'", RecyclerView.class);
    target.mCommentViewPager = Utils.findRequiredViewAsType(source, R.id.comment_pager, "field 'mCommentViewPager'", ViewPager.class);
    // The invite image is both a field and another onBtnClick source.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'iv_invite' and method 'onBtnClick'");
    target.iv_invite = Utils.castView(view, R.id.iv_invite, "field 'iv_invite'", ImageView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mUserCountTv = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mUserCountTv'", TextView.class);
    target.mMapFl = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'mMapFl'", FrameLayout.class);
    target.mSpaceView = Utils.findRequiredView(source, R.id.space_view, "field 'mSpaceView'");
    // The product row is the only view that forwards to onClickQuotePrice.
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'mLlProduct' and method 'onClickQuotePrice'");
    target.mLlProduct = Utils.castView(view, R.id.ll_product, "field 'mLlProduct'", LinearLayout.class);
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuotePrice(v);
      }
    });
    // Text and image children of the product row are bound for the fragment to fill; only the row
    // itself carries a listener.
    target.mProductTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductTopPrice'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    target.mProductPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_top_price_txt, "field 'mProductPriceTip'", TextView.class);
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'mProductImg'", ImageView.class);
    // The brand container and the five icon and label pairs, eleven fields in all, are bound
    // without listeners; their clickable containers are wired separately below.
    target.ll_category_brand = Utils.findRequiredViewAsType(source, R.id.ll_category_brand, "field 'll_category_brand'", LinearLayout.class);
    target.iv_category_phone = Utils.findRequiredViewAsType(source, R.id.iv_category_phone, "field 'iv_category_phone'", ImageView.class);
    target.tv_category_phone = Utils.findRequiredViewAsType(source, R.id.tv_category_phone, "field 'tv_category_phone'", TextView.class);
    target.iv_category_laptop = Utils.findRequiredViewAsType(source, R.id.iv_category_laptop, "field 'iv_category_laptop'", ImageView.class);
    target.tv_category_laptop = Utils.findRequiredViewAsType(source, R.id.tv_category_laptop, "field 'tv_category_laptop'", TextView.class);
    target.iv_category_tablet = Utils.findRequiredViewAsType(source, R.id.iv_category_tablet, "field 'iv_category_tablet'", ImageView.class);
    target.tv_category_tablet = Utils.findRequiredViewAsType(source, R.id.tv_category_tablet, "field 'tv_category_tablet'", TextView.class);
    target.iv_category_photography = Utils.findRequiredViewAsType(source, R.id.iv_category_photography, "field 'iv_category_photography'", ImageView.class);
    target.tv_category_photography = Utils.findRequiredViewAsType(source, R.id.tv_category_photography, "field 'tv_category_photography'", TextView.class);
    target.iv_category_digital = Utils.findRequiredViewAsType(source, R.id.iv_category_digital, "field 'iv_category_digital'", ImageView.class);
    target.tv_category_digital = Utils.findRequiredViewAsType(source, R.id.tv_category_digital, "field 'tv_category_digital'", TextView.class);
    // The floating activity image gets a field but no click handler in this class.
    target.iv_floating_activity = Utils.findRequiredViewAsType(source, R.id.iv_floating_activity, "field 'iv_floating_activity'", ImageView.class);
    // The five category containers share onClickCategory, and the fragment has no field for them,
    // so the passed view is all that tells the categories apart.
    view = Utils.findRequiredView(source, R.id.category_phone_ll_id, "method 'onClickCategory'");
    categoryPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_laptop_ll_id, "method 'onClickCategory'");
    categoryLaptopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_tablet_ll_id, "method 'onClickCategory'");
    categoryTabletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_photography_ll_id, "method 'onClickCategory'");
    categoryPhotographyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_digital_ll_id, "method 'onClickCategory'");
    categoryDigitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory(v);
      }
    });
    // The reload and city-name handlers take no arguments, so the clicked view is dropped in the
    // forwarding call.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "method 'onCityNameClicked'");
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityNameClicked();
      }
    });
    // The search container forwards to onClickSearch with the clicked view.
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch(v);
      }
    });
    // The last five views, covering more products, more comments and the shop rows, also feed
    // onBtnClick, for eight onBtnClick sources in total.
    view = Utils.findRequiredView(source, R.id.ll_more_product, "method 'onBtnClick'");
    moreProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_comment, "method 'onBtnClick'");
    moreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amount_shop, "method 'onBtnClick'");
    amountShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_shop, "method 'onBtnClick'");
    allShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onBtnClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the check and the field clearing use one reference.
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields are cleared in the constructor's order so the fragment no longer holds views
    // from a released layout.
    target.mPullToRefreshScrollView = null;
    target.mSearchLl = null;
    target.mTopBar = null;
    target.mRecycleBtn = null;
    target.mBottomRecyclerTv = null;
    target.mToolBarView = null;
    target.mBanner = null;
    target.mCategoryRv = null;
    target.mServiceRv = null;
    target.mCommentViewPager = null;
    target.iv_invite = null;
    target.mLineView = null;
    target.mUserCountTv = null;
    target.mMapFl = null;
    target.mSpaceView = null;
    target.mLlProduct = null;
    target.mProductTopPrice = null;
    target.mProductName = null;
    target.mProductPriceTip = null;
    target.mProductImg = null;
    target.ll_category_brand = null;
    target.iv_category_phone = null;
    target.tv_category_phone = null;
    target.iv_category_laptop = null;
    target.tv_category_laptop = null;
    target.iv_category_tablet = null;
    target.tv_category_tablet = null;
    target.iv_category_photography = null;
    target.tv_category_photography = null;
    target.iv_category_digital = null;
    target.tv_category_digital = null;
    target.iv_floating_activity = null;

    // Listeners are removed before the views are dropped because each anonymous listener captures
    // target, and a view still holding one would keep the fragment reachable.
    recycleBtnView.setOnClickListener(null);
    recycleBtnView = null;
    bottomRecycleView.setOnClickListener(null);
    bottomRecycleView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    productView.setOnClickListener(null);
    productView = null;
    categoryPhoneView.setOnClickListener(null);
    categoryPhoneView = null;
    categoryLaptopView.setOnClickListener(null);
    categoryLaptopView = null;
    categoryTabletView.setOnClickListener(null);
    categoryTabletView = null;
    categoryPhotographyView.setOnClickListener(null);
    categoryPhotographyView = null;
    categoryDigitalView.setOnClickListener(null);
    categoryDigitalView = null;
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreProductView.setOnClickListener(null);
    moreProductView = null;
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    amountShopView.setOnClickListener(null);
    amountShopView = null;
    allShopView.setOnClickListener(null);
    allShopView = null;
    shopView.setOnClickListener(null);
    shopView = null;

    // Cleared last, which is what the null check at the top relies on.
    this.target = null;
  }
}
