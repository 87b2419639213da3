/*
 * Butter Knife binding for the address search screen. The constructor looks up five views in the
 * source layout and writes them into the activity's fields, then sends debounced clicks on the
 * cancel and confirm views to the activity's onClick. unbind nulls those five fields and then the
 * target, so it can succeed only once.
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

public class ExpressAddressLocationActivity_ViewBinding<T extends ExpressAddressLocationActivity> implements Unbinder {
  protected T target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public ExpressAddressLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error; lookups stop at the first failure.
    target.editTextWithDel = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'editTextWithDel'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.rvNearList = Utils.findRequiredViewAsType(source, R.id.rv_near_list, "field 'rvNearList'", RecyclerView.class);
    target.tvErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_error_content, "field 'tvErrorContent'", TextView.class);
    target.llAddressError = Utils.findRequiredViewAsType(source, R.id.ll_address_error, "field 'llAddressError'", LinearLayout.class);
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // The debounced listener drops a tap that comes right after an accepted one, so a quick double
    // tap reaches onClick once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying target to a local lets the null check and the field clearing work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextWithDel = null;
    target.rvSearch = null;
    target.rvNearList = null;
    target.tvErrorContent = null;
    target.llAddressError = null;

    // Clearing target marks the binding as released, which is what makes a second unbind throw.
    this.target = null;
  }
}
