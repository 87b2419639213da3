/*
 * Fills the atlas with the homemodule group's three routes: two fragment destinations and one
 * activity. Only the activity declares extras, so the fragments pass null for the parameter map.
 * All three share the group name homemodule, the name the root index registers for this class.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeFragment;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$homemodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The index and index_config paths differ only by suffix, so each stays a separate key and
    // neither overwrites the other.
    atlas.put("/homemodule/index", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/homemodule/index", "homemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homemodule/index_config", RouteMeta.build(RouteType.FRAGMENT, HomeConfigFragment.class, "/homemodule/index_config", "homemodule", null, -1, Integer.MIN_VALUE));
    // Four extras are declared: select and rn share code 0, support_type uses 3 and path uses 8,
    // so select and rn are converted the same way.
    atlas.put("/homemodule/selectstore", RouteMeta.build(RouteType.ACTIVITY, SelectStoreActivity.class, "/homemodule/selectstore", "homemodule", new HashMap<String, Integer>() {{put("path", 8); put("support_type", 3); put("select", 0); put("rn", 0); }}, -1, Integer.MIN_VALUE));
  }
}
