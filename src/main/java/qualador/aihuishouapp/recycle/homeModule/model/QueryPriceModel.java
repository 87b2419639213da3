/*
 * Backs the price-query screen. It reads the inquiry detail for a key, submits an inquiry, adds an
 * item to the cart and fetches a service notice. Each of these calls an injected service and
 * composes the result with an RxUtil transformer bound to the activity. The activity arrives
 * through the @Inject constructor, and the three services are set afterwards by field injection,
 * so they are still null inside the constructor.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class QueryPriceModel extends QueryContract.Model {
    @Inject
    CartService cartService;
    @Inject CommonService commonService;
    @Inject ProductService productService;

    /**
     * Set once by the constructor and passed to every transformer.
     */
    QueryPriceActivity activity = null;

    @Inject
    public QueryPriceModel(QueryPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<SingletonResponseEntity<PropertyInfo>> getPropertyInfo(String key) {
        return productService.getInquiryDetail(key).compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String, Object> inquiryMap) {
        // Uses submitInquiry with dismissSingleton, while ProductRecycleModel.inquire calls
        // createInquiry with transformSingletonChecked.
        return productService.submitInquiry(inquiryMap).compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<BaseResponseEntity> addToCart(String key) {
        return cartService.addToCart(key).compose(RxUtil.transformBaseChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<String>> getServiceNotice() {
        // Returns commonService.getImageCaptcha through the checked singleton transformer.
        return commonService.getImageCaptcha().compose(RxUtil.transformSingletonChecked(activity));
    }
}
