// A replacement for handmark's PullToRefreshScrollView, with the app's scroll listener: pull to
// refresh around a ScrollView, whose scroll position (and reaching its bottom) the
// OnViewScrollListener hears.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    private OnViewScrollListener scrollListener;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (scrollListener != null) {
                    scrollListener.a(t);
                    View child = getChildCount() > 0 ? getChildAt(0) : null;
                    if (child != null && t + getHeight() >= child.getHeight() + getPaddingBottom()) {
                        scrollListener.a(true);
                    }
                }
            }
        };
        scrollView.setFillViewport(true);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    public void setOnScrollListener(OnViewScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface OnViewScrollListener {
        /** The scroll view's new vertical scroll position. */
        void a(int scrollY);

        /** Called with true when the scroll view reaches its bottom. */
        default void a(boolean reachedBottom) {
        }
    }
}
