/*
 * Registers the image detail route: loadInto maps "/image/detail" to ImageDetailActivity and
 * declares its one parameter through an anonymous HashMap whose initializer adds it.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.common.ImageDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "url" is the one image the page shows.
    atlas.put("/image/detail", RouteMeta.build(RouteType.ACTIVITY, ImageDetailActivity.class, "/image/detail", "image", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
