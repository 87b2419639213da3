package qualador.aihuishouapp.recycle.homeModule.contract;

import com.qualador.commonlibrary.base.BaseModel;
import com.qualador.commonlibrary.base.BaseView;
import com.qualador.commonlibrary.base.BaseViewModel;

/**
 * This contract is empty; it only ties the ViewModel to its View type.
 */
public interface ProductRecycleContract {
    interface View extends BaseView {
    }

    abstract class ViewModel extends BaseViewModel<View> {
    }

    abstract class Model extends BaseModel {
    }
}
