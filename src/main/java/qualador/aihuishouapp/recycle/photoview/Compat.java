/*
 * Static helper for decoding motion event actions; the class has no instances.
 */
package qualador.aihuishouapp.recycle.photoview;

import android.view.MotionEvent;

/**
 * Helpers the gesture detectors share.
 */
public class Compat {

    private Compat() {
    }

    /**
     * The pointer index packed into a motion event's action, e.g. for ACTION_POINTER_UP.
     */
    public static int getPointerIndex(int action) {
        // Example: action 0x0106 masks to 0x0100, and shifting by 8 gives pointer index 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
