/*
 * Registers SchemeInterceptor in the router's interceptor table under priority key 1.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.home.SchemeInterceptor;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The integer key is the priority the router orders interceptors by.
    interceptors.put(1, SchemeInterceptor.class);
  }
}
