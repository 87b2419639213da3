/*
 * Lombok bean for one property group: its values, its display order and, for releasing properties,
 * the groups a choice releases.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

import java.util.List;

import lombok.Data;

/**
 * An inquiry property (one group of the inquiry page) with its values. Type 1 is a SKU property,
 * type 2 a property whose choice can release others.
 */
@Data
public class PropertyName {
    int id;
    String name;
    int type;
    /**
     * Display order; properties are shown smallest first.
     */
    int order;
    String text;
    List<String> imgs;
    List<PropertyItem> values;
    /**
     * A phenomenon the user reports about the product rather than a property of it.
     */
    boolean phenomenon;
    /**
     * Properties that drop out when a releasing value of this one is chosen.
     */
    List<PropertyName> releaseItems;
    /**
     * Device-side: the group is expanded.
     */
    boolean selected;
}
