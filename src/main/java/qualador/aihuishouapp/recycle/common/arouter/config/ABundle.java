/*
 * Collects string extras into an Android Bundle through chained put calls, dropping null or empty
 * values so their keys are never set.
 */
package qualador.aihuishouapp.recycle.common.arouter.config;

import android.os.Bundle;
import android.text.TextUtils;

public class ABundle {
    private Bundle bundle = new Bundle();
    public ABundle put(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
        return this;
    }
    public Bundle getBundle() {
        return bundle;
    }
}
