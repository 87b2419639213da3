// A replacement for daasuu's BubblePopupHelper: a PopupWindow showing a BubbleLayout at its wrapped
// size, with a transparent background so only the bubble shows. a(...) is the callers' name for
// create(...).
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupHelper {

    public static PopupWindow create(Context context, BubbleLayout bubbleLayout) {
        PopupWindow popup = new PopupWindow(context);
        // A bubble found inside an inflated layout is shown with that layout around it.
        popup.setContentView(bubbleLayout.getParent() != null ? bubbleLayout.getRootView() : bubbleLayout);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        return popup;
    }

    public static PopupWindow a(Context context, BubbleLayout bubbleLayout) {
        return create(context, bubbleLayout);
    }
}
