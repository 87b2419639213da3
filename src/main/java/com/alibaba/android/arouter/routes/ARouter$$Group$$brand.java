/*
 * Adds the single route of the brand group: /brand/search leading to BrandActivity.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$brand implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one declared extra is categoryid, all lower case; map keys are case-sensitive, so an
    // extra sent as categoryId would not match this entry.
    atlas.put("/brand/search", RouteMeta.build(RouteType.ACTIVITY, BrandActivity.class, "/brand/search", "brand", new HashMap<String, Integer>() {{put("categoryid", 3); }}, -1, Integer.MIN_VALUE));
  }
}
