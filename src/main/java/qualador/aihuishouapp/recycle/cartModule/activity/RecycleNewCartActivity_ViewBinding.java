/*
 * Connects a cart screen's views to its fields and click handlers, and undoes that on unbind. The
 * constructor looks up each view by id and fails with the quoted field or method description if a
 * required view is missing. It stores the title and right icon in the target and keeps every
 * clickable view so unbind can detach its listener. Four of the five clicks go to the target's
 * onClick with the tapped view, and the reload button goes to onReloadBtnClicked.
 */
package qualador.aihuishouapp.recycle.cartModule.activity;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleNewCartActivity_ViewBinding<T extends RecycleNewCartActivity> implements Unbinder {
  protected T target;

  private View rightIvView;

  private View reloadBtnView;

  private View backIvView;

  private View submitView;

  private View recycleNowBtnView;

  @UiThread
  public RecycleNewCartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mRightIv' and method 'onClick'");
    target.mRightIv = Utils.castView(view, R.id.iv_right, "field 'mRightIv'", ImageView.class);
    rightIvView = view;
    // DebouncingOnClickListener ignores repeat taps until its reset, posted to the main thread,
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycle_now_btn, "method 'onClick'");
    recycleNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mRightIv = null;

    // Each listener is cleared before its view reference is dropped, so the views no longer reach
    // the target through the anonymous listeners.
    rightIvView.setOnClickListener(null);
    rightIvView = null;
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    recycleNowBtnView.setOnClickListener(null);
    recycleNowBtnView = null;

    this.target = null;
  }
}
