/*
 * Butter Knife binding for the face-to-face address screen. The constructor copies ten views from
 * the source layout into the activity's fields, then wires five more, cancel, the located address
 * row, re-locate, shop recycle and express recycle, so that each passes the clicked View to the
 * activity's single onClick. unbind nulls the ten fields and then the target, and it can succeed
 * only once. The five click views are kept in this binding, not in the activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceAddressLocaActivity_ViewBinding<T extends FaceAddressLocaActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields exist only to hold the views whose click listeners are set in the
   * constructor; unbind leaves them as they are.
   */
  private View cancelView;

  private View locaAddressClickView;

  private View reLocaView;

  private View shopRecycleView;

  private View expressRecycleView;

  @UiThread
  public FaceAddressLocaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view throws, which leaves every
    // field after it unset.
    target.editTextWithDel = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'editTextWithDel'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.rvNearList = Utils.findRequiredViewAsType(source, R.id.rv_near_list, "field 'rvNearList'", RecyclerView.class);
    target.tvLocaAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_loca_address1, "field 'tvLocaAddress1'", TextView.class);
    target.tvLocaAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_loca_address2, "field 'tvLocaAddress2'", TextView.class);
    target.tvErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_error_content, "field 'tvErrorContent'", TextView.class);
    target.llLocaAddress = Utils.findRequiredViewAsType(source, R.id.ll_loca_address, "field 'llLocaAddress'", LinearLayout.class);
    target.llAddressError = Utils.findRequiredViewAsType(source, R.id.ll_address_error, "field 'llAddressError'", LinearLayout.class);
    target.tvOverContent = Utils.findRequiredViewAsType(source, R.id.tv_over_content, "field 'tvOverContent'", TextView.class);
    target.llAddressOverlay = Utils.findRequiredViewAsType(source, R.id.ll_address_overlay, "field 'llAddressOverlay'", LinearLayout.class);
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // The debounced listener ignores a tap that arrives right after an accepted one, so a double
    // tap on any of these views calls onClick once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_loca_address_click is bound only for clicks and is a separate id from ll_loca_address,
    // which is bound as the llLocaAddress field.
    locaAddressClickView = Utils.findRequiredView(source, R.id.ll_loca_address_click, "method 'onClick'");
    locaAddressClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Re-locate and the two recycle choices share the same onClick as cancel, so a single method
    // handles all five views.
    reLocaView = Utils.findRequiredView(source, R.id.re_loca, "method 'onClick'");
    reLocaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    shopRecycleView = Utils.findRequiredView(source, R.id.tv_shop_recycle, "method 'onClick'");
    shopRecycleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    expressRecycleView = Utils.findRequiredView(source, R.id.tv_express_recycle, "method 'onClick'");
    expressRecycleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The null check makes a repeat call fail fast rather than write nulls into a stale activity.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextWithDel = null;
    target.rvSearch = null;
    target.rvNearList = null;
    target.tvLocaAddress1 = null;
    target.tvLocaAddress2 = null;
    target.tvErrorContent = null;
    target.llLocaAddress = null;
    target.llAddressError = null;
    target.tvOverContent = null;
    target.llAddressOverlay = null;

    // Clearing target after the fields is what makes any later unbind throw.
    this.target = null;
  }
}
