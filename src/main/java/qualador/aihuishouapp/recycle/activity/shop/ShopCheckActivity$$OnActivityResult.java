package qualador.aihuishouapp.recycle.activity.shop;

import android.app.Activity;
import android.content.Intent;

import onactivityresult.IntentHelper;
import onactivityresult.internal.IOnActivityResult;

/**
 * Maps activity results onto ShopCheckActivity's annotated handler.
 */
public class ShopCheckActivity$$OnActivityResult<T extends qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity>
        implements IOnActivityResult<T> {


    @Override
    /**
     * method to process ShopCheckActivity's onActivityResult (from OnActivityResult annotation)
     * @param target: The target Activity
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     * @return true if data has been consumed, false otherwise
     */
    public boolean onResult(T target, int requestCode, int resultCode, Intent data) {
        // Returns false when no handler matches the request and result codes.
        boolean resultConsumed = true;
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to 0 and an empty string, so onRequestCityOk can receive
            // city id 0 and a blank name.
            target.onRequestCityOk(IntentHelper.getExtraInt(data, "city_id", 0), IntentHelper.getExtraString(data, "city_name", ""));
        } else {
            resultConsumed = false;
        }
        return resultConsumed;
    }
}
