/*
 * Connects a CameraTestActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's package-private fields and sets debounced click listeners for pass,
 * fail and close. unbind undoes all of this.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of CameraTestActivity and of its subclasses, which have no binding of their
 * own: ButterKnife falls back to the nearest superclass binding.
 */
public class CameraTestActivity_ViewBinding<T extends CameraTestActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View passView;

  private View failView;

  private View closeView;

  @UiThread
  public CameraTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // type, so a layout change fails at bind time.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'hintText'", TextView.class);
    target.previewContainer = Utils.findRequiredViewAsType(source, R.id.fl_camera_preview, "field 'previewContainer'", FrameLayout.class);
    // One lookup serves both the field and the click handler; castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.text_pass, "field 'passText' and method 'onClickPass'");
    target.passText = Utils.castView(view, R.id.text_pass, "field 'passText'", TextView.class);
    passView = view;
    // Debounced: a second tap before the main thread's next post is dropped, so a double tap calls
    // onClickPass once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
    target.failText = Utils.castView(view, R.id.text_fail, "field 'failText'", TextView.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFail();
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.hintText = null;
    target.previewContainer = null;
    target.passText = null;
    target.failText = null;

    // Listeners are cleared so the views no longer hold the activity through their handlers.
    passView.setOnClickListener(null);
    passView = null;
    failView.setOnClickListener(null);
    failView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
