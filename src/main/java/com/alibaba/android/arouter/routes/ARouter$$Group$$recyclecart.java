/*
 * Adds the single route of the recyclecart group, /recyclecart/activity leading to
 * RecycleCartActivity.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.home.RecycleCartActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$recyclecart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means no extras are declared for this route.
    atlas.put("/recyclecart/activity", RouteMeta.build(RouteType.ACTIVITY, RecycleCartActivity.class, "/recyclecart/activity", "recyclecart", null, -1, Integer.MIN_VALUE));
  }
}
