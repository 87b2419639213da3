/*
 * Exposes the ViewPager inside Banner by searching the banner's child views. getViewPager walks
 * the hierarchy again on every call, so it costs one tree walk each time and returns null until
 * Banner has added its pager.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;

/**
 * The home banner: a Banner that hands out its pager, so the screen can size the pager and set
 * the gap between pages.
 */
public class XBanner extends Banner {

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pager that shows the banner images, or null if the banner has none.
     */
    public ViewPager getViewPager() {
        return findPager(this);
    }

    /**
     * Searches depth-first with children in order: the first pager found wins, and a nested group
     * is searched fully before its later siblings.
     */
    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager pager = findPager((ViewGroup) child);
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}
