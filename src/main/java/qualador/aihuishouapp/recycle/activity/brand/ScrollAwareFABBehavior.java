/*
 * A CoordinatorLayout behavior that slides its attached view down out of sight when a vertical
 * nested scroll consumes positive dy, and slides it back when dy is negative. The layout's
 * nested-scroll callbacks drive hide and show, and each of them runs a 200 ms translation
 * animation. The shared animating flag is raised when an animation starts and lowered when it
 * ends, so scroll events that arrive mid-animation are ignored. Devices below API 19 never react.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<View> {

    private Context mContext;
    /**
     * Shared by both hide and show so the slide-out and slide-in ease the same way.
     */
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private ViewPropertyAnimator cachedAnimator = null;
    /**
     * True from the first line of hide or show until that animation's onAnimationEnd;
     * onNestedScroll checks it to avoid stacking animations.
     */
    private boolean animating = false;

    /**
     * The (Context, AttributeSet) signature lets the behavior be declared in layout XML; the
     * context is kept so hide can read the translation dimension.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
        mContext = context;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true subscribes this behavior to onNestedScroll for the gesture; an axes value
        // equal to vertical qualifies, and any other value falls back to the base class decision.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        //If the layout sdk above 19
        if (Build.VERSION.SDK_INT >= 19) {
            if (!animating) {
                //If dy>0, FAB should be hide, while if dy<0,FAB should be show
                if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
                    hide(child);
                } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
                    show(child);
                }
            }
        }
    }

    protected void hide(final View view) {
        animating = true;
        // translationYBy is relative, so the view moves down by the dimension's pixel size from
        // wherever it sits; for example a 56px dimension takes it from 0 to 56.
        ViewPropertyAnimator animator = view.animate().translationYBy(mContext.getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY)).setInterpolator(INTERPOLATOR).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Marking the view GONE after the slide is what lets onNestedScroll's visibility
                // check later pick show.
                view.setVisibility(View.GONE);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide immediately starts show, and animating stays true through the
                // switch.
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    protected void show(final View view) {
        animating = true;
        // translationY(0) is absolute, so the view returns to its resting place however far hide
        // moved it.
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(INTERPOLATOR).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible when the slide-in begins, because hide left it GONE.
                view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                hide(view);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
