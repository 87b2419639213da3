/*
 * Binds CouponActivity's tab containers, tab labels and underline views to its fields and attaches
 * debounced click listeners that call changeTab, onBackClick and jumpToExchangePage. Every lookup
 * is required, so a layout lacking any of these ids makes construction throw. Both tab containers
 * pass the clicked view to changeTab, which tells them apart by id. unbind clears fields and
 * listeners once, and calling it again throws.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * These four View fields exist only so unbind can detach listeners; the back and exchange views
   * have no field in the target.
   */
  private View backView;

  private View recycleTabView;

  private View exchangeView;

  private View newTabView;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_coupon_recycle, "field 'mRecycleTab' and method 'changeTab'");
    target.mRecycleTab = Utils.castView(view, R.id.rl_coupon_recycle, "field 'mRecycleTab'", RelativeLayout.class);
    recycleTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so changeTab can switch on its id; the new tab below does the
        // same.
        target.changeTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon_new, "field 'mNewTab' and method 'changeTab'");
    target.mNewTab = Utils.castView(view, R.id.rl_coupon_new, "field 'mNewTab'", RelativeLayout.class);
    newTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTab(v);
      }
    });
    target.mRecycleTabTv = Utils.findRequiredViewAsType(source, R.id.tv_recycle_coupon, "field 'mRecycleTabTv'", TextView.class);
    target.mNewTabTv = Utils.findRequiredViewAsType(source, R.id.rv_coupon_new_phone, "field 'mNewTabTv'", TextView.class);
    // The underlines are plain Views, so no cast is needed.
    target.mRecycleLine = Utils.findRequiredView(source, R.id.line_recycle, "field 'mRecycleLine'");
    target.mNewTabLine = Utils.findRequiredView(source, R.id.line_new_phone, "field 'mNewTabLine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'jumpToExchangePage'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToExchangePage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleTab = null;
    target.mNewTab = null;
    target.mRecycleTabTv = null;
    target.mNewTabTv = null;
    target.mRecycleLine = null;
    target.mNewTabLine = null;

    // Detaching listeners stops the views from keeping the anonymous listeners, and through them
    // the activity, reachable.
    recycleTabView.setOnClickListener(null);
    recycleTabView = null;
    newTabView.setOnClickListener(null);
    newTabView = null;
    backView.setOnClickListener(null);
    backView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    this.target = null;
  }
}
