/*
 * Copies intent extras into CitySelectActivity's routed fields when ARouter inject is run on it:
 * "rn" goes to useRn, keeping its current value as the default, and "path" goes to rnPath.
 */
package qualador.aihuishouapp.recycle.activity.cityselect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CitySelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CitySelectActivity substitute = (CitySelectActivity)target;
    substitute.useRn = substitute.getIntent().getBooleanExtra("rn", substitute.useRn);
    substitute.rnPath = substitute.getIntent().getStringExtra("path");
  }
}
