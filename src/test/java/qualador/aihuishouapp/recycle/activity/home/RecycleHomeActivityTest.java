/*
 * Opens the home screen, which first shows the update dialog for the newer version the backend
 * offers. With native text measurement, it checks that the update note fits its view. It then
 * closes the dialog, checks the quoted model and price, and checks that tapping the product opens
 * the property screen.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;

// real text measures, to see whether the note fits its box
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecycleHomeActivityTest extends UserScreens {

    /** The home offers the stand-in's newer version with its whole note, then quotes this phone's model. */
    @Test
    public void theUpdateNoteShowsWholeAndThisPhonesModelIsQuoted() {
        launch(RecycleHomeActivity.class, null);
        waitFor("修复已知问题，优化回收流程");
        TextView note = (TextView) view("tv_update_info");
        // A step lays the dialog out, so the sizes read below are real.
        step();
        Rect shown = new Rect();
        assertTrue(note.getGlobalVisibleRect(shown));
        // A visible height equal to the full height means the dialog does not clip the note.
        assertEquals(note.getHeight(), shown.height());
        // The text layout's height must fit inside the view minus its padding; otherwise lines
        // would be cut off.
        assertTrue(note.getLayout().getHeight() <= note.getHeight() - note.getTotalPaddingTop() - note.getTotalPaddingBottom());
        click("close_iv");

        waitFor("估价");
        // The quoted model and its price must both be shown before the product row is tapped.
        assertTrue(texts().toString(), texts().contains("小米 8") && texts().contains("1400"));
        click("ll_product");
        assertEquals(ProductPropertyActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
