/*
 * Fills QuotepriceActivity's productId and inquiryKey from its intent extras whenever ARouter
 * injects the activity.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuotepriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target that is not a QuotepriceActivity. Both fields are then always
    // overwritten, with null for any missing extra.
    QuotepriceActivity substitute = (QuotepriceActivity)target;
    // The keys are the lower-case "productid" and "inquirykey" the route declares.
    substitute.productId = substitute.getIntent().getStringExtra("productid");
    substitute.inquiryKey = substitute.getIntent().getStringExtra("inquirykey");
  }
}
