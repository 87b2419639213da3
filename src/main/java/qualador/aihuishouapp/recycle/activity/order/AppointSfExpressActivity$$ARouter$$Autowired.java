/*
 * Copies intent extras into the activity when ARouter injects it: "ordernum" into orderNo,
 * "username" into userName and "isAppoint" into isAppoint. A missing flag keeps the field's
 * current value.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppointSfExpressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointSfExpressActivity substitute = (AppointSfExpressActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
    substitute.userName = substitute.getIntent().getStringExtra("username");
    substitute.isAppoint = substitute.getIntent().getBooleanExtra("isAppoint", substitute.isAppoint);
  }
}
