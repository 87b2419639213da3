/*
 * Sets an OrderDetailActivity's orderNo from the launching Intent's string extra when ARouter
 * injects the activity.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // The key is case-sensitive and must match the one the caller used; when it is absent,
    // getStringExtra returns null.
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
  }
}
