/*
 * Connects the about screen's layout to AboutUsActivity. The constructor looks up three views into
 * the activity's fields and attaches debounced click listeners to six other views that forward to
 * the activity's handler methods. It keeps each clicked view so unbind can detach it. unbind
 * reverses all of this and clears target, which makes a second unbind call throw.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both as the activity to clear and as
   * the already-released marker.
   */
  protected T target;

  /**
   * These six view fields exist only so unbind can remove their listeners; the activity keeps no
   * field for these clickable views.
   */
  private View backView;

  private View scoreView;

  private View serviceView;

  private View privacyView;

  private View cooperationView;

  private View checkVersionView;

  /**
   * The constructor is marked for the UI thread because it walks the view tree and sets listeners.
   */
  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the described field or method if
    // the id is absent from source or the view has another type, so a layout that drops one of
    // these ids fails here at binding time.
    target.mNewSignIv = Utils.findRequiredViewAsType(source, R.id.iv_version_new_sign, "field 'mNewSignIv'", ImageView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'mVersionTv'", TextView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_ahs_copy_right, "field 'tvCopyRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    // DebouncingOnClickListener drops a tap that arrives before its posted re-enable runs, so a
    // fast double tap calls the handler once; the flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onCommentClick'");
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onServiceClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onPrivacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooperation, "method 'onCooperationClick'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCooperationClick(v);
      }
    });
    // The whole version row, not an inner view, forwards to checkVersion.
    view = Utils.findRequiredView(source, R.id.ll_check_version, "method 'checkVersion'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkVersion(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the null check and the clearing act on the same reference.
    T target = this.target;
    // A repeated call fails here because the last step of unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewSignIv = null;
    target.mVersionTv = null;
    target.tvCopyRight = null;

    // Listeners are removed because each anonymous listener captures target, and a view still
    // holding one would keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;

    this.target = null;
  }
}
