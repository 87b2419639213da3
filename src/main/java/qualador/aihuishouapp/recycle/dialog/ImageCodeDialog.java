/*
 * Wraps a picture-captcha input in a BaseDialog. The constructor inflates the content view,
 * watches the input to enable the sure button, and loads the captcha image when a URL is given.
 * show() builds the dialog through createDialog() only on its first call; that step applies the
 * title and cancel flags and routes the sure, refresh and cancel clicks to a single
 * OnClickListener. Dismissing clears the typed code. setTitle and setClickListener must therefore
 * be called before the first show().
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

public class ImageCodeDialog {

  private String title;

  /**
   * Defaults applied in createDialog(): the back key can cancel the dialog, but a touch outside it
   * cannot.
   */
  private boolean cancelable = true, canceledOnTouchOutside = false;

  ImageCodeDialog.OnClickListener clickListener;

  /**
   * Called after the typed code is cleared on dismiss, and only when it is non-null.
   */
  ImageCodeDialog.OnDismissListener dismissListener;

  private EditText codeEdit;

  TextView sureView, tipView, titleView;

  private Context context;

  /**
   * Stays null until the first show(), so dismiss() before then does nothing.
   */
  private BaseDialog baseDialog;

  View contentView;

  private ImageView codeImage;

  public ImageCodeDialog(Context context, String mImageUrl) {
    this.context = context;
    initView(mImageUrl);
  }

  public ImageCodeDialog(Context context) {
    this(context, null);
  }

  private void initView(String mImageUmageUrl) {
    contentView = LayoutInflater.from(context).inflate(R.layout.dialog_img_identity_code_content, null);

    codeEdit = (EditText) contentView.findViewById(R.id.edit_code);
    tipView = (TextView) contentView.findViewById(R.id.tv_tip);
    codeImage = (ImageView) contentView.findViewById(R.id.sv_identity_code);
    sureView = (TextView) contentView.findViewById(R.id.tv_sure);
    titleView = (TextView) contentView.findViewById(R.id.tv_title);

    // RxBinding emits the current text on subscribe, so the sure button starts disabled for an
    // empty field. Any later edit also hides a previous error tip.
    RxTextView.textChanges(codeEdit).subscribe(new Consumer<CharSequence>() {
      @Override
      public void accept(CharSequence charSequence) throws Exception {
        if (!TextUtils.isEmpty(charSequence)) {
          sureView.setEnabled(true);
        } else {
          sureView.setEnabled(false);
        }
        tipView.setVisibility(View.GONE);
      }
    });

    // A null or empty URL, as the one-argument constructor passes, skips loading; loadImage() can
    // supply the image later.
    if (!TextUtils.isEmpty(mImageUmageUrl)) {
      GlideLoadImageMananger.getInstance().loadImageCodeImage(codeImage, mImageUmageUrl);
    }
  }

  public BaseDialog createDialog() {

    // An empty title keeps whatever text the layout already has.
    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    }

    final BaseDialog dialog = new BaseDialog(context);

    dialog.setCancelable(cancelable);
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

    dialog.setContentView(contentView);
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface di) {
        // Clearing here also fires the text watcher, which disables the sure button, so a reopened
        // dialog starts empty.
        setCode("");
        if (dismissListener != null) {
          dismissListener.onDismiss(dialog);
        }
      }
    });

    // All three buttons report to the same listener with the clicked view, so the caller tells
    // them apart by v.getId(). None of them dismisses the dialog itself.
    sureView.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      @SensorsDataInstrumented
      public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        if (clickListener != null) {
          clickListener.onClick(dialog, v);
        }

      }
    });

    contentView.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      @SensorsDataInstrumented
      public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        if (clickListener != null) {
          clickListener.onClick(dialog, v);
        }
      }
    });

    contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      @SensorsDataInstrumented
      public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        if (clickListener != null) {
          clickListener.onClick(dialog, v);
        }
      }
    });
    return dialog;
  }


  /**
   * 设置按钮点击事件
   *
   * @param clickListener 事件
   */
  public ImageCodeDialog setClickListener(ImageCodeDialog.OnClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }


  public ImageCodeDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * A null tip only blanks the text and leaves visibility unchanged, while a non-null tip also
   * makes it visible. The next edit of the code hides it again.
   */
  public void setTip(String tip) {
    if (tipView != null) {
      if (tip == null) {
        tipView.setText("");
      } else {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(tip);
      }
    }

  }


  /**
   * get Edittext Content
   */
  public String getCode() {
    return codeEdit == null ? "" : codeEdit.getText().toString();
  }


  public void setCode(String text) {
    if (codeEdit != null) {
      codeEdit.setText(text);
    }
  }


  /**
   * Unlike the constructor, this does not check the URL for emptiness; it passes the URL straight
   * to the image manager.
   */
  public void loadImage(String mImageUrl) {
    if (codeImage != null) {
      GlideLoadImageMananger.getInstance().loadImageCodeImage(codeImage, mImageUrl);
    }
  }


  public void dismiss() {
    if (baseDialog != null && baseDialog.isShowing()) {
      baseDialog.dismiss();
    }
  }

  /**
   * Later calls reuse the dialog built on the first call, so a title set afterwards is not
   * applied. The dialog is not shown again while it is already showing.
   */
  public void show() {
    if (baseDialog == null) {
      baseDialog = createDialog();
    }
    if (!baseDialog.isShowing()) {
      baseDialog.show();
    }
  }

  interface OnDismissListener {

    void onDismiss(Dialog dialog);
  }

  public interface OnClickListener {

    void onClick(Dialog dialog, View v);
  }

}
