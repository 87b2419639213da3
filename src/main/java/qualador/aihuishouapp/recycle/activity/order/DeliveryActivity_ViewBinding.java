/*
 * Looks up DeliveryActivity's views in the source tree, stores them in the activity's fields, and
 * attaches click listeners that all forward to target.onClick. Seven clickable views are kept in
 * private fields so that unbind can detach their listeners later. Four of them, rl_logistics,
 * ll_express_note, tv_call_express and iv_scan_trade_no, are only click targets and have no
 * activity field. unbind clears every field and listener, and it may be called just once.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryActivity_ViewBinding<T extends DeliveryActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  protected T target;

  private View ivBackView;

  private View btnDeliverView;

  private View llCollapseActionView;

  private View rlLogisticsView;

  private View llExpressNoteView;

  private View tvCallExpressView;

  private View ivScanTradeNoView;

  @UiThread
  public DeliveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this description goes into the exception that
    // findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // After one click the debouncing listener ignores further clicks until a posted reset runs on
    // the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field assignment here, because this view has no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDeliveryNo = Utils.findRequiredViewAsType(source, R.id.et_delivery_no, "field 'etDeliveryNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_deliver, "field 'btnDeliver' and method 'onClick'");
    target.btnDeliver = Utils.castView(view, R.id.btn_deliver, "field 'btnDeliver'", Button.class);
    btnDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.iv_collapse = Utils.findRequiredViewAsType(source, R.id.iv_collapse, "field 'iv_collapse'", ImageView.class);
    target.tv_collapse = Utils.findRequiredViewAsType(source, R.id.tv_collapse, "field 'tv_collapse'", TextView.class);
    target.tvMailInstructions = Utils.findRequiredViewAsType(source, R.id.tv_mail_instructions, "field 'tvMailInstructions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collapse_action, "field 'll_collapse_action' and method 'onClick'");
    target.ll_collapse_action = Utils.castView(view, R.id.ll_collapse_action, "field 'll_collapse_action'", LinearLayout.class);
    llCollapseActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is attached here, and the View is kept just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.rl_logistics, "method 'onClick'");
    rlLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express_note, "method 'onClick'");
    llExpressNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_express, "method 'onClick'");
    tvCallExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_trade_no, "method 'onClick'");
    ivScanTradeNoView = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.etDeliveryNo = null;
    target.btnDeliver = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.tvLogistics = null;
    target.iv_collapse = null;
    target.tv_collapse = null;
    target.tvMailInstructions = null;
    target.ll_collapse_action = null;

    // Each listener is removed before its reference is dropped, so these views no longer hold an
    // anonymous class that refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnDeliverView.setOnClickListener(null);
    btnDeliverView = null;
    llCollapseActionView.setOnClickListener(null);
    llCollapseActionView = null;
    rlLogisticsView.setOnClickListener(null);
    rlLogisticsView = null;
    llExpressNoteView.setOnClickListener(null);
    llExpressNoteView = null;
    tvCallExpressView.setOnClickListener(null);
    tvCallExpressView = null;
    ivScanTradeNoView.setOnClickListener(null);
    ivScanTradeNoView = null;

    this.target = null;
  }
}
