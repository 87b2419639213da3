/*
 * Keeps a page module's payload as a raw JsonElement and decodes it on demand into whatever class
 * the caller passes. Both readers treat a missing payload or a JSON null as no data.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;

import lombok.Data;

/**
 * One module of a config-driven page (home, activity page, user centre). typeId tells what the
 * module is; navigation modules carry items, the other modules carry their own data in
 * itemEntity, read with getItemEntity / getItemEntityList as the module's entity class.
 */
@Data
public class SosConfigEntity {
    /**
     * One Gson instance is shared by every entity and every call.
     */
    private static final Gson GSON = new Gson();

    int typeId;
    List<NavigationItem> items;
    /**
     * The module's own data as sent: one object, or an array of them.
     */
    JsonElement itemEntity;

    /**
     * The module data as one entity: the object itself, or the first element of an array. Null
     * when the module has no data.
     */
    public <T> T getItemEntity(Class<T> clazz) {
        if (itemEntity == null || itemEntity.isJsonNull()) {
            return null;
        }
        if (itemEntity.isJsonArray()) {
            JsonArray array = itemEntity.getAsJsonArray();
            // An empty array counts as no data; elements after the first are ignored here.
            return array.size() == 0 ? null : GSON.fromJson(array.get(0), clazz);
        }
        return GSON.fromJson(itemEntity, clazz);
    }

    /**
     * The module data as a list of entities; a single object gives a list of one. Never null.
     */
    public <T> List<T> getItemEntityList(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (itemEntity == null || itemEntity.isJsonNull()) {
            return list;
        }
        if (itemEntity.isJsonArray()) {
            // Each element is decoded on its own into the requested class, keeping the array
            // order.
            for (JsonElement element : itemEntity.getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        } else {
            // An object payload becomes a one-element list.
            list.add(GSON.fromJson(itemEntity, clazz));
        }
        return list;
    }
}
