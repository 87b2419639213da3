/*
 * Sets one of three bundled asset typefaces, or the bold style, on a TextView. Every font setter
 * goes through apply, which takes the typeface from a process-wide cache that load fills on first
 * use. A null view is ignored everywhere.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies the app's asset fonts to text views. Each font is loaded once and cached.
 */
public class FontHelper {

    private static final String ICON_FONT = "iconfont.ttf";
    private static final String ICON_FONT_V4 = "iconfont_v4.ttf";
    private static final String DIN_FONT = "DIN-Medium.ttf";

    /**
     * Keyed by asset file name. It is shared by all threads, so it is only read or written inside
     * synchronized (CACHE).
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontHelper() {
    }

    /**
     * The icon font: glyph codes in the text show as icons.
     */
    public static void setIconFont(TextView textView) {
        apply(textView, ICON_FONT);
    }

    /**
     * The fourth-generation icon font used by the newer home and category pages.
     */
    public static void setIconFontV4(TextView textView) {
        apply(textView, ICON_FONT_V4);
    }

    /**
     * The DIN number font for prices and amounts.
     */
    public static void setDinFont(TextView textView) {
        apply(textView, DIN_FONT);
    }

    /**
     * Bold text in the view's current font family.
     */
    public static void setBoldFont(TextView textView) {
        if (textView != null) {
            // Keeps the view's current family and asks for the bold style on top of it.
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
    }

    private static void apply(TextView textView, String asset) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(load(textView.getContext(), asset));
    }

    private static Typeface load(Context context, String asset) {
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(asset);
            if (typeface == null) {
                // Reads through the application context, which is the same for every caller, so
                // the cached typeface does not depend on which screen loaded it first. If the
                // asset is missing, createFromAsset throws and nothing is cached, so the next call
                // tries again.
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
                CACHE.put(asset, typeface);
            }
            return typeface;
        }
    }
}
