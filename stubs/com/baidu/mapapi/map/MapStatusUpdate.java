// A plain stand-in for the Baidu map SDK's MapStatusUpdate: a change to apply to the map status.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {

    /** The status after this change, for a map of the given size in pixels. */
    abstract MapStatus apply(MapStatus current, int width, int height);
}
