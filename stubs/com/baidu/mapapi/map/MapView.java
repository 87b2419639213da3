// A plain stand-in for the Baidu map SDK's MapView. With no map engine or tiles it draws a plain
// backdrop with a grid, the own-location dot, the markers (their icons, bottom centre on the
// point) and the info window at their web Mercator places for the map status; a drag pans the
// map and a tap on a marker reaches the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoView;
    private boolean laidOut;
    private boolean loadedReported;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * This and onPause are empty in this stub, while the Baidu SDK's MapView resumes and pauses
     * the map's drawing in them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        map.markerClickListener = null;
        map.mapLoadedCallback = null;
        map.statusChangeListener = null;
    }

    void setInfoWindowView(View view) {
        if (infoView == view) {
            return;
        }
        if (infoView != null) {
            removeView(infoView);
        }
        infoView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    void onLoadedCallbackSet() {
        loadedReported = false;
        if (laidOut) {
            post(this::reportLoaded);
        }
    }

    private void reportLoaded() {
        if (!loadedReported && map.mapLoadedCallback != null) {
            loadedReported = true;
            map.mapLoadedCallback.onMapLoaded();
        }
    }

    /** Where the point shows in this view for the current map status. */
    PointF toScreen(LatLng point) {
        MapStatus status = map.status;
        float anchorX = status.targetScreen != null ? status.targetScreen.x : getWidth() / 2f;
        float anchorY = status.targetScreen != null ? status.targetScreen.y : getHeight() / 2f;
        LatLng target = status.target;
        float x = (float) (anchorX + Projection.worldX(point.longitude, status.zoom) - Projection.worldX(target.longitude, status.zoom));
        float y = (float) (anchorY + Projection.worldY(point.latitude, status.zoom) - Projection.worldY(target.latitude, status.zoom));
        return new PointF(x, y);
    }

    /** The point shown at a place of this view for the current map status. */
    LatLng fromScreen(float x, float y) {
        MapStatus status = map.status;
        float anchorX = status.targetScreen != null ? status.targetScreen.x : getWidth() / 2f;
        float anchorY = status.targetScreen != null ? status.targetScreen.y : getHeight() / 2f;
        double size = Projection.worldSize(status.zoom);
        double wx = Projection.worldX(status.target.longitude, status.zoom) + (x - anchorX);
        double wy = Projection.worldY(status.target.latitude, status.zoom) + (y - anchorY);
        double lng = wx / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * wy / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (infoView != null) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            infoView.measure(unspecified, unspecified);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        InfoWindow window = map.infoWindow;
        if (infoView != null && window != null && window.position != null) {
            PointF p = toScreen(window.position);
            int w = infoView.getMeasuredWidth();
            int h = infoView.getMeasuredHeight();
            int left = Math.round(p.x - w / 2f);
            int bottom = Math.round(p.y + window.yOffset);
            infoView.layout(left, bottom - h, left + w, bottom);
        }
        if (!laidOut && getWidth() > 0 && getHeight() > 0) {
            laidOut = true;
            post(this::reportLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(86, 104, 78) : Color.rgb(242, 239, 233));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(222, 218, 208));
        int step = 64;
        for (int x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            PointF p = toScreen(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(60, 33, 150, 243));
            canvas.drawCircle(p.x, p.y, 24, paint);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(p.x, p.y, 8, paint);
        }
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        InfoWindow window = map.infoWindow;
        if (window != null && window.view == null && window.bitmap != null && window.position != null) {
            Bitmap bitmap = window.bitmap.getBitmap(getContext());
            if (bitmap != null) {
                PointF p = toScreen(window.position);
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y + window.yOffset - bitmap.getHeight(), null);
            }
        }
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        PointF p = toScreen(marker.position);
        Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(229, 57, 53));
            canvas.drawCircle(p.x, p.y - 16, 12, paint);
        }
    }

    /** The top-most marker drawn under the place, or null. */
    private Marker markerAt(float x, float y) {
        List<Overlay> overlays = new ArrayList<>(map.overlays);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlays.get(i);
            PointF p = toScreen(marker.position);
            Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(getContext());
            float w = bitmap != null ? bitmap.getWidth() : 24;
            float h = bitmap != null ? bitmap.getHeight() : 28;
            if (x >= p.x - w / 2 && x <= p.x + w / 2 && y >= p.y - h && y <= p.y) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags and taps are handled here, so pinch and double tap do not zoom,
        // unlike the Baidu SDK's MapView, which zooms on these gestures by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                    if (map.statusChangeListener != null) {
                        map.statusChangeListener.onMapStatusChangeStart(map.status);
                    }
                }
                if (dragging) {
                    MapStatus status = map.status;
                    float anchorX = status.targetScreen != null ? status.targetScreen.x : getWidth() / 2f;
                    float anchorY = status.targetScreen != null ? status.targetScreen.y : getHeight() / 2f;
                    LatLng target = fromScreen(anchorX - (event.getX() - lastX), anchorY - (event.getY() - lastY));
                    map.status = new MapStatus.Builder(status).target(target).build();
                    map.redraw();
                    if (map.statusChangeListener != null) {
                        map.statusChangeListener.onMapStatusChange(map.status);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (map.statusChangeListener != null) {
                        map.statusChangeListener.onMapStatusChangeFinish(map.status);
                    }
                    return true;
                }
                if (!tapInfoWindow(event.getX(), event.getY())) {
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null && map.markerClickListener != null) {
                        map.markerClickListener.onMarkerClick(marker);
                    } else {
                        performClick();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean tapInfoWindow(float x, float y) {
        InfoWindow window = map.infoWindow;
        if (window == null || window.view != null || window.bitmap == null || window.listener == null) {
            return false;
        }
        Bitmap bitmap = window.bitmap.getBitmap(getContext());
        if (bitmap == null) {
            return false;
        }
        PointF p = toScreen(window.position);
        float bottom = p.y + window.yOffset;
        if (x >= p.x - bitmap.getWidth() / 2f && x <= p.x + bitmap.getWidth() / 2f && y >= bottom - bitmap.getHeight() && y <= bottom) {
            window.listener.onInfoWindowClick();
            return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
