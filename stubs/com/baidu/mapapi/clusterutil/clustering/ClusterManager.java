// A plain stand-in for the Baidu map cluster utility's ClusterManager. It groups the items whose
// markers would lie within about 60 pixels of each other at the map's zoom, draws one marker per
// group (the item's own icon for a single item, a numbered disc for a group), regroups when the
// map stops moving, and passes marker taps on to the cluster or item listener.
package com.baidu.mapapi.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {
    private static final int CLUSTER_DISTANCE_PX = 60;

    private final Context context;
    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, StaticCluster<T>> markers = new HashMap<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    /**
     * Regroups at once on the calling thread. Baidu's cluster utility only adds the items here and
     * regroups when its public cluster() is called, and this stub has no public cluster().
     */
    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
        cluster();
    }

    /** Regroups the items for the map's current zoom and redraws their markers. */
    private void cluster() {
        // Runs synchronously on the caller's thread, removing and redrawing every marker, while
        // Baidu's utility clusters in a background task.
        for (Marker marker : markers.keySet()) {
            marker.remove();
        }
        markers.clear();
        MapStatus status = map.getMapStatus();
        clusteredZoom = status.zoom;
        double scale = 256 * Math.pow(2, status.zoom);
        List<StaticCluster<T>> clusters = new ArrayList<>();
        List<double[]> centres = new ArrayList<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            if (p == null) {
                continue;
            }
            double x = (p.longitude + 180) / 360 * scale;
            double sin = Math.sin(Math.toRadians(p.latitude));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
            int found = -1;
            for (int i = 0; i < centres.size(); i++) {
                double[] c = centres.get(i);
                if (Math.hypot(c[0] - x, c[1] - y) <= CLUSTER_DISTANCE_PX) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                clusters.add(new StaticCluster<T>(p));
                centres.add(new double[]{x, y});
                found = clusters.size() - 1;
            }
            clusters.get(found).items.add(item);
        }
        for (StaticCluster<T> cluster : clusters) {
            MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
            // Every group of two or more gets a disc showing its exact count, whereas Baidu's
            // renderer draws small groups as their separate markers and shows bucketed counts such
            // as 10+.
            if (cluster.getSize() == 1) {
                options.icon(cluster.items.get(0).getBitmapDescriptor());
            } else {
                options.icon(BitmapDescriptorFactory.fromBitmap(clusterIcon(cluster.getSize())));
            }
            Overlay overlay = map.addOverlay(options);
            if (overlay instanceof Marker) {
                markers.put((Marker) overlay, cluster);
            }
        }
    }

    private Bitmap clusterIcon(int count) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(30, 136, 229));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (fm.ascent + fm.descent) / 2, paint);
        return bitmap;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status.zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        StaticCluster<T> cluster = markers.get(marker);
        if (cluster == null) {
            return false;
        }
        if (cluster.getSize() == 1) {
            return itemClickListener != null && itemClickListener.onClusterItemClick(cluster.items.get(0));
        }
        return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
