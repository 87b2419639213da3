/*
 * Collects line data sets and caches their combined x and y bounds and their total point count. b
 * asks each set to recompute its own bounds and folds them into these fields. The constructor
 * calls it once, and it must run again after any set's points change, because the getters only
 * return cached values.
 */
package qualador.aihuishouapp.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * All data sets of a line chart and their combined bounds.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private int entryCount;

    public LineData(List<ILineDataSet> dataSets) {
        // A null list becomes an empty one, so d() is 0. A non-null list is kept as given, so
        // later changes to it show up here, though the bounds still need b().
        this.dataSets = dataSets == null ? new ArrayList<ILineDataSet>() : dataSets;
        b();
    }

    /**
     * Number of data sets.
     */
    public int d() {
        return dataSets.size();
    }

    /**
     * The data set at index, or null when there is none.
     */
    public ILineDataSet a(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /**
     * Recomputes the bounds after points of the sets were replaced.
     */
    public void b() {
        // Starts from the extremes so the first non-empty set's bounds win. With no points at all,
        // min stays Float.MAX_VALUE and max stays -Float.MAX_VALUE, so max below min means empty.
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (ILineDataSet set : dataSets) {
            // Runs before the empty check, so even an empty set's own getters are refreshed.
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            entryCount += set.getEntryCount();
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
