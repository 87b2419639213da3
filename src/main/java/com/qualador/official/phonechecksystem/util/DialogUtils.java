/*
 * Builds a centred, non-cancelable loading dialog whose spinner turns once every 1500 ms at
 * constant speed. The rotation starts when the view is inflated and again whenever the view is
 * attached to a window, and the dismiss listener clears it. The dialog is returned unshown, so the
 * caller shows and dismisses it.
 */
package com.qualador.official.phonechecksystem.util;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnDismissListener;

public class DialogUtils {

    public static DialogPlus showLoadingDialog(Context context, String loadText) {
        // Pivots at 0.5 of the view's own width and height, so the image spins around its centre.
        final RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1500);
        // Inflated with no parent; the content width and height set below wrap it.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) (view.findViewById(R.id.load_content))).setText(loadText);
        view.findViewById(R.id.imageViewLoading).startAnimation(rotateAnimation);
        // DialogPlus attaches the content view each time it shows.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The same animation object is started again each time the dialog shows.
                view.findViewById(R.id.imageViewLoading).startAnimation(rotateAnimation);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Not cancelable, so back presses and outside taps do not close it; only dismiss does.
        DialogPlus dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setCancelable(false)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Clearing the animation here stops the spin; the attach listener restarts
                        // it the next time the dialog shows.
                        view.findViewById(R.id.imageViewLoading).setAnimation(null);
                    }
                })
                .create();
        return dialogPlus;
    }

}
