// A replacement for Chris Banes' (handmark) Android-PullToRefresh PullToRefreshBase, with the
// additions the app's copy had (the head-pull listener, setStateState). A vertical layout holding a
// header (spinner and "下拉刷新" / "释放立即刷新" / "正在刷新…") above the refreshable view; views
// added from XML go into the refreshable view. When the refreshable view is at its top, dragging
// down pulls the header into sight (at half the finger's speed); letting go past the header's
// height refreshes: the header stays, the OnRefreshListener runs, and onRefreshComplete (d() to the
// callers) puts it away. The head-pull listener hears the layout's scroll offset, negative while
// pulled.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final LinearLayout header;
    private final TextView headerText;
    private final ProgressBar headerSpinner;
    private final int headerHeight;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> refreshListener;
    private OnHeadPullListener headPullListener;
    private float downY;
    private float downX;
    private boolean beingDragged;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes such as ptrMode are not read here, so the mode stays PULL_FROM_START
        // until setMode, unlike the library, which takes its mode and looks from the layout's
        // attributes.
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = Math.round(60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        headerSpinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerSpinner.setVisibility(GONE);
        headerText = new TextView(context);
        headerText.setTextColor(Color.GRAY);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        headerText.setPadding(Math.round(8 * density), 0, 0, 0);
        header.addView(headerSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(headerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        headerParams.topMargin = -headerHeight;
        super.addView(header, -1, headerParams);

        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        updateHeader();
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its top, so a pull may start. */
    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Views from XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup && child != header && child != refreshableView) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public Mode getMode() {
        return mode;
    }

    public State getState() {
        return state;
    }

    /** Sets the state as it is, without moving the header. */
    public void setStateState(State state) {
        this.state = state;
        updateHeader();
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.refreshListener = listener;
    }

    public void setOnHeadPullEventListener(OnHeadPullListener listener) {
        this.headPullListener = listener;
    }

    /** Ends a refresh: the header goes away. */
    public void onRefreshComplete() {
        if (isRefreshing()) {
            state = State.RESET;
            updateHeader();
            moveHeader(0);
        }
    }

    public void d() {
        onRefreshComplete();
    }

    private boolean pullAllowed() {
        // Only pulls at the top are handled: PULL_FROM_END alone allows no pull, and BOTH acts
        // like PULL_FROM_START, unlike the library, which also pulls a footer up from the bottom.
        return mode == Mode.PULL_FROM_START || mode == Mode.BOTH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!pullAllowed() || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!beingDragged && dy > touchSlop && dy > Math.abs(event.getX() - downX) && isReadyForPullStart()) {
                    beingDragged = true;
                    downY = event.getY();
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullAllowed() || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return isReadyForPullStart();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    beingDragged = event.getY() - downY > touchSlop && isReadyForPullStart();
                    downY = event.getY();
                    return beingDragged;
                }
                int value = Math.round(Math.min(0, downY - event.getY()) / FRICTION);
                state = -value >= headerHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                updateHeader();
                moveHeader(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == State.RELEASE_TO_REFRESH && refreshListener != null) {
                        state = State.REFRESHING;
                        updateHeader();
                        moveHeader(-headerHeight);
                        refreshListener.onRefresh(this);
                    } else {
                        state = State.RESET;
                        updateHeader();
                        moveHeader(0);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void moveHeader(int value) {
        // The header jumps straight to its place, also on release and when a refresh ends, where
        // the library's PullToRefreshBase moves it with a smooth scroll.
        scrollTo(0, value);
        if (headPullListener != null) {
            headPullListener.a(value);
        }
    }

    private void updateHeader() {
        switch (state) {
            case RELEASE_TO_REFRESH:
                headerText.setText("释放立即刷新");
                headerSpinner.setVisibility(GONE);
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                headerText.setText("正在刷新…");
                headerSpinner.setVisibility(VISIBLE);
                break;
            default:
                headerText.setText("下拉刷新");
                headerSpinner.setVisibility(GONE);
                break;
        }
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Hears the header's pull: the layout's scroll offset, negative while pulled down, 0 at rest. */
    public interface OnHeadPullListener {
        void a(int offset);
    }
}
