/*
 * Copies extras from the activity's Intent into its fields when ARouter injection runs. Strings
 * and booleans are read directly. The list fields params and inquiryKeys are parsed from JSON
 * strings by a SerializationService looked up through the router, and are left untouched when that
 * service is absent.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class ProductRecycleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRecycleActivity substitute = (ProductRecycleActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type for the parser: a raw
      // List here and an ArrayList of String for inquiryKeys.
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<List>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paramasList' in class 'ProductRecycleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Booleans fall back to the field's current value, so a missing extra keeps the declared
    // default; a missing string extra sets the field to null.
    substitute.fromPhoneCheck = substitute.getIntent().getBooleanExtra("fromPhoneCheck", substitute.fromPhoneCheck);
    substitute.productId = substitute.getIntent().getStringExtra("productId");
    substitute.inquiryKey = substitute.getIntent().getStringExtra("inquirykey");
    if (null != serializationService) {
      substitute.inquiryKeys = serializationService.parseObject(substitute.getIntent().getStringExtra("inquiryKeys"), new TypeWrapper<ArrayList<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'inquiryKeys' in class 'ProductRecycleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.isRecycleCart = substitute.getIntent().getBooleanExtra("isRecycleCart", substitute.isRecycleCart);
    substitute.isFromSearch = substitute.getIntent().getBooleanExtra("isFromSearch", substitute.isFromSearch);
  }
}
