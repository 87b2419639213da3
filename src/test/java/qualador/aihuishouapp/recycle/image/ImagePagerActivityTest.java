/*
 * Opens the photo pager the way a comment's photo row does. It checks that the pager starts at the
 * given index, keeps its n/total indicator in step with paging, and finishes when a page is
 * clicked. The image URLs point at the host's backend, and the host is stopped after every test.
 */
package qualador.aihuishouapp.recycle.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.SideHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ImagePagerActivityTest {

    /**
     * JUnit builds a fresh test instance for each test, so every test starts its own host.
     */
    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void theCommentPhotosPageFromTheTappedOneAndATapCloses() {
        String base = host.backend.url() + "img/";
        // As a comment's photo row opens it (UserCommentRecycleviewAdapter): the photos and the tapped one.
        Intent intent = new Intent(host.app, ImagePagerActivity.class)
                .putStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS,
                        new ArrayList<>(Arrays.asList(base + "p1.png", base + "p2.png", base + "p3.png")))
                .putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, 1);
        ImagePagerActivity pager = host.open(intent);
        TextView indicator = pager.findViewById(R.id.tv_indicator);
        // Index 1 is the second of three URLs, and the indicator counts from one, so it reads 2/3.
        assertEquals("2/3", indicator.getText().toString());

        ViewPager photos = pager.findViewById(R.id.vp_image);
        photos.setCurrentItem(2);
        // Setting item 2 updates the indicator straight away, with no looper step in between.
        assertEquals("3/3", indicator.getText().toString());
        // The step lets the pager settle before one of its child pages is clicked, and that click
        // must finish the activity.
        host.step();
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        assertTrue(pager.isFinishing());
    }
}
