package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds titleText and failText and routes text_fail and btn_close clicks to the activity's
 * onClickFail and onClickClose.
 */
public class UsbChargeTestActivity_ViewBinding<T extends UsbChargeTestActivity> implements Unbinder {
  protected T target;

  private View failView;

  private View closeView;

  @UiThread
  public UsbChargeTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.a(source, R.id.text_title, "field 'titleText'", TextView.class);
    view = Utils.a(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
    target.failText = Utils.b(view, R.id.text_fail, "field 'failText'", TextView.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFail();
      }
    });
    view = Utils.a(source, R.id.btn_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }
}
