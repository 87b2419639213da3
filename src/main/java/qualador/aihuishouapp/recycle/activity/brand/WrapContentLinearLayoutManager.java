/*
 * Passes its arguments straight to LinearLayoutManager, so orientation and reverse layout behave
 * as usual. Only the layout pass is wrapped.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives its data being swapped under it: the
 * IndexOutOfBoundsException RecyclerView throws when an adapter changed without a matching
 * notify is caught, and the layout pass is simply skipped.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // After a skipped pass, the rows on screen can stay stale until the next layout.
            // Exceptions of other types still propagate.
            e.printStackTrace();
        }
    }
}
