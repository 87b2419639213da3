/*
 * Connects the rl_recycle_cart view in the fragment's layout to UserCenterFragment.onClickEvent
 * through a debouncing click listener, and drops its references on unbind.
 */
package qualador.aihuishouapp.recycle.userModule.fragment;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCenterFragment_ViewBinding<T extends UserCenterFragment> implements Unbinder {
  protected T target;

  private View cartView;

  @UiThread
  public UserCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout lacks rl_recycle_cart; the text names the bound method for that error.
    cartView = Utils.findRequiredView(source, R.id.rl_recycle_cart, "method 'onClickEvent'");
    cartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    cartView = null;

    this.target = null;
  }
}
