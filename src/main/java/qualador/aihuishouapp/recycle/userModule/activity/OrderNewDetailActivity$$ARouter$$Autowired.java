/*
 * When ARouter injection runs, copies the "ordernum" string extra into the activity's orderNum;
 * the target must be an OrderNewDetailActivity, or the cast fails.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderNewDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderNewDetailActivity substitute = (OrderNewDetailActivity)target;
    // The route passes the order number as "ordernum"; initVars prefers an "orderNo" extra.
    substitute.orderNum = substitute.getIntent().getStringExtra("ordernum");
  }
}
