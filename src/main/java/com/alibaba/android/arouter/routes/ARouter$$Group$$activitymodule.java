/*
 * Registers the two fragment destinations of the activitymodule group in the router's
 * path-to-metadata map, so a path lookup resolves to ActivityFragment or CommonSaleFragment.
 * Neither entry declares extras, hence the null parameter map.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activityModule.ActivityFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$activitymodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key, the path given to build and the group argument must agree, since lookups match
    // the key and the group must match the name the root index uses.
    atlas.put("/activitymodule/index", RouteMeta.build(RouteType.FRAGMENT, ActivityFragment.class, "/activitymodule/index", "activitymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/activitymodule/sale", RouteMeta.build(RouteType.FRAGMENT, CommonSaleFragment.class, "/activitymodule/sale", "activitymodule", null, -1, Integer.MIN_VALUE));
  }
}
