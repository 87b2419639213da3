/*
 * Binds the HomeFragment layout for ButterKnife. The constructor resolves every required view by
 * id into the fragment's fields and hooks debounced click listeners onto fifteen views, each
 * forwarding to one of six fragment handlers. Each of those fifteen views is also kept in a
 * private field so that unbind can strip its listener. unbind must follow the constructor exactly
 * once: it nulls all the fragment's view fields, removes the listeners and clears target, and a
 * repeated call throws IllegalStateException. Six views share onBtnClick and five share
 * onClickCategory, so those handlers must branch on the view they receive.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.XBanner;

import android.support.annotation.UiThread;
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

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each View field from here to viewRecycleCart is written in the constructor and read only in
   * unbind, to detach its listener.
   */
  private View viewRecycleBtn;

  private View viewBottomRecycle;

  private View viewProduct;

  private View viewCityName;

  private View viewSearch;

  private View viewCategoryPhone;

  private View viewCategoryLaptop;

  private View viewCategoryTablet;

  private View viewCategoryPhotography;

  private View viewCategoryDigital;

  private View viewReload;

  private View viewAmountShop;

  private View viewAllShop;

  private View viewShop;

  private View viewRecycleCart;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the constructor throw with the field
    // name taken from the description string, so the layout must contain every id bound below.
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    // ll_top_bar is stored as mSearchLl and typed RelativeLayout, while search_ll further down is
    // a separate LinearLayout stored as searchLl.
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mSearchLl'", RelativeLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBar'", RelativeLayout.class);
    target.mFixedTopBar = Utils.findRequiredViewAsType(source, R.id.rl_fixed_top_bar, "field 'mFixedTopBar'", RelativeLayout.class);
    // Reused for each clickable view, which is found untyped first so the same instance can be
    // cast to a field, remembered for unbind, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_recycle, "field 'mRecycleBtn' and method 'onBtnClick'");
    target.mRecycleBtn = Utils.castView(view, R.id.btn_recycle, "field 'mRecycleBtn'", TextView.class);
    viewRecycleBtn = view;
    // The debouncing listener drops rapid repeat taps, so onBtnClick runs once per tap burst and
    // receives the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv' and method 'onBtnClick'");
    target.mBottomRecyclerTv = Utils.castView(view, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv'", TextView.class);
    viewBottomRecycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Typed as the project's XBanner widget, so a view of another class under R.id.banner fails
    // the cast.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mCategoryRv = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mCategoryRv'", RecyclerView.class);
    target.mMapFl = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'mMapFl'", FrameLayout.class);
    // The product view is both a RelativeLayout field and a click target whose taps go to
    // onClickQuotePrice with the view.
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'mLlProduct' and method 'onClickQuotePrice'");
    target.mLlProduct = Utils.castView(view, R.id.ll_product, "field 'mLlProduct'", RelativeLayout.class);
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuotePrice(p0);
      }
    });
    // From here to ivCart the product price, name, tip, self-phone tip, image and cart views are
    // plain fields with no listener.
    target.mProductTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductTopPrice'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    target.mProductPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_top_price_txt, "field 'mProductPriceTip'", TextView.class);
    target.tvSelfPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_self_phone_tips, "field 'tvSelfPhoneTips'", TextView.class);
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'mProductImg'", ImageView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    // City name clicks go to onCityNameClicked, which takes no argument, so p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onCityNameClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    viewCityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityNameClicked();
      }
    });
    target.tvCityNameBg = Utils.findRequiredViewAsType(source, R.id.tv_city_name_bg, "field 'tvCityNameBg'", TextView.class);
    // search_ll both fills searchLl and sends taps to onClickSearch with the view.
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onClickSearch'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    // Shop status, name, distance and icon are bound as fields only; taps on the shop area arrive
    // through the rl_shop listener further down.
    target.tvShopRecycleStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_recycle_status, "field 'tvShopRecycleStatus'", TextView.class);
    target.tvTopShopName = Utils.findRequiredViewAsType(source, R.id.tv_top_shop_name, "field 'tvTopShopName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvCartProductNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_product_num, "field 'tvCartProductNum'", TextView.class);
    target.tvSelfPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_self_phone_title, "field 'tvSelfPhoneTitle'", TextView.class);
    target.tvSelfPhoneOperate = Utils.findRequiredViewAsType(source, R.id.tv_self_phone_operate, "field 'tvSelfPhoneOperate'", TextView.class);
    target.llAllShopLayout = Utils.findRequiredViewAsType(source, R.id.ll_all_shop_layout, "field 'llAllShopLayout'", LinearLayout.class);
    // Icon and label fields for five categories follow; the views that take category taps are the
    // separate *_ll_id ids bound further down.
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
    target.iv_floating_activity = Utils.findRequiredViewAsType(source, R.id.iv_floating_activity, "field 'iv_floating_activity'", ImageView.class);
    // Listener-only binding: no fragment field receives this view, only viewCategoryPhone keeps it
    // for unbind, and onClickCategory gets it as p0.
    view = Utils.findRequiredView(source, R.id.category_phone_ll_id, "method 'onClickCategory'");
    viewCategoryPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    // Same pattern for the laptop category, which reaches the same onClickCategory handler.
    view = Utils.findRequiredView(source, R.id.category_laptop_ll_id, "method 'onClickCategory'");
    viewCategoryLaptop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_tablet_ll_id, "method 'onClickCategory'");
    viewCategoryTablet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_photography_ll_id, "method 'onClickCategory'");
    viewCategoryPhotography = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_digital_ll_id, "method 'onClickCategory'");
    viewCategoryDigital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    // The reload button is bound only for its click, and no view is handed to onReloadBtnClicked.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
    // tv_amount_shop, rl_all_shop, rl_shop and rl_recycle_cart are listener-only and join
    // btn_recycle and tv_bottom_recycle on onBtnClick.
    view = Utils.findRequiredView(source, R.id.tv_amount_shop, "method 'onBtnClick'");
    viewAmountShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_shop, "method 'onBtnClick'");
    viewAllShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onBtnClick'");
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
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
    // Throws on a second call, before any nulled listener field could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The order carries no dependency here; what matters is that every field set in the
    // constructor is cleared, because any one left set keeps its view referenced.
    target.mPullToRefreshScrollView = null;
    target.mSearchLl = null;
    target.mTopBar = null;
    target.mFixedTopBar = null;
    target.mRecycleBtn = null;
    target.mBottomRecyclerTv = null;
    target.mBanner = null;
    target.mCategoryRv = null;
    target.mMapFl = null;
    target.mLlProduct = null;
    target.mProductTopPrice = null;
    target.mProductName = null;
    target.mProductPriceTip = null;
    target.tvSelfPhoneTips = null;
    target.mProductImg = null;
    target.ivCart = null;
    target.tvCityName = null;
    target.tvCityNameBg = null;
    target.searchLl = null;
    target.tvShopRecycleStatus = null;
    target.tvTopShopName = null;
    target.tvDistance = null;
    target.ivShopIcon = null;
    target.tvCartProductNum = null;
    target.tvSelfPhoneTitle = null;
    target.tvSelfPhoneOperate = null;
    target.llAllShopLayout = null;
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

    // Each stored view loses its listener, whose anonymous class captures target, before the
    // reference to that view is dropped.
    viewRecycleBtn.setOnClickListener(null);
    viewRecycleBtn = null;
    viewBottomRecycle.setOnClickListener(null);
    viewBottomRecycle = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCategoryPhone.setOnClickListener(null);
    viewCategoryPhone = null;
    viewCategoryLaptop.setOnClickListener(null);
    viewCategoryLaptop = null;
    viewCategoryTablet.setOnClickListener(null);
    viewCategoryTablet = null;
    viewCategoryPhotography.setOnClickListener(null);
    viewCategoryPhotography = null;
    viewCategoryDigital.setOnClickListener(null);
    viewCategoryDigital = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewAmountShop.setOnClickListener(null);
    viewAmountShop = null;
    viewAllShop.setOnClickListener(null);
    viewAllShop = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewRecycleCart.setOnClickListener(null);
    viewRecycleCart = null;

    // Cleared last so that a repeat unbind trips the guard instead of touching the already nulled
    // view fields.
    this.target = null;
  }
}
