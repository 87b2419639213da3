/*
 * Handles button clicks on the recycle cart screen by calling into the fragment, reading its
 * submittable flag, its activity and its delete-all dialog.
 */
package qualador.aihuishouapp.recycle.activity.home.viewmodel;

import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.view.View;

public class RecycleCartViewModel {
    RecycleCartNewFragment fragment;

    public RecycleCartViewModel(RecycleCartNewFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubmitClick(View view){
        // The fragment's submittable flag gates submission; when it is false, a toast shows and no
        // order is sent.
        if (!fragment.submittable){
            ToastUtils.showErrorToast(fragment.getContext(), "订单金额未满10元");
            return;
        }
        fragment.doSubmitOrder();
    }

    public void onBackClick(View view){
        fragment.mActivity.finish();
    }

    public void onDeleteAllClick(View view){
        fragment.confirmDeleteAllDialog.show();
    }

}
