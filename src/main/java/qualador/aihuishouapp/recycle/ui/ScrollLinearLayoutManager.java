/*
 * Lets a caller switch off vertical scrolling for a RecyclerView's linear layout, so the list
 * stops scrolling on its own while the flag is false.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off, for lists nested in a
 * scrolling parent that should scroll the page instead.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag is read on every call, so a change takes effect at the next scroll.
        return scrollEnabled && super.canScrollVertically();
    }
}
