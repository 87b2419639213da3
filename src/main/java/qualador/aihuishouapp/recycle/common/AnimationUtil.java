/*
 * Three static helpers for view animation. One builds a height animator that the caller configures
 * and starts. The other two slide a view vertically over a fixed 300 ms, making it visible before
 * a show and GONE after a hide.
 */
package qualador.aihuishouapp.recycle.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * View animations used by the home and order screens.
 */
public class AnimationUtil {

    /**
     * Used only by the two slide helpers; the height animator keeps ValueAnimator's default
     * duration unless the caller sets one.
     */
    private static final long DURATION = 300;

    private AnimationUtil() {
    }

    /**
     * An animator (not started) that moves the view's layout height from start to end pixels,
     * requesting a layout on every frame. The caller sets duration and listeners and starts it.
     */
    public static ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(animation -> {
            // Reads the view's existing layout params on each frame, so the view must already have
            // them, as it does once it is added to a parent.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return animator;
    }

    /**
     * Makes the view visible and slides it vertically from translation fromY to toY.
     */
    public static void showWithTranslate(View view, float fromY, float toY) {
        // Made visible first so the slide is seen from its first frame; translationY jumps to
        // fromY when the animator starts.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        animator.setDuration(DURATION);
        animator.start();
    }

    /**
     * Slides the view vertically from translation fromY to toY, then hides it (GONE).
     */
    public static void hideWithTranslate(final View view, float fromY, float toY) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also runs when the animator is cancelled, so a cancelled hide still
            // leaves the view GONE.
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
