/*
 * Fills a routed BrandActivity's categoryId from its launching Intent when ARouter calls inject
 * with that activity as the target.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a BrandActivity.
    BrandActivity substitute = (BrandActivity) target;
    // The current categoryId is the default, so a missing "categoryid" extra leaves the field
    // unchanged.
    substitute.categoryId = substitute.getIntent().getIntExtra("categoryid", substitute.categoryId);
  }
}
