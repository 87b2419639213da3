/*
 * Butter Knife binding for the store appointment screen. It fills the title, SMS button and banner
 * fields and sends debounced back-button clicks to onBackClick. unbind nulls those fields,
 * detaches the back listener and clears the target, so only the first call succeeds.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderShopActivity_ViewBinding<T extends OrderShopActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public OrderShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSmsBtn = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'mSmsBtn'", TextView.class);
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mSmsBtn = null;
    target.ivBannerImg = null;

    // Removing the listener drops the anonymous listener's hold on the target, so the back view no
    // longer reaches the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
