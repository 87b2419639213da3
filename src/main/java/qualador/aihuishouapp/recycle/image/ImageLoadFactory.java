/*
 * Static access point returning the one GlideLoadImageMananger instance; the class cannot be
 * instantiated.
 */
package qualador.aihuishouapp.recycle.image;

/**
 * Hands out the image loader the app uses (Glide).
 */
public class ImageLoadFactory {

    private ImageLoadFactory() {
    }

    public static GlideLoadImageMananger getImageLoadManager() {
        return GlideLoadImageMananger.getInstance();
    }
}
