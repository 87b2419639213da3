/*
 * A mutable x/y pair. The static factory a always returns a new instance.
 */
package qualador.aihuishouapp.github.mikephil.charting.utils;

/**
 * A point in chart pixels.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF a(float x, float y) {
        return new MPPointF(x, y);
    }
}
