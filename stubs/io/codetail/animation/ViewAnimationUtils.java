// A replacement for codetail's CircularReveal ViewAnimationUtils: a circular reveal (or hide) of a
// view, by the platform's animator from Android 5.0 and by a fade before. a(...) is the callers'
// name for createCircularReveal(...).
package io.codetail.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

public class ViewAnimationUtils {

    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        }
        // Below Android 5.0 the center is ignored and the radii only choose fade in or out, where
        // the library clips a circle.
        return startRadius <= endRadius
                ? ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
                : ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }

    public static Animator a(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }
}
