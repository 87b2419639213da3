/*
 * Binds tv_appoint and ll_contract_express to ExpressDeliveryActivity fields and sends clicks on
 * them and on iv_back to target.onClick through debouncing listeners. unbind clears the two
 * fields, detaches all three listeners, and throws if it is called a second time.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressDeliveryActivity_ViewBinding<T extends ExpressDeliveryActivity> implements Unbinder {
  protected T target;

  private View tvAppointView;

  private View llContractExpressView;

  private View ivBackView;

  @UiThread
  public ExpressDeliveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_appoint, "field 'tv_appoint' and method 'onClick'");
    target.tv_appoint = Utils.castView(view, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
    tvAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contract_express, "field 'll_contract_express' and method 'onClick'");
    target.ll_contract_express = Utils.castView(view, R.id.ll_contract_express, "field 'll_contract_express'", LinearLayout.class);
    llContractExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is null after the first unbind, a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_appoint = null;
    target.ll_contract_express = null;

    // The listener references are kept only so these views can be detached, which releases the
    // activity.
    tvAppointView.setOnClickListener(null);
    tvAppointView = null;
    llContractExpressView.setOnClickListener(null);
    llContractExpressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
