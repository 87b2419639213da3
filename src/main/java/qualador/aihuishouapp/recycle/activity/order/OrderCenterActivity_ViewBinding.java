/*
 * Binds the order-center layout's views into fields of an OrderCenterActivity and wires the reload
 * button and back icon to the activity's handlers. The constructor looks up each view by id in
 * source, casts it to the field's type, and keeps the two clickable views so that unbind can
 * detach their listeners later. unbind nulls every bound field and then itself, so it can run only
 * once per binding.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderCenterActivity_ViewBinding<T extends OrderCenterActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  private View viewReloadBtn;

  private View viewBack;

  @UiThread
  public OrderCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "field 'commonReloadBtnId' and method 'onReloadBtnClicked'");
    target.commonReloadBtnId = Utils.castView(view, R.id.common_reload_btn_id, "field 'commonReloadBtnId'", Button.class);
    viewReloadBtn = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
    target.noNetworkLayoutId = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'noNetworkLayoutId'", LinearLayout.class);
    target.loadingLayoutId = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'loadingLayoutId'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    // lineView is bound as a plain View with no cast, so any view type under that id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than hitting the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonReloadBtnId = null;
    target.noNetworkLayoutId = null;
    target.loadingLayoutId = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.ptrFrameLayout = null;
    target.lineView = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    viewReloadBtn.setOnClickListener(null);
    viewReloadBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
