/*
 * Registers the one route of the "usermodule" group, whose target is a fragment class rather than
 * an activity, so the router builds an instance instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A fragment route: navigating returns a new UserCenterFragment, the "mine" tab.
    atlas.put("/usermodule/index", RouteMeta.build(RouteType.FRAGMENT, UserCenterFragment.class, "/usermodule/index", "usermodule", null, -1, Integer.MIN_VALUE));
  }
}
