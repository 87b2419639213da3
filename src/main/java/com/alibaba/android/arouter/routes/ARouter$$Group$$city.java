/*
 * Adds the city group's single route, /city/select leading to CitySelectActivity, with two typed
 * extras.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras path and rn carry different type codes (8 and 0), so the router handles each as a
    // different kind of value.
    atlas.put("/city/select", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/city/select", "city", new HashMap<String, Integer>() {{put("path", 8); put("rn", 0); }}, -1, Integer.MIN_VALUE));
  }
}
