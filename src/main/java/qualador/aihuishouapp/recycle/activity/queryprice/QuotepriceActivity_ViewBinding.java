/*
 * Connects a QuotepriceActivity to the views of its inflated layout using Butter Knife. The
 * constructor looks up each view by resource id under a root view, casts it where needed and
 * stores it in the activity's fields. It also attaches debounced click listeners that forward taps
 * to the activity's onClick, onCouponCLick, onClickRecycle or onClickTab handlers. Each clickable
 * view is also kept in a private field of this object, so unbind can later detach every listener.
 * Construct it on the UI thread after the layout exists. Call unbind once; a second call throws.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.recycle.ui.MyScrollView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

/**
 * The bound T extends QuotepriceActivity, so the same binding serves a subclass and can write the
 * activity's fields and call its handlers directly.
 */
public class QuotepriceActivity_ViewBinding<T extends QuotepriceActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null means the bindings were already
   * cleared, which is what the guard in unbind checks.
   */
  protected T target;

  /**
   * Each private View field below holds a view that got a click listener. It exists only so unbind
   * can reach that view again to remove the listener and then drop the reference.
   */
  private View viewIvBackFail;

  private View viewBtnResetQueryPrice;

  private View viewBtnToHomepage;

  private View viewTvPriceSubscribe;

  private View viewLlZhimaCreditInfo;

  private View viewRlReceiveCoupon;

  private View viewLlCityAddPrice;

  private View viewRlToRecycleCart;

  private View viewTvIsJoinRecycleCar;

  private View viewTvJoinRecycleCar;

  private View viewTvCommitOrder;

  private View viewTvLittleFiftyJoinCar;

  private View viewRlRegionTip;

  /**
   * From here on, the views have listeners but no matching field on the activity, so these private
   * fields are the only references to them.
   */
  private View viewIvBack;

  private View viewTvResetQueryPrice;

  private View viewLlContactCs;

  private View viewRecycleCartIv;

  private View viewIvBackHome;

  private View viewLlToRecycleCar;

  private View viewLlRecycleEnsure;

  private View viewIvTopPriceClose;

  /**
   * Every lookup is required: if an id is missing from source, Butter Knife throws at once, and
   * the quoted description names the field or method that needed it. A layout without any one of
   * these ids therefore fails here rather than later with a null field.
   */
  @UiThread
  public QuotepriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to MyScrollView in one step. A view of a different class makes
    // the cast check throw, naming 'myScrollView'.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.srcll_view, "field 'myScrollView'", MyScrollView.class);
    // Clickable views take two steps: find as a plain View, cast and store in the activity field,
    // then keep the uncast reference for the listener. The description names both the field and
    // the handler, so an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back_fail, "field 'ivBackFail' and method 'onClick'");
    target.ivBackFail = Utils.castView(view, R.id.iv_back_fail, "field 'ivBackFail'", ImageView.class);
    viewIvBackFail = view;
    // DebouncingOnClickListener drops a click that arrives before the library re-enables clicks
    // after the previous one. A quick double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, so one onClick method can tell its many sources
        // apart, for example by the view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_query_price, "field 'btnResetQueryPrice' and method 'onClick'");
    target.btnResetQueryPrice = Utils.castView(view, R.id.btn_reset_query_price, "field 'btnResetQueryPrice'", Button.class);
    viewBtnResetQueryPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_homepage, "field 'btnToHomepage' and method 'onClick'");
    target.btnToHomepage = Utils.castView(view, R.id.btn_to_homepage, "field 'btnToHomepage'", Button.class);
    viewBtnToHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llQuotePriceFail = Utils.findRequiredViewAsType(source, R.id.ll_quote_price_fail, "field 'llQuotePriceFail'", LinearLayout.class);
    target.llQuotepeiceSuccess = Utils.findRequiredViewAsType(source, R.id.ll_quotepeice_success, "field 'llQuotepeiceSuccess'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.llCouponTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_coupon_top_info, "field 'llCouponTopInfo'", LinearLayout.class);
    target.llDecreaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_decrease, "field 'llDecreaseInfo'", LinearLayout.class);
    target.tvDecreasePrice = Utils.findRequiredViewAsType(source, R.id.tv_decrease_price, "field 'tvDecreasePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_subscribe, "field 'tvPriceSubscribe' and method 'onClick'");
    target.tvPriceSubscribe = Utils.castView(view, R.id.tv_price_subscribe, "field 'tvPriceSubscribe'", TextView.class);
    viewTvPriceSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvHighestEstimatePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_highest_estimate_price_tip, "field 'tvHighestEstimatePriceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhima_credit_info, "field 'llZhimaCreditInfo' and method 'onClick'");
    target.llZhimaCreditInfo = Utils.castView(view, R.id.ll_zhima_credit_info, "field 'llZhimaCreditInfo'", LinearLayout.class);
    viewLlZhimaCreditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rl_receive_coupon is cast to LinearLayout, so the layout must declare that view as a
    // LinearLayout or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_receive_coupon, "field 'rlReceiveCoupon' and method 'onCouponCLick'");
    target.rlReceiveCoupon = Utils.castView(view, R.id.rl_receive_coupon, "field 'rlReceiveCoupon'", LinearLayout.class);
    viewRlReceiveCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The coupon row alone goes to onCouponCLick rather than the shared onClick.
        target.onCouponCLick(clickedView);
      }
    });
    target.tvCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tvCouponStatus'", TextView.class);
    target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_txt, "field 'tvCouponInfo'", TextView.class);
    // The activity field mRegionPromo is filled from the id ll_city_add_price. Renaming either
    // side must keep this pairing in step.
    view = Utils.findRequiredView(source, R.id.ll_city_add_price, "field 'mRegionPromo' and method 'onClick'");
    target.mRegionPromo = Utils.castView(view, R.id.ll_city_add_price, "field 'mRegionPromo'", LinearLayout.class);
    viewLlCityAddPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRegionPromoDesc = Utils.findRequiredViewAsType(source, R.id.tv_region_promo_desc, "field 'mRegionPromoDesc'", TextView.class);
    target.mRegionPromoName = Utils.findRequiredViewAsType(source, R.id.tv_region_promo_name, "field 'mRegionPromoName'", TextView.class);
    // No class is passed, so spaceView gets the plain View with no cast check. line5 below is
    // bound the same way.
    target.spaceView = Utils.findRequiredView(source, R.id.chart_top_space, "field 'spaceView'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_price, "field 'mChart'", LineChart.class);
    target.mChartll = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'mChartll'", LinearLayout.class);
    target.mChartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_chart, "field 'mChartEmpty'", TextView.class);
    // The field llToRecycleCar is filled from rl_to_recycle_cart and cast to RelativeLayout.
    // onClickRecycle takes no argument, so this listener does not forward the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_to_recycle_cart, "field 'llToRecycleCar' and method 'onClickRecycle'");
    target.llToRecycleCar = Utils.castView(view, R.id.rl_to_recycle_cart, "field 'llToRecycleCar'", RelativeLayout.class);
    viewRlToRecycleCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRecycle();
      }
    });
    // One tap runs two handlers in order, first onClick with the view and then onClickRecycle. If
    // onClick throws, onClickRecycle does not run.
    view = Utils.findRequiredView(source, R.id.tv_is_join_recycle_car, "field 'tvIsJoinRecycleCar', method 'onClick', and method 'onClickRecycle'");
    target.tvIsJoinRecycleCar = Utils.castView(view, R.id.tv_is_join_recycle_car, "field 'tvIsJoinRecycleCar'", TextView.class);
    viewTvIsJoinRecycleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onClickRecycle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_recycle_car, "field 'tvJoinRecycleCar' and method 'onClick'");
    target.tvJoinRecycleCar = Utils.castView(view, R.id.tv_join_recycle_car, "field 'tvJoinRecycleCar'", TextView.class);
    viewTvJoinRecycleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    viewTvCommitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // llBigFifty is bound without a listener, while tv_little_fifty_join_car below routes its
    // clicks to onClick.
    target.llBigFifty = Utils.findRequiredViewAsType(source, R.id.ll_big_fifty, "field 'llBigFifty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_little_fifty_join_car, "field 'tvLittleFiftyJoinCar' and method 'onClick'");
    target.tvLittleFiftyJoinCar = Utils.castView(view, R.id.tv_little_fifty_join_car, "field 'tvLittleFiftyJoinCar'", TextView.class);
    viewTvLittleFiftyJoinCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.priceTimeDayTV = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'priceTimeDayTV'", TextView.class);
    target.priceTimeHourTV = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'priceTimeHourTV'", TextView.class);
    target.priceTimeMinTV = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'priceTimeMinTV'", TextView.class);
    // BubbleLayout comes from a third-party layout library; the cast fails if the layout uses a
    // different class for bubble_layout.
    target.bubblePrice = Utils.findRequiredViewAsType(source, R.id.bubble_layout, "field 'bubblePrice'", BubbleLayout.class);
    target.rlLimitPrice = Utils.findRequiredViewAsType(source, R.id.limit_price_rl, "field 'rlLimitPrice'", RelativeLayout.class);
    target.tvLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'tvLimitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_region_tip, "field 'rlRegionTip' and method 'onClick'");
    target.rlRegionTip = Utils.castView(view, R.id.rl_region_tip, "field 'rlRegionTip'", RelativeLayout.class);
    viewRlRegionTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRegionTipDesc = Utils.findRequiredViewAsType(source, R.id.region_tip_desc, "field 'mRegionTipDesc'", TextView.class);
    // iv_back is bound only for its listener. The activity has no field for it, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_query_price, "method 'onClick'");
    viewTvResetQueryPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_cs, "method 'onClick'");
    viewLlContactCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like tv_is_join_recycle_car, this image runs onClick and then onClickRecycle on each tap.
    view = Utils.findRequiredView(source, R.id.recycle_cart_iv, "method 'onClick' and method 'onClickRecycle'");
    viewRecycleCartIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onClickRecycle();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_home, "method 'onClick'");
    viewIvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_to_recycle_car is a different id from rl_to_recycle_cart above, yet both end in
    // onClickRecycle.
    view = Utils.findRequiredView(source, R.id.ll_to_recycle_car, "method 'onClickRecycle'");
    viewLlToRecycleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRecycle();
      }
    });
    // ll_recycle_ensure and iv_top_price_close share onClickTab, which receives the clicked view
    // to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_recycle_ensure, "method 'onClickTab'");
    viewLlRecycleEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTab(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_price_close, "method 'onClickTab'");
    viewIvTopPriceClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTab(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing silently on the null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every activity field that the constructor set, so the activity stops holding views
    // after unbind. Listener-only views such as iv_back have no activity field and are not listed
    // here.
    target.myScrollView = null;
    target.ivBackFail = null;
    target.btnResetQueryPrice = null;
    target.btnToHomepage = null;
    target.llQuotePriceFail = null;
    target.llQuotepeiceSuccess = null;
    target.tvTitle = null;
    target.tvMoneyNum = null;
    target.tvCouponPrice = null;
    target.llCouponTopInfo = null;
    target.llDecreaseInfo = null;
    target.tvDecreasePrice = null;
    target.tvPriceSubscribe = null;
    target.tvHighestEstimatePriceTip = null;
    target.llZhimaCreditInfo = null;
    target.rlReceiveCoupon = null;
    target.tvCouponStatus = null;
    target.tvCouponInfo = null;
    target.mRegionPromo = null;
    target.mRegionPromoDesc = null;
    target.mRegionPromoName = null;
    target.spaceView = null;
    target.mChart = null;
    target.mChartll = null;
    target.mChartEmpty = null;
    target.llToRecycleCar = null;
    target.tvIsJoinRecycleCar = null;
    target.tvJoinRecycleCar = null;
    target.line5 = null;
    target.tvCommitOrder = null;
    target.llBigFifty = null;
    target.tvLittleFiftyJoinCar = null;
    target.priceTimeDayTV = null;
    target.priceTimeHourTV = null;
    target.priceTimeMinTV = null;
    target.bubblePrice = null;
    target.rlLimitPrice = null;
    target.tvLimitPrice = null;
    target.rlRegionTip = null;
    target.mRegionTipDesc = null;

    // Each anonymous listener captures target. Removing it keeps a view that outlives the activity
    // from holding the activity, and stops later taps from calling handlers on it. The private
    // reference is then dropped too.
    viewIvBackFail.setOnClickListener(null);
    viewIvBackFail = null;
    viewBtnResetQueryPrice.setOnClickListener(null);
    viewBtnResetQueryPrice = null;
    viewBtnToHomepage.setOnClickListener(null);
    viewBtnToHomepage = null;
    viewTvPriceSubscribe.setOnClickListener(null);
    viewTvPriceSubscribe = null;
    viewLlZhimaCreditInfo.setOnClickListener(null);
    viewLlZhimaCreditInfo = null;
    viewRlReceiveCoupon.setOnClickListener(null);
    viewRlReceiveCoupon = null;
    viewLlCityAddPrice.setOnClickListener(null);
    viewLlCityAddPrice = null;
    viewRlToRecycleCart.setOnClickListener(null);
    viewRlToRecycleCart = null;
    viewTvIsJoinRecycleCar.setOnClickListener(null);
    viewTvIsJoinRecycleCar = null;
    viewTvJoinRecycleCar.setOnClickListener(null);
    viewTvJoinRecycleCar = null;
    viewTvCommitOrder.setOnClickListener(null);
    viewTvCommitOrder = null;
    viewTvLittleFiftyJoinCar.setOnClickListener(null);
    viewTvLittleFiftyJoinCar = null;
    viewRlRegionTip.setOnClickListener(null);
    viewRlRegionTip = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvResetQueryPrice.setOnClickListener(null);
    viewTvResetQueryPrice = null;
    viewLlContactCs.setOnClickListener(null);
    viewLlContactCs = null;
    // recycle_cart_iv has no activity field, so removing its listener here is the only cleanup it
    // gets.
    viewRecycleCartIv.setOnClickListener(null);
    viewRecycleCartIv = null;
    viewIvBackHome.setOnClickListener(null);
    viewIvBackHome = null;
    viewLlToRecycleCar.setOnClickListener(null);
    viewLlToRecycleCar = null;
    viewLlRecycleEnsure.setOnClickListener(null);
    viewLlRecycleEnsure = null;
    viewIvTopPriceClose.setOnClickListener(null);
    viewIvTopPriceClose = null;

    // Cleared last, after every step that needs the views, so a repeated call trips the guard
    // above and this object no longer keeps the activity reachable.
    this.target = null;
  }
}
