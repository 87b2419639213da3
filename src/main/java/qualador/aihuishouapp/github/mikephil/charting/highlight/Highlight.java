/*
 * Pairs a selected value with the index of its data set, and these never change. It also carries a
 * drawn position that setDraw fills in later and that reads 0,0 until then.
 */
package qualador.aihuishouapp.github.mikephil.charting.highlight;

/**
 * A selected point: its values, the data set it belongs to, and where the chart drew it.
 */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public void setDraw(float drawX, float drawY) {
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    /**
     * Same point of the same data set.
     */
    public boolean equalTo(Highlight other) {
        // Compares exact float values and ignores the drawn position. The same point drawn at two
        // places counts as equal, and a NaN value never matches.
        return other != null && other.dataSetIndex == dataSetIndex && other.x == x && other.y == y;
    }
}
