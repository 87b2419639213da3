/*
 * Displays the image at one URL and closes on any tap. The URL comes either from start or from the
 * "/image/detail" route. initVars runs route injection and then applies a non-empty "url" extra,
 * and initViews loads the image through GlideLoadImageMananger.
 */
package qualador.aihuishouapp.recycle.activity.common;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Shows one picture on its own, e.g. the map of a metro pickup point. A tap anywhere closes it.
 */
@Route(path = "/image/detail")
public class ImageDetailActivity extends AppBaseActivity {

    @Autowired
    String url;

    /**
     * Uses the same "url" key that route injection reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initVars() {
        // Injection and the check below read the same extra, so url ends up as that extra either
        // way, or null when it is absent.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            url = getIntent().getStringExtra("url");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_detail);
        ImageView imageView = (ImageView) findViewById(R.id.iv_image);
        // A null or empty url leaves the ImageView blank.
        if (!TextUtils.isEmpty(url)) {
            GlideLoadImageMananger.getInstance().loadImage(imageView, url);
        }
        // The listener sits on the root layout, so a tap anywhere on the screen closes it.
        findViewById(R.id.rl_image_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
