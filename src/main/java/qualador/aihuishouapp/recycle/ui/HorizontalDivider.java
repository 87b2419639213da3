/*
 * Draws divider lines for a vertical RecyclerView in two passes that must agree. getItemOffsets
 * reserves the line's height below a row, and above the first row when asked. onDraw then paints
 * the drawable into exactly that reserved space, spanning the list's inner width. Both passes use
 * dividerHeight and isLast, so the reserved space and the painted line stay the same size.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal lines between the rows of a vertical list. By default a 1px light grey line goes
 * between rows only; showFirstDivider adds one above the first row and showLastDivider one below
 * the last. The line's height is the drawable's intrinsic height, or 1px when it has none.
 */
public class HorizontalDivider extends RecyclerView.ItemDecoration {
    /**
     * Light grey. A ColorDrawable reports no intrinsic height, so lines from this color are 1px
     * high.
     */
    private static final int DEFAULT_COLOR = Color.rgb(229, 229, 229);

    private final Drawable divider;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    public HorizontalDivider(Context context) {
        this(context, false, false);
    }

    public HorizontalDivider(Context context, boolean showFirstDivider, boolean showLastDivider) {
        this(new ColorDrawable(DEFAULT_COLOR), showFirstDivider, showLastDivider);
    }

    /**
     * A resource drawable is used with neither a first nor a last divider.
     */
    public HorizontalDivider(Context context, int drawableRes) {
        this(ContextCompat.getDrawable(context, drawableRes), false, false);
    }

    private HorizontalDivider(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this.divider = divider;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    private int dividerHeight() {
        int height = divider.getIntrinsicHeight();
        return height > 0 ? height : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed from the adapter get no space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int height = dividerHeight();
        // Space above the first row is reserved only when a first divider is wanted.
        if (position == 0 && showFirstDivider) {
            outRect.top = height;
        }
        // Every row but the last gets space below it. The last row gets space only with
        // showLastDivider.
        if (!isLast(position, parent) || showLastDivider) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines span the list's inner width between its padding, not the width of each child.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = dividerHeight();
        // Only attached children are visited, so lines are painted just for rows currently on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the child's translation so the lines move with rows during item animations.
            int translationY = Math.round(child.getTranslationY());
            if (position == 0 && showFirstDivider) {
                // Draws the line in the space reserved above the first row, ending at the row's
                // top margin edge.
                int bottom = child.getTop() - params.topMargin + translationY;
                divider.setBounds(left, bottom - height, right, bottom);
                divider.draw(c);
            }
            if (!isLast(position, parent) || showLastDivider) {
                // Draws the line in the space reserved below the row, starting after the row's
                // bottom margin.
                int top = child.getBottom() + params.bottomMargin + translationY;
                divider.setBounds(left, top, right, top + height);
                divider.draw(c);
            }
        }
    }

    private static boolean isLast(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter no position counts as last, so every row gets a line below it.
        return adapter != null && position == adapter.getItemCount() - 1;
    }
}
