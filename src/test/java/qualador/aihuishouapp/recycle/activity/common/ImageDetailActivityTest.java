/*
 * Checks the deep link to the image viewer. A link carrying an encoded picture URL goes through
 * SchemeFilterActivity, which starts ImageDetailActivity with that URL. A tap on the picture then
 * finishes the viewer. The host is created for each test and stopped after it.
 */
package qualador.aihuishouapp.recycle.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        // The picture URL is encoded so its own colon and slashes stay inside the link's url
        // parameter.
        SchemeFilterActivity.start(host.caller(), "ahsphone://app.qualador.com/image/detail?url=" + Uri.encode(picture));
        host.open(host.awaitStarted(SchemeFilterActivity.class));
        Intent shown = host.awaitStarted(ImageDetailActivity.class);

        ImageDetailActivity detail = host.open(shown);
        assertEquals(picture, detail.url);
        // a tap in the middle of the screen, where the picture is, closes it
        host.step();
        View screen = detail.getWindow().getDecorView();
        float x = screen.getWidth() / 2f, y = screen.getHeight() / 2f;
        // A down and an up at the same point, ten milliseconds apart, make a single tap rather
        // than a drag or a long press.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Another step lets the click handling run before the finishing state is checked.
        host.step();
        assertTrue(detail.isFinishing());
    }
}
