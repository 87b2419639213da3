/*
 * ButterKnife binding for RecycleHomeActivity. The constructor looks up the content frame, bottom
 * tabs, tab icons, badge and sale-activity views in the source view and writes them into the
 * activity's fields. It also wires the four tabs and the recycle view to the activity's click
 * methods, keeping its own references so unbind can detach those listeners. unbind may run once,
 * after which the activity's bound fields are null again.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleHomeActivity_ViewBinding<T extends RecycleHomeActivity> implements Unbinder {
  protected T target;

  private View homeView;

  private View carView;

  private View recycleView;

  private View saleView;

  private View mineView;

  @UiThread
  public RecycleHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout that drops any of these ids fails right at
    // binding.
    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.content_fl_id, "field 'mContentFL'", FrameLayout.class);
    View view;
    // Each clickable view is found once as a plain View, cast for the activity's field, and kept
    // in its own member so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mine_ll_id, "field 'mMineLL' and method 'onMineLLBtnClicked'");
    target.mMineLL = Utils.castView(view, R.id.mine_ll_id, "field 'mMineLL'", LinearLayout.class);
    mineView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled it, so a fast double tap calls the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineLLBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_id, "field 'mHomeLL' and method 'onHomeLLBtnClicked'");
    target.mHomeLL = Utils.castView(view, R.id.home_ll_id, "field 'mHomeLL'", LinearLayout.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeLLBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_ll_id, "field 'mOrderCarLL' and method 'onCarLLBtnClicked'");
    target.mOrderCarLL = Utils.castView(view, R.id.car_ll_id, "field 'mOrderCarLL'", LinearLayout.class);
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarLLBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_ll_id, "field 'mSaleLL' and method 'onSaleLLBtnClicked'");
    target.mSaleLL = Utils.castView(view, R.id.sale_ll_id, "field 'mSaleLL'", LinearLayout.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaleLLBtnClicked();
      }
    });
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_id, "field 'toolBarLayout'", LinearLayout.class);
    target.badgeNumberTV = Utils.findRequiredViewAsType(source, R.id.badge_number_tv, "field 'badgeNumberTV'", TextView.class);
    target.mHomeIv = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIv'", ImageView.class);
    target.mCartIv = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
    target.mMineIv = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mMineIv'", ImageView.class);
    target.mSaleIv = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'mSaleIv'", ImageView.class);
    target.iv_sale_activity = Utils.findRequiredViewAsType(source, R.id.iv_sale_activity, "field 'iv_sale_activity'", ImageView.class);
    target.mTvActivity = Utils.findRequiredViewAsType(source, R.id.tv_sale_activity, "field 'mTvActivity'", TextView.class);
    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
    // The recycle view has a click method but no field on the activity, so recycleView is the only
    // reference unbind can use to clear it.
    view = Utils.findRequiredView(source, R.id.recycle, "method 'onRecycleClicked'");
    recycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecycleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentFL = null;
    target.mMineLL = null;
    target.mHomeLL = null;
    target.mOrderCarLL = null;
    target.mSaleLL = null;
    target.toolBarLayout = null;
    target.badgeNumberTV = null;
    target.mHomeIv = null;
    target.mCartIv = null;
    target.mMineIv = null;
    target.mSaleIv = null;
    target.iv_sale_activity = null;
    target.mTvActivity = null;
    target.rl_activity = null;

    // Clearing the listeners stops these views from calling into the activity after unbind.
    mineView.setOnClickListener(null);
    mineView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    carView.setOnClickListener(null);
    carView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    recycleView.setOnClickListener(null);
    recycleView = null;

    this.target = null;
  }
}
