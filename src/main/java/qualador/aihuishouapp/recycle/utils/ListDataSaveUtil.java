/*
 * Round-trips lists through one SharedPreferences file. saveList serializes with GsonUtils, and
 * getList deserializes with the array class the caller passes, so a key must be read with the
 * element type it was written with.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps lists as JSON arrays in a private preferences file of the given name, one list per key.
 */
public class ListDataSaveUtil {

    private final SharedPreferences preferences;

    public ListDataSaveUtil(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * Stores the list under the key; a null or empty list removes it.
     */
    public <T> void saveList(String key, List<T> list) {
        SharedPreferences.Editor editor = preferences.edit();
        // Removing the key rather than storing "[]" makes an emptied list look the same to getList
        // as one never saved.
        if (list == null || list.isEmpty()) {
            editor.remove(key);
        } else {
            editor.putString(key, GsonUtils.toJson(list));
        }
        // apply writes to disk in the background. The in-memory preferences already hold the
        // value, so an immediate getList sees it.
        editor.apply();
    }

    /**
     * The list stored under the key, read as an array of the given element type; an empty list
     * when nothing is stored or it cannot be read.
     */
    public <T> List<T> getList(String key, Class<T[]> arrayType) {
        String json = preferences.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // The array class carries the element type, e.g. Foo[].class, which a List type would
            // lose to erasure.
            T[] items = GsonUtils.fromJson(json, arrayType);
            // Arrays.asList is fixed-size, so the items are copied into an ArrayList the caller
            // can add to and remove from.
            return items == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(items));
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
