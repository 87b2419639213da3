/*
 * When inject is called with a RecycleIndexActivity, it sets that activity's tabIndex from the int
 * extra "tab" of the intent that launched it. Any other target type fails the cast with a
 * ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecycleIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecycleIndexActivity substitute = (RecycleIndexActivity)target;
    // A missing "tab" extra keeps the current tabIndex.
    substitute.tabIndex = substitute.getIntent().getIntExtra("tab", substitute.tabIndex);
  }
}
