/*
 * Binds a CabinetSearchActivity's search box and RecyclerView from the inflated view tree and
 * sends taps on the back icon to the activity's onBackClick through a debouncing listener. The
 * constructor does every lookup up front and fails if a required id is absent. unbind undoes this
 * by clearing the activity's fields and detaching the listener, and a second call throws.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.ClearEditText;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CabinetSearchActivity_ViewBinding<T extends CabinetSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener it set on the back icon.
   */
  private View backView;

  @UiThread
  public CabinetSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editTextWithDel = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'editTextWithDel'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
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
    // A null target means unbind already ran, so repeat calls fail rather than touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextWithDel = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
