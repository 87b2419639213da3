/*
 * Shows a static protocol layout whose back arrow finishes the activity; it loads no data and
 * keeps no state.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;

public class ProtocolActivity extends AppBaseActivity{

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_protocol);

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @Override
    protected void loadData() {

    }
}
