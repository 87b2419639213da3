/*
 * When ARouter injects RecycleHomeActivity, this sets its tabIndex field from the integer "index"
 * extra, after first fetching ARouter's SerializationService.
 */
package qualador.aihuishouapp.recycle.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecycleHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call and stored in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecycleHomeActivity substitute = (RecycleHomeActivity)target;
    // A missing "index" extra keeps the current tabIndex.
    substitute.tabIndex = substitute.getIntent().getIntExtra("index", substitute.tabIndex);
  }
}
