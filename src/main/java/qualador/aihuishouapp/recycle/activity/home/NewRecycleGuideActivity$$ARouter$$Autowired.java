/*
 * When ARouter injects NewRecycleGuideActivity, this copies the "url" extra into the url field,
 * setting it to null when the extra is absent.
 */
package qualador.aihuishouapp.recycle.activity.home;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class NewRecycleGuideActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NewRecycleGuideActivity substitute = (NewRecycleGuideActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
