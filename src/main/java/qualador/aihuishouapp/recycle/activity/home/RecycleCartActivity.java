/*
 * Standalone screen at the ARouter path "/recyclecart/activity" that hosts a
 * RecycleCartNewFragment. initViews adds the fragment to content_fl_id and shows its back control,
 * then loadData calls onSwitch on that same fragment. Cart-count callbacks are ignored, and back
 * simply finishes.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;

@Route(path = "/recyclecart/activity")
public class RecycleCartActivity extends AppBaseActivity implements RecycleCartNewFragment.UpdateCountListener {
    RecycleCartNewFragment cartFragment = null;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recycle_cart);
        ButterKnife.bind(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        cartFragment = new RecycleCartNewFragment();
        // ft.replace runs as an argument, so the replacement happens before VdsAgent receives it.
        VdsAgent.onFragmentTransactionReplace(ft, R.id.content_fl_id, cartFragment,
                ft.replace(R.id.content_fl_id, cartFragment));
        // commitNow attaches the fragment synchronously, so it is in place before showBack and the
        // later onSwitch call use it.
        ft.commitNow();
        cartFragment.showBack();
    }

    @Override
    protected void loadData() {
        cartFragment.onSwitch();
    }

    @Override
    public void onCartUpdated() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
