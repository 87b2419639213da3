/*
 * Fills an OrderCancelActivity's orderNo from its launching Intent's string extras when ARouter
 * injects it; a launch without that extra leaves orderNo null, and a target of any other type
 * throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCancelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCancelActivity substitute = (OrderCancelActivity)target;
    // The route passes the order number under "ordernum".
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
  }
}
