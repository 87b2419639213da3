/*
 * Registers the two activity routes of the levelonepage group, home and index, each with one
 * integer-coded extra.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$levelonepage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // home takes index and the other route takes tab; both use code 3, so the two extras are
    // handled as the same kind of value.
    atlas.put("/levelonepage/home", RouteMeta.build(RouteType.ACTIVITY, RecycleHomeActivity.class, "/levelonepage/home", "levelonepage", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // The priority -1 and extra Integer.MIN_VALUE arguments match every other entry in these
    // files.
    atlas.put("/levelonepage/index", RouteMeta.build(RouteType.ACTIVITY, RecycleIndexActivity.class, "/levelonepage/index", "levelonepage", new HashMap<String, Integer>() {{put("tab", 3); }}, -1, Integer.MIN_VALUE));
  }
}
