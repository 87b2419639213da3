/*
 * Receives deep-link intents, acts on them and finishes itself. On first launch, initViews posts a
 * "QualaDorApp" URI's embedded http address to EventBus and hands any other scheme to
 * handleIntent. onNewIntent sends later intents straight to handleIntent. handleIntent acts only
 * on the "aihuishouapp" scheme and chooses by the URI's last path segment: credit rating and
 * withhold post a CreditAuthEvent, order detail opens OrderNewDetailActivity, and trade-in just
 * finishes.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.entity.SchemeEntity;
import qualador.aihuishouapp.recycle.events.CreditAuthEvent;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

public class SchemeActivity extends AppBaseActivity {
    @Override
    protected void initVars() {
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        } else {
            finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Log.e("TAG", String.valueOf(uri));
        if (intent.getData() != null) {
            // The scheme must match exactly, including case.
            if (uri.getScheme().equals("QualaDorApp")) {
                try {
                    // Everything from the first "http" onward is posted as a SchemeEntity of type
                    // 1. With no "http" in the URI, indexOf returns -1, substring throws, nothing
                    // is posted, and the activity still finishes.
                    String string = uri.toString().substring(uri.toString().indexOf("http"));
                    EventBus.getDefault().post(new SchemeEntity(1, string));
                } catch (Exception e) {

                }
                finish();
            } else {
                handleIntent(intent);

            }
        } else {
            finish();
        }
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void handleIntent(Intent intent) {
        if (intent.getData() != null) {

            // Only the branch for a non-matching scheme dismisses this dialog before finishing.
            showLoadingDialog();

            Uri uri = intent.getData();

            if ("aihuishouapp".equals(uri.getScheme())) {
                String pathSegment = uri.getLastPathSegment();
                if ("creditrating".equals(pathSegment)) {
                    // A URI whose last segment is creditrating with orderNo=123 in its query posts
                    // CreditAuthEvent("123"). getQueryParameter is case-sensitive, so the
                    // order-detail branch reads the separate key ordernum.
                    handleCreditRating(uri.getQueryParameter("orderNo"));
                } else if ("withhold".equals(pathSegment)) {
                    handleWithhold();
                } else if ("orderdetail".equals(pathSegment)) {
                    OrderNewDetailActivity.start(SchemeActivity.this, uri.getQueryParameter("ordernum"));
                    finish();
                } else if ("tradeIn".equals(pathSegment)) {
                    handleTradeIn();
                }
            } else {
                dismissLoadingDialog();
                finish();
            }
        } else {
            finish();
        }
    }

    private void handleTradeIn() {
        finish();
    }

    private void handleWithhold() {
        // Withhold posts a CreditAuthEvent with an empty order number, unlike the credit-rating
        // path, which passes orderNo.
        EventBus.getDefault().post(new CreditAuthEvent(""));
        finish();
    }

    private void handleCreditRating(String orderNo) {
        EventBus.getDefault().post(new CreditAuthEvent(orderNo));
        finish();
    }

}
