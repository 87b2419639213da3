/*
 * Adds the recycle group's single route, /recycle/guide leading to NewRecycleGuideActivity.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.home.NewRecycleGuideActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$recycle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one declared extra, url, has code 8, the same code url carries on the ahs webview route.
    atlas.put("/recycle/guide", RouteMeta.build(RouteType.ACTIVITY, NewRecycleGuideActivity.class, "/recycle/guide", "recycle", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
