/*
 * Fills the activity's three TextView fields from the layout and connects the fail and close
 * clicks to its handlers through debounced listeners. unbind sets the fields to null, clears the
 * listeners and marks the binding as used up.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds titleText, hintText and failText and routes text_fail and btn_close clicks to the
 * activity's onClickFail and onClickClose.
 */
public class PSensorTestActivity_ViewBinding<T extends PSensorTestActivity> implements Unbinder {
  /**
   * Null once unbound; unbind checks it to refuse a second call.
   */
  protected T target;

  private View failView;

  private View closeView;

  @UiThread
  public PSensorTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'hintText'", TextView.class);
    // text_fail is looked up once and serves both the failText field and the fail click.
    view = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
    target.failText = Utils.castView(view, R.id.text_fail, "field 'failText'", TextView.class);
    failView = view;
    // Debounced, so a double tap reaches onClickFail once; the activity also disables the button
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFail();
      }
    });
    // The close button has no field; only its view is kept, for unbind.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.hintText = null;
    target.failText = null;

    // Clearing the listeners removes the views' references to the activity.
    failView.setOnClickListener(null);
    failView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
