/*
 * Constructed with the activity and its root view, this looks up each bound view and stores it in
 * the activity's fields. It keeps its own references to the two clickable views so that unbind can
 * detach their listeners. Clicks pass through DebouncingOnClickListener, which drops rapid repeat
 * clicks before they reach the handlers.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CouponExchangeActivity's code field and exchange button with the exchange and back
 * handlers; unbind() clears them and may run only once.
 */
public class CouponExchangeActivity_ViewBinding<T extends CouponExchangeActivity> implements Unbinder {
  protected T target;

  private View exchangeView;

  private View backView;

  @UiThread
  public CouponExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'mExchangeTv' and method 'onExchangeClick'");
    target.mExchangeTv = Utils.castView(view, R.id.tv_exchange, "field 'mExchangeTv'", TextView.class);
    // Kept so unbind can still remove the listener after the activity's field has been cleared.
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeClick();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_edit_text, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Setting target to null at the end marks the bindings as cleared, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExchangeTv = null;
    target.mEditText = null;

    // Listeners are detached so the views no longer reach the activity through the handlers.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
