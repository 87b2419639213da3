/*
 * Fills ProductPropertyActivity's routeProductId from the intent's "productid" extra whenever
 * ARouter injects the activity.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductPropertyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductPropertyActivity substitute = (ProductPropertyActivity)target;
    // The field is always overwritten, and getStringExtra yields null when the extra is missing.
    substitute.routeProductId = substitute.getIntent().getStringExtra("productid");
  }
}
