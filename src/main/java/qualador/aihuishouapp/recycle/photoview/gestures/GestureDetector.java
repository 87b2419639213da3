/*
 * Contract for touch handlers: the caller feeds raw events in and sets the listener that receives
 * the gestures they recognise.
 */
package qualador.aihuishouapp.recycle.photoview.gestures;

import android.view.MotionEvent;

/**
 * Turns the touch events of a photo view into drags and flings for its listener.
 */
public interface GestureDetector {

    /**
     * True when the event was used.
     */
    boolean onTouchEvent(MotionEvent ev);

    /**
     * True while a pinch is going on.
     */
    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
