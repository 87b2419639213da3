/*
 * Shows a static tip screen from the activity_wechat_identity_tip layout, whose back row closes
 * the activity; it keeps no state and loads no data.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;
import android.view.View;

public class ActivityWechatIndetity extends AppBaseActivity {
    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wechat_identity_tip);
        findViewById(R.id.rl_back).setOnClickListener((View v) -> {
            finish();
        });
    }

    @Override
    protected void loadData() {

    }
}
