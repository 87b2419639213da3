/*
 * Shows the personal-centre page through a data-bound view model and keeps it in step with the
 * login state. It registers on EventBus when its view is created and unregisters when the view is
 * destroyed, listening for the LOGINOUT and LOGIN_SUCC strings, such as the one
 * OneKeyLoginActivity posts after saving the user. On either string it refreshes the view model
 * and posts a ShopOrderEvent("refresh"). On resume it refreshes only when a logged-in mobile
 * number is stored.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityPersonCenterBinding;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.commonlibrary.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class PersonCenterFragment extends BaseFragment {
    /**
     * onEvent compares incoming strings against literals equal to these two constants.
     */
    public static final String LOGINOUT = "login_out";
    public static final String LOGIN_SUCC = "login_success";

    /**
     * 设置跟页面样式绑定类的属性
     */
    ActivityPersonCenterBinding personCenterBinding;
    PersonCenterFragmentViewModel personCenterFragmentViewModel;
    /**
     * viewModel 使用的上下文
     */
    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        personCenterBinding = DataBindingUtil.inflate(inflater, R.layout.activity_person_center, container, false);
        // Registration follows the view's lifetime and is matched by the unregister call in
        // onDestroyView.
        EventBus.getDefault().register(this);
        context = getActivity();
        personCenterFragmentViewModel = new PersonCenterFragmentViewModel(context, personCenterBinding);
        personCenterBinding.setViewModel(personCenterFragmentViewModel);
        return personCenterBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while a mobile number is stored for the login user.
        if (!TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())) {
            personCenterFragmentViewModel.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String s) {
        if ("login_out".equals(s)) {
            if (!TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())) {
                // logout runs only while a user is still stored, so a repeated logout event just
                // refreshes.
                UserUtils.logout();
            }
            personCenterFragmentViewModel.refresh();
            // The refresh is posted after the view model has updated, so order screens reload in
            // the same pass.
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        } else if ("login_success".equals(s)) {
            personCenterFragmentViewModel.refresh();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
