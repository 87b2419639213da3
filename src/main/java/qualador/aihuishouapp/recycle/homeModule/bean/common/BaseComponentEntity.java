/*
 * Wraps one row's module type and data so a multi-type adapter can pick the layout by type and
 * bind the data.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a config-driven page: the module type id is the row's item type, data is what the
 * row binds (a List of NavigationItem for the navigation modules, an entity for the others).
 */
public class BaseComponentEntity extends MultiItemEntity {
    private Object data;

    public BaseComponentEntity(int typeId, Object data) {
        this.data = data;
        // The type id becomes the item type the adapter's layout lookup uses.
        setItemType(typeId);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
