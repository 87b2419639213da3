/*
 * Wires WithdrawValidateActivity's views: it assigns passwordInputView and sends clicks on the
 * back image and on the forget-password text to the activity's methods. unbind reverses all of
 * this and may run only once.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.PasswordInputView;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawValidateActivity_ViewBinding<T extends WithdrawValidateActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View forgetPasswordView;

  @UiThread
  public WithdrawValidateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or has a different type.
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PasswordInputView.class);
    backView = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
    // DebouncingOnClickListener drops rapid repeated clicks, so the back handler runs once per
    // burst.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBack();
      }
    });
    forgetPasswordView = Utils.findRequiredView(source, R.id.text_forget_password, "method 'onClickForgetPassword'");
    forgetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickForgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordInputView = null;

    // Listeners are removed before the views are released, so the views stop holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
