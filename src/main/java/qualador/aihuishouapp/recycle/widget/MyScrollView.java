/*
 * ScrollView that reports its scroll position to one ScrollListener and classifies each report as
 * bottom reached or bottom left, plus top reached. Reports come both from finger moves in
 * onTouchEvent and from onScrollChanged, so a drag usually sends duplicate callbacks, while flings
 * are reported only through onScrollChanged.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * <p>
 * ScrollView监听滚动条，判断当前滚动到底部或者到顶部
 */

public class MyScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public interface ScrollListener {
        // 是否滚动到底部
        void onBottomReached();

        // 滚动监听
        void onScrolled(int scrollY);

        // 已经滚动到顶部
        void onScrollTop();

        // 离开底部
        void onLeaveBottom();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (scrollListener != null) {
                    reportScroll(getScrollY());
                }
                break;
            default:
                break;
        }
        boolean onTouchEvent = super.onTouchEvent(ev);
        // Clears the disallow-intercept flag after ScrollView has handled the event. ViewGroup
        // passes this request up to ancestors, so an enclosing parent may take the gesture again.
        requestDisallowInterceptTouchEvent(false);
        return onTouchEvent;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The child check protects reportScroll, which reads the height of child 0.
        if (scrollListener != null && getChildAt(0) != null) {
            reportScroll(t);
        }
    }

    /** Tells the listener the scroll position and whether it is at the bottom or the top. */
    private void reportScroll(int scrollY) {
        int childHeight = getChildAt(0).getHeight();
        int height = getHeight();
        scrollListener.onScrolled(scrollY);
        // Example with an 800-high view and 2000-high content: scrollY 1000 gives 1800 < 2000, so
        // onLeaveBottom; scrollY 1200 gives 2000, so onBottomReached. Content no taller than the
        // view always counts as being at the bottom.
        if (scrollY + height < childHeight && childHeight > height) {
            // 未滚动至底部
            scrollListener.onLeaveBottom();
        } else {
            scrollListener.onBottomReached();
        }
        // Reported in addition to the bottom call, so short content at scrollY 0 receives both
        // onBottomReached and onScrollTop.
        if (scrollY == 0) {
            scrollListener.onScrollTop();
        }
    }
}
