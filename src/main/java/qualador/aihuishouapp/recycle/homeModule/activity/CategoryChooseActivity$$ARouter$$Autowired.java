/*
 * Copies the int intent extra "categoryId" into a CategoryChooseActivity when the routing library
 * injects it, and looks up a SerializationService on each call.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryChooseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CategoryChooseActivity substitute = (CategoryChooseActivity) target;
        // The field's current value is the default, so an intent without the extra leaves
        // categoryId unchanged.
        substitute.categoryId = substitute.getIntent().getIntExtra("categoryId", substitute.categoryId);
    }
}
