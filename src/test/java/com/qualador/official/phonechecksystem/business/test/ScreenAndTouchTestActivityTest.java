/*
 * Runs the display and touch steps, starting from step 6 of the check. lcdColor reads the solid
 * background of view_lcd_test after each tap to follow the colour cycle. touch sends a lattice of
 * ACTION_DOWN events to the touch grid. Touching only the upper half must leave the touch step
 * unfinished; touching the whole grid passes it, after which the property screen shows the first
 * question.
 */
package com.qualador.official.phonechecksystem.business.test;

import static com.qualador.official.phonechecksystem.CheckHost.finished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.official.phonechecksystem.CheckHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The screen tests, the last two the app runs: the display shows black, white and blue and the
 * user names what was wrong (colour cast here); touch passes only once every cell of the grid has
 * been touched. The home screen then sends the report and asks the first question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenAndTouchTestActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    /**
     * Casts the background to ColorDrawable, so a background of any other kind would throw
     * ClassCastException here.
     */
    private int lcdColor() {
        return ((ColorDrawable) host.find("view_lcd_test").getBackground()).getColor();
    }

    /** Touches the grid at every point of a 20-px lattice with y below the given height. */
    private static void touch(View grid, int height) {
        // Points start at 10 and move by 20, so each lands in the middle of a 20-px square. For a
        // height of 640, y runs 10, 30, …, 630, which is 32 rows. A new MotionEvent is obtained
        // for every point, and none is recycled.
        for (int y = 10; y < height; y += 20) {
            for (int x = 10; x < grid.getWidth(); x += 20) {
                grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
            }
        }
    }

    @Test
    public void theScreenShowsEachColourThenTouchPassesWhenEveryCellIsTouched() {
        host.enterCheck(6);
        host.tapMainButton();
        host.runUntilOn(ScreenTestActivity.class, 10_000);
        host.tapSlowly("text_test");
        assertEquals(Color.BLACK, lcdColor());
        host.tapSlowly("view_lcd_test");
        assertEquals(Color.WHITE, lcdColor());
        host.tapSlowly("view_lcd_test");
        assertEquals(Color.BLUE, lcdColor());
        host.tapSlowly("view_lcd_test");
        // After the third colour, the text_se_cha button records the display fault, which the
        // expected event below shows as result 5.
        host.tap("text_se_cha");
        host.runUntilOn(TouchTestActivity.class, 10_000);

        host.tapSlowly("text_test");
        View grid = ((ViewGroup) host.find("rl_test_container")).getChildAt(0);
        // Touching half the grid leaves cells untouched, so after a second only the display event
        // may have been recorded.
        touch(grid, grid.getHeight() / 2);
        host.runFor(1_000);
        assertEquals(1, host.events.size());
        // This pass touches every cell, including those already touched in the first pass.
        touch(grid, grid.getHeight());
        host.runUntilOn(PropertyTestActivity.class, 20_000);

        assertEquals(Arrays.asList(finished("屏幕显示", 5, "异常"),
                finished("屏幕触摸", 1, "正常")), host.events);
        assertTrue(host.texts().toString(), host.texts().contains("颜色 9/12"));
    }
}
