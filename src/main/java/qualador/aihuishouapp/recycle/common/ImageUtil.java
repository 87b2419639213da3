/*
 * Loads an image URL through Glide as a Bitmap only to learn its proportions, then reports height
 * divided by width through ImageAspectRatioCallBack.
 */
package qualador.aihuishouapp.recycle.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageUtil {

    /**
     * An empty url starts no load, so the callback never fires. The callback runs only from
     * onResourceReady, and only when the width is above 0 and a callback was given. Example: an
     * 800×600 bitmap reports 600/800 = 0.75.
     */
    public static  void  loadImageAspectRatio(Context context, String url, ImageAspectRatioCallBack imageAspectRatioCallBack){
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if(width>0 ){
                        if(imageAspectRatioCallBack!=null){
                            imageAspectRatioCallBack.onAspectRatio((float) height/width);
                        }
                    }
                }
            });
        }
    }

    public interface  ImageAspectRatioCallBack{
        void  onAspectRatio(float ratio);
    }

}
