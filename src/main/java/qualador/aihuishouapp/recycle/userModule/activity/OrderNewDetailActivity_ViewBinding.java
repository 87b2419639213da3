/*
 * Wires an OrderNewDetailActivity to its layout. It assigns the title text view and right icon to
 * the activity's fields and attaches debouncing click listeners to six views. The right icon, copy
 * text, inquiry text and more-attention row all forward to the single onClick(View), which
 * receives the tapped view and must tell them apart itself. Reload goes to onReloadBtnClicked, and
 * back goes to OnBackClick. Each view that gets a listener is also kept in its own field so unbind
 * can detach exactly those listeners before dropping the target. unbind is valid only once per
 * binding.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderNewDetailActivity_ViewBinding<T extends OrderNewDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field below mirrors one listener set in the constructor and exists only so unbind
   * can detach it.
   */
  private View rightIconView;

  private View reloadButtonView;

  private View backView;

  private View copyView;

  private View inquiryInfoView;

  private View moreAttentionView;

  @UiThread
  public OrderNewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // The right icon is looked up once and used twice: it is cast into the activity's mIvRight
    // field and also given the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, this one passes the tapped view to OnBackClick.
        target.OnBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_info, "method 'onClick'");
    inquiryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_attention, "method 'onClick'");
    moreAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which every view field here would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mIvRight = null;

    // Listeners are cleared before the references are dropped so the views no longer call back
    // into a released activity.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    inquiryInfoView.setOnClickListener(null);
    inquiryInfoView = null;
    moreAttentionView.setOnClickListener(null);
    moreAttentionView = null;

    this.target = null;
  }
}
