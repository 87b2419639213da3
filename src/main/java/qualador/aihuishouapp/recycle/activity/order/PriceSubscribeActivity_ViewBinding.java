/*
 * Wires the more-models entry and the back icon of the price subscription layout to the activity's
 * single onClick(View). The tapped view is passed through so the activity can switch on its id.
 * Both views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PriceSubscribeActivity_ViewBinding<T extends PriceSubscribeActivity> implements Unbinder {
  protected T target;

  private View viewMorePhonePrice;

  private View viewBackIcon;

  @UiThread
  public PriceSubscribeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description names the handler for that error.
    view = Utils.findRequiredView(source, R.id.ll_to_subscrib_more_phone_price, "method 'onClick'");
    viewMorePhonePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler tell the two ids apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners capture target, so they are removed before the references are dropped.
    viewMorePhonePrice.setOnClickListener(null);
    viewMorePhonePrice = null;
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;

    this.target = null;
  }
}
