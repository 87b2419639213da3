/*
 * Collects an optional drawable resource and then picks the matching HorizontalDivider constructor
 * in build.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;

/**
 * Builds a HorizontalDivider: newBuilder(context).drawable(R.drawable.x).build(). Without a
 * drawable the default 1px grey line is used.
 */
public class HorizontalDividerBuilder {
    private final Context context;
    private int drawableRes;

    private HorizontalDividerBuilder(Context context) {
        this.context = context;
    }

    public static HorizontalDividerBuilder newBuilder(Context context) {
        return new HorizontalDividerBuilder(context);
    }

    public HorizontalDividerBuilder drawable(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    public HorizontalDivider build() {
        // A drawableRes of 0 means none was given, since that is the int field's default, and
        // falls back to the grey line.
        return drawableRes == 0 ? new HorizontalDivider(context) : new HorizontalDivider(context, drawableRes);
    }
}
