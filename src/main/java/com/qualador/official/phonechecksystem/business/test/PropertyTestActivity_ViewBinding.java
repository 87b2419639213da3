/*
 * Binds `PropertyTestActivity`'s views by id and routes close-button taps to `onClickClose`.
 * `unbind` undoes this and may run only once.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PropertyTestActivity_ViewBinding<T extends PropertyTestActivity> implements Unbinder {
  protected T target;

  private View closeView;

  @UiThread
  public PropertyTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id or the view has the
    // wrong type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'closeBtn' and method 'onClickClose'");
    target.closeBtn = Utils.castView(view, R.id.btn_close, "field 'closeBtn'", ImageButton.class);
    // Kept so `unbind` can detach the close listener after the target's field is cleared.
    closeView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap cancels the test once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'containerLl'", LinearLayout.class);
    target.rootLinear = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'rootLinear'", RelativeLayout.class);
    target.hintLinear = Utils.findRequiredViewAsType(source, R.id.linear_hint, "field 'hintLinear'", LinearLayout.class);
    target.hintNameText = Utils.findRequiredViewAsType(source, R.id.text_hint_name, "field 'hintNameText'", TextView.class);
    target.hintValueText = Utils.findRequiredViewAsType(source, R.id.text_hint_value, "field 'hintValueText'", TextView.class);
    target.fragmentHolder = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'fragmentHolder'", FrameLayout.class);
  }

  /**
   * Clears every bound field and the close listener so the released activity is no longer
   * referenced from its views. A second call throws, because `target` is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.closeBtn = null;
    target.containerLl = null;
    target.rootLinear = null;
    target.hintLinear = null;
    target.hintNameText = null;
    target.hintValueText = null;
    target.fragmentHolder = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
