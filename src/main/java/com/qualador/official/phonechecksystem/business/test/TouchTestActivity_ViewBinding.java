/*
 * Binds the touch test screen's views to fields of a TouchTestActivity, and routes clicks on the
 * fail text, the test text and the close button to onClickFail, onClickTest and onClickClose. The
 * constructor looks up each view in the given source and fails fast if one is missing. It also
 * keeps the clicked views so that unbind can later clear the field references and detach the
 * listeners. unbind can succeed only once per binding.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TouchTestActivity_ViewBinding<T extends TouchTestActivity> implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Views that got click listeners, kept only so unbind can detach those listeners.
   */
  private View failView;

  private View testView;

  private View closeView;

  @UiThread
  public TouchTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.mainContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'mainContainerFl'", FrameLayout.class);
    target.testContainerRl = Utils.findRequiredViewAsType(source, R.id.rl_test_container, "field 'testContainerRl'", RelativeLayout.class);
    target.hintContainerLL = Utils.findRequiredViewAsType(source, R.id.ll_hint_container, "field 'hintContainerLL'", LinearLayout.class);
    // The fail text is both a field and a click source, so one lookup serves both and its
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
    target.failText = Utils.castView(view, R.id.text_fail, "field 'failText'", TextView.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_test, "method 'onClickTest'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.mainContainerFl = null;
    target.testContainerRl = null;
    target.hintContainerLL = null;
    target.failText = null;

    // Removing the listeners drops each view's reference to an anonymous listener that holds
    // target.
    failView.setOnClickListener(null);
    failView = null;
    testView.setOnClickListener(null);
    testView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
