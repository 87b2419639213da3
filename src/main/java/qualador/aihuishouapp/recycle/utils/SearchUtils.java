/*
 * Stores up to ten search keywords as one JSON string array in the search_history preferences
 * file. saveSearchHistory reads the list through getSearchHistory, edits it and writes the whole
 * array back. clearSearchHistory deletes the key, after which reads return an empty list.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's recent search keywords, newest first, kept in private preferences.
 */
public class SearchUtils {

    private static final String PREFS = "search_history";
    private static final String KEY = "keywords";
    private static final int MAX_SIZE = 10;

    private SearchUtils() {
    }

    /**
     * Puts the keyword first; an earlier equal entry is moved rather than repeated, and only the
     * newest ten are kept. Blank keywords are not saved.
     */
    public static void saveSearchHistory(Context context, String keyword) {
        if (TextUtils.isEmpty(keyword) || keyword.trim().isEmpty()) {
            return;
        }
        // The trimmed text is both stored and compared, so " phone" and "phone" count as one
        // entry.
        String word = keyword.trim();
        List<String> history = getSearchHistory(context);
        // remove(Object) drops the earlier equal entry, so add(0, ...) moves it to the front
        // instead of repeating it. Saving a into [b, a, c] gives [a, b, c].
        history.remove(word);
        history.add(0, word);
        // A loop rather than a single removal, so a stored list that is already too long is also
        // cut back to ten.
        while (history.size() > MAX_SIZE) {
            history.remove(history.size() - 1);
        }
        prefs(context).edit().putString(KEY, new Gson().toJson(history)).apply();
    }

    /**
     * Never null; empty when nothing was saved or the stored text is unreadable.
     */
    public static List<String> getSearchHistory(Context context) {
        String json = prefs(context).getString(KEY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // The TypeToken keeps the List<String> element type for Gson. Stored text "null"
            // parses to null, which is handled below.
            List<String> history = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            // Copied into an ArrayList so saveSearchHistory can insert and remove.
            return history == null ? new ArrayList<>() : new ArrayList<>(history);
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public static void clearSearchHistory(Context context) {
        prefs(context).edit().remove(KEY).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context, so every screen reaches the same preferences.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
