/*
 * Gives Gson the full generic type List<CancelReasonEntity>, so a JSON array parses into that
 * list.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CancelReasonTypeToken extends TypeToken<List<CancelReasonEntity>> {
}
