/*
 * Copies the intent extras of a route into ReturnOrderActivity's fields whenever ARouter's inject
 * is called with that activity.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReturnOrderActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The target must be a ReturnOrderActivity, or this cast fails. orderNum is always
    // overwritten, and getStringExtra leaves it null when the extra is absent.
    ReturnOrderActivity substitute = (ReturnOrderActivity)target;
    // The route's keys are "ordernum" and "isReturnOrder"; a missing isReturnOrder keeps the
    // field's value.
    substitute.orderNum = substitute.getIntent().getStringExtra("ordernum");
    substitute.isReturnOrder = substitute.getIntent().getBooleanExtra("isReturnOrder", substitute.isReturnOrder);
  }
}
