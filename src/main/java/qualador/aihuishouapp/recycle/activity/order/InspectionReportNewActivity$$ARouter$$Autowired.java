/*
 * Fills InspectionReportNewActivity's orderNo from the launching intent's "ordernum" extra when
 * ARouter injects the activity.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class InspectionReportNewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    InspectionReportNewActivity substitute = (InspectionReportNewActivity)target;
    // The route passes the order number as "ordernum"; an "orderNo" extra wins in initVars.
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
  }
}
