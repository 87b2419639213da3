// A plain stand-in for React Native's ReactRootView. The JavaScript engine that would render the
// module can't run on the JVM, so once started the view shows a notice naming the module.
// a(manager, moduleName, props) starts the module, a() unmounts it.
package com.facebook.react;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactRootView extends FrameLayout {
    private TextView notice;

    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** startReactApplication. */
    public void a(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        if (notice == null) {
            notice = new TextView(getContext());
            notice.setGravity(Gravity.CENTER);
            notice.setTextColor(Color.DKGRAY);
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            notice.setPadding(pad, pad, pad, pad);
            addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        notice.setText("React Native: " + moduleName);
    }

    /** unmountReactApplication. */
    public void a() {
        if (notice != null) {
            removeView(notice);
            notice = null;
        }
    }
}
