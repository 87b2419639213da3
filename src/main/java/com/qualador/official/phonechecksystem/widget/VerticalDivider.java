/*
 * Draws a divider drawable under each visible RecyclerView item, plus an optional one above the
 * first child, and reserves matching space through item offsets. getItemOffsets adds the
 * drawable's intrinsic height below every item, and above adapter position 0 when the top divider
 * is on. onDraw then paints the dividers into that space on each draw pass.
 */
package com.qualador.official.phonechecksystem.widget;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表divider
 */
public class VerticalDivider extends RecyclerView.ItemDecoration {

    private Context context;
    private Drawable divider;
    private boolean showTopDivider;
    private boolean withPadding;

    /**
     * The context is kept so onDraw can read the padding dimensions.
     */
    public VerticalDivider(Context mContext, boolean showTopDivider, boolean withPadding) {
        context = mContext;
        divider = mContext.getResources().getDrawable(R.drawable.divider_small);
        this.showTopDivider = showTopDivider;
        this.withPadding = withPadding;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the parent's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts past the child's bottom margin and is one intrinsic height tall,
            // filling the space reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            int paddingLeft = 0;
            int paddingRight = 0;
            // Padding insets apply only to the bottom dividers; the top divider always spans the
            // full content width.
            if (withPadding) {
                paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.divider_padding_left);
                paddingRight = context.getResources().getDimensionPixelSize(R.dimen.divider_padding_right);
            }
            divider.setBounds(left + paddingLeft, top, right - paddingRight, bottom);
            divider.draw(c);
            if (showTopDivider && i == 0) {
                // The top divider ends at the child's top plus its top margin and reaches one
                // intrinsic height above that.
                int childTop = child.getTop();
                int childBottom = childTop + params.topMargin;
                int childHeight = divider.getIntrinsicHeight();
                childTop = childBottom - childHeight;
                divider.setBounds(left, childTop, right, childBottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = divider.getIntrinsicHeight();
        if (showTopDivider && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = divider.getIntrinsicHeight();
        }
    }
}
