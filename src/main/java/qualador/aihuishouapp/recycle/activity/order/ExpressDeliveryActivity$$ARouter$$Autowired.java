/*
 * When ARouter injects ExpressDeliveryActivity, this copies the route extras into orderNo and
 * userName, setting each one to null when its extra is absent.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExpressDeliveryActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ExpressDeliveryActivity substitute = (ExpressDeliveryActivity)target;
    // The route's keys are "ordernum" and "username"; launch's extras later win over them.
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
    substitute.userName = substitute.getIntent().getStringExtra("username");
  }
}
