package qualador.aihuishouapp.recycle.photoview.gestures;

/**
 * Receives what a GestureDetector recognised.
 */
public interface OnGestureListener {

    /**
     * The pointer moved by dx, dy pixels since the last call.
     */
    void onDrag(float dx, float dy);

    /**
     * The pointer was let go at startX, startY while moving fast; velocities are in pixels per
     * second.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
