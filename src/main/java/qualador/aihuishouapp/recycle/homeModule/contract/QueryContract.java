/*
 * Declares the quote screen's contract. The view has callbacks for cart count, messages, property
 * names, selected properties, prices, tips, pickup type, progress, empty and loading states, and
 * dialogs. The view model has no required methods beyond its base, and the model's four calls
 * return RxJava Observables for property info, an inquiry, adding to cart and a service notice.
 */
package qualador.aihuishouapp.recycle.homeModule.contract;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;

import com.qualador.commonlibrary.base.BaseModel;
import com.qualador.commonlibrary.base.BaseView;
import com.qualador.commonlibrary.base.BaseViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @function:报价接口
 */

public interface QueryContract {

    interface View extends BaseView {
        void showCartCount(int count);

        void showMessage(String message);

        void showPropertyNames(List<PropertyName> propertyNames);

        void showSelectedProperties(List<String> labels, String basePrice);

        void showPrice(int price);

        void showTips(String tips);

        void showPriceRange(int price);

        void showPickupType(int type);

        void hideProgress();

        void showPropertyIndex(int position);

        void showEmptyView();

        void showLoadingState(int position);

        void dismissDialog();
    }

    /**
     * Declares no abstract methods, so the view model's behaviour comes only from BaseViewModel
     * and its subclass; binding it to this View keeps it to the quote screen.
     */
    abstract class ViewModel extends BaseViewModel<View> {
    }

    abstract class Model extends BaseModel {
        public abstract Observable<SingletonResponseEntity<PropertyInfo>> getPropertyInfo(String productId);

        public abstract Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String, Object> inquiryMap);

        public abstract Observable<BaseResponseEntity> addToCart(String inquiryKey);

        public abstract Observable<SingletonResponseEntity<String>> getServiceNotice();
    }
}
