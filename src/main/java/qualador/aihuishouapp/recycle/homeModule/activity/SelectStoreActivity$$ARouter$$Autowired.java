/*
 * ARouter runs inject on a SelectStoreActivity to copy four intent extras into its fields:
 * "support_type" into supportType, "rn" into openInRn, "select" into selectMode and "path" into
 * rnPageName. The fields are written directly, so they must not be private, and the extra keys
 * must match what callers put in the intent.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectStoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectStoreActivity substitute = (SelectStoreActivity)target;
    // A missing int or boolean extra keeps the field's current value; a missing "path" sets
    // rnPageName to null.
    substitute.supportType = substitute.getIntent().getIntExtra("support_type", substitute.supportType);
    substitute.openInRn = substitute.getIntent().getBooleanExtra("rn", substitute.openInRn);
    substitute.selectMode = substitute.getIntent().getBooleanExtra("select", substitute.selectMode);
    substitute.rnPageName = substitute.getIntent().getStringExtra("path");
  }
}
