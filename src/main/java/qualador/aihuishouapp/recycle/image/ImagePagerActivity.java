/*
 * Reads the URL list and start index in initVars and builds the pager in initViews. loadData is
 * empty because each page loads its own picture. The adapter creates pages on demand, each an
 * ImageView that Glide fills and that closes the activity when tapped. The page listener keeps the
 * counter text in step with the visible page.
 */
package qualador.aihuishouapp.recycle.image;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures full screen, e.g. the photos of a comment. Takes the urls as
 * "image_urls" and the one to open as "image_index"; shows "2/5" for the second of five. A tap
 * on a picture closes the pager.
 */
public class ImagePagerActivity extends AppBaseActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private final List<String> urls = new ArrayList<>();
    private int startIndex;
    private TextView indicator;

    @Override
    protected void initVars() {
        ArrayList<String> extraUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (extraUrls != null) {
            urls.addAll(extraUrls);
        }
        startIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // An out-of-range index falls back to the first picture. Asking for index 7 of 5 URLs, or
        // any index when there are no URLs, opens at 0.
        if (startIndex < 0 || startIndex >= urls.size()) {
            startIndex = 0;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_pager);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_image);
        indicator = (TextView) findViewById(R.id.tv_indicator);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // The adapter must already be set, or the pager ignores this request.
        pager.setCurrentItem(startIndex);
        // The listener fires only when the page changes, so without this direct call opening on
        // page 0 would leave the counter blank.
        showIndicator(startIndex);
    }

    @Override
    protected void loadData() {
    }

    private void showIndicator(int position) {
        // A single picture hides the counter. With no URLs it is hidden too, even though its text
        // would read "1/0".
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This holds because instantiateItem returns the page's ImageView itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each page starts its own load when it is created. Pages the pager drops are removed
            // in destroyItem, then rebuilt and loaded again when the user returns to them.
            GlideLoadImageMananger.getInstance().loadImage(imageView, urls.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
