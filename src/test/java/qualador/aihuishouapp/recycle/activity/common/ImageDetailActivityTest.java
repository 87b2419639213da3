package qualador.aihuishouapp.recycle.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.home.SchemeFilterActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ImageDetailActivityTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void anImageLinkOpensThePictureWhichATapCloses() {
        String picture = host.backend.url() + "img/metro.png";
        SchemeFilterActivity.start(host.caller(), "ahsphone://app.qualador.com/image/detail?url=" + Uri.encode(picture));
        host.open(host.awaitStarted(SchemeFilterActivity.class));
        Intent shown = host.awaitStarted(ImageDetailActivity.class);

        ImageDetailActivity detail = host.open(shown);
        assertEquals(picture, detail.url);
        detail.findViewById(R.id.rl_image_detail).performClick();
        assertTrue(detail.isFinishing());
    }
}
