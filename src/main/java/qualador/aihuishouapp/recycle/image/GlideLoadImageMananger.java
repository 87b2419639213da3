/*
 * Sends image loads through one eagerly created instance. Each loader first checks canLoad, which
 * walks the view's context back to its activity, and then builds a Glide request bound to the
 * view's context. The overloads differ in how they treat an empty URL and in whether results are
 * cached.
 */
package qualador.aihuishouapp.recycle.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads network images into image views with Glide. Loads are skipped for views whose activity is
 * already finishing or destroyed, where Glide would refuse them.
 */
public class GlideLoadImageMananger {

    private static final GlideLoadImageMananger INSTANCE = new GlideLoadImageMananger();

    private GlideLoadImageMananger() {
    }

    public static GlideLoadImageMananger getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the URL with a cross-fade; an empty URL clears the view.
     */
    public void loadImage(ImageView imageView, String url) {
        if (!canLoad(imageView)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any request still bound to the view, so an earlier image cannot
            // arrive later and overwrite the emptied view, as in a reused list cell.
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(url).crossFade().into(imageView);
    }

    /**
     * Loads a bundled drawable, as for the home banner's placeholder images.
     */
    public void loadImage(ImageView imageView, int resId) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView.getContext()).load(resId).crossFade().into(imageView);
    }

    /**
     * Loads the URL, showing placeholderRes while it loads and errorRes when it fails or the URL
     * is empty.
     */
    public void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (!canLoad(imageView)) {
            return;
        }
        // An empty or null URL is still handed to Glide here, which then shows errorRes; the first
        // overload instead clears the view.
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .crossFade();
        request.into(imageView);
    }

    /**
     * For image captchas: the same URL yields a new picture each time, so nothing is cached.
     */
    public void loadImageCodeImage(ImageView imageView, String url) {
        // An empty URL returns early and leaves the last captcha showing.
        if (!canLoad(imageView) || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Activity activity = findActivity(imageView.getContext());
        // A context with no activity behind it, such as the application context, always passes. An
        // activity blocks loads only while it is finishing or destroyed.
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    private static Activity findActivity(Context context) {
        // Unwraps layers such as ContextThemeWrapper until an Activity is met. A context that is
        // not a ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
