// A plain stand-in for the Baidu map cluster utility's ClusterItem: one item the cluster manager
// places on the map, with the shop fields the app's items carry.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();

    String getRegionName();

    int getRegionId();

    int getStoreType();
}
