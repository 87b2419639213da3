// A replacement for youth5201314's banner 1.x Banner: a ViewPager of the given images, each shown
// by the ImageLoader, turning to the next page every 2 s (back to the first after the last) while
// shown, with an indicator at the bottom: none for style 0, "n/m" for styles 2 and 3, dots
// otherwise. A tap on a page reaches the OnBannerListener. One-letter names as the callers use
// them: a(List) setImages, a(ImageLoader) setImageLoader, a(int) setBannerStyle,
// a(OnBannerListener) setOnBannerListener, a() start, b() startAutoPlay, c() stopAutoPlay.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY_MS = 2000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView numbers;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int style = 1;
    private boolean autoPlay = true;
    private boolean started;
    private boolean attached;

    /**
     * The timer keeps running while a page is dragged; the library's Banner stops auto play on
     * touch down and resumes it on release.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1 && autoPlay && started) {
                // From the last page this scrolls back across every page to the first; the
                // library's banner moves on forward through an extra page at each end.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, DELAY_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(20 * density), Gravity.BOTTOM);
        addView(dots, dotsParams);
        numbers = new TextView(context);
        numbers.setTextColor(Color.WHITE);
        numbers.setBackgroundColor(Color.argb(96, 0, 0, 0));
        int pad = Math.round(6 * density);
        numbers.setPadding(pad, 0, pad, 0);
        addView(numbers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImages(List<?> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    public Banner a(List<?> imageList) {
        return setImages(imageList);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner a(ImageLoader imageLoader) {
        return setImageLoader(imageLoader);
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    public Banner a(int style) {
        return setBannerStyle(style);
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner a(OnBannerListener listener) {
        return setOnBannerListener(listener);
    }

    /** Builds the pages from the images set so far and starts turning them. */
    public Banner start() {
        pager.setAdapter(new ImagePagerAdapter());
        buildIndicator();
        showIndicator(0);
        started = true;
        restartTimer();
        return this;
    }

    public Banner a() {
        return start();
    }

    public void startAutoPlay() {
        autoPlay = true;
        restartTimer();
    }

    public void b() {
        startAutoPlay();
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(turnPage);
    }

    public void c() {
        stopAutoPlay();
    }

    private void restartTimer() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && started && images.size() > 1 && attached) {
            handler.postDelayed(turnPage, DELAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        dots.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(6 * density);
        int gap = Math.round(3 * density);
        // No titles are shown for any style; the library's styles 3 to 5 also show a title for
        // each page.
        boolean showDots = style != 0 && style != 2 && style != 3 && images.size() > 1;
        dots.setVisibility(showDots ? VISIBLE : GONE);
        numbers.setVisibility((style == 2 || style == 3) && images.size() > 0 ? VISIBLE : GONE);
        if (!showDots) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = gap;
            params.rightMargin = gap;
            dots.addView(dot, params);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : Color.argb(128, 255, 255, 255));
            dots.getChildAt(i).setBackground(circle);
        }
        numbers.setText((position + 1) + "/" + images.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
