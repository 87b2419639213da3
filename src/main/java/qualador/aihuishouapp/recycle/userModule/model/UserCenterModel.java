/*
 * Loads the user-center configuration list from the user service. The constructor injects the
 * service through the application's phone-check component, and loadSosConfigs then picks one of
 * two endpoints based on VestUtil.isRecyclePhone.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.VestUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import android.content.Context;

import com.qualador.commonlibrary.base.BaseActivity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserCenterModel {
    private BaseActivity activity;
    @Inject
    UserService userService;

    public UserCenterModel(Context context) {
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException; the
        // activity is later passed to RxUtil.transformListChecked.
        this.activity = (BaseActivity) context;
        // userService is null until this call fills it, so it must run before loadSosConfigs.
        AppApplication.getInstance().getPhoneCheckComponent().inject(this);
    }

    public Observable<ListResponseEntity<SosConfigEntity>> loadSosConfigs() {
        // Both branches send the current location code and apply the same list transform; only the
        // service method differs, getMajiaUserCenterInfo when isRecyclePhone is true and
        // getSosConfig otherwise.
        return VestUtil.isRecyclePhone() ? this.userService.getMajiaUserCenterInfo(AppApplication.getInstance().getLocationCode()).compose(RxUtil.transformListChecked(this.activity)) : this.userService.getSosConfig(AppApplication.getInstance().getLocationCode()).compose(RxUtil.transformListChecked(this.activity));
    }
}
