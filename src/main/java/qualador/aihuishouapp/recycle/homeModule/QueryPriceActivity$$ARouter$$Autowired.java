/*
 * ARouter runs inject on a QueryPriceActivity to copy the intent extra "productid" into its
 * productId field, writing the field directly so it must not be private; a missing extra sets it
 * to null.
 */
package qualador.aihuishouapp.recycle.homeModule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryPriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QueryPriceActivity substitute = (QueryPriceActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productid");
  }
}
