/*
 * When ARouter injects ImageDetailActivity, this copies the "url" extra of its intent into the url
 * field, setting it to null when the extra is absent.
 */
package qualador.aihuishouapp.recycle.activity.common;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ImageDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ImageDetailActivity substitute = (ImageDetailActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
