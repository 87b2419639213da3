/*
 * Lombok bean for one property value: the server fields come first, then device-side flags for
 * what the inquiry page shows and what the user chose.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

import java.util.List;

import lombok.Data;

/**
 * One value of an inquiry property. The first group of fields comes from the server, the last
 * three are the state of the inquiry page.
 */
@Data
public class PropertyItem {
    int id;
    String value;
    /**
     * Explanation shown with the value, illustrated by imgs.
     */
    String text;
    List<String> imgs;
    String tips;
    /**
     * The value a flawless product has.
     */
    boolean preferred;
    /**
     * Perfect values are filtered out once the user reports a phenomenon.
     */
    boolean perfect;
    boolean noAdditional;
    boolean overProtection;
    /**
     * Choosing it releases the properties listed in the name's releaseItems.
     */
    boolean shouldRelease;
    /**
     * Price property value ids a phenomenon value stands for.
     */
    List<Integer> ppvIds;

    /**
     * The user's choice on the inquiry page; false after parsing.
     */
    boolean selected;
    /**
     * Shown until no SKU combination allows it.
     */
    boolean visible = true;
    /**
     * Defaults to false, unlike visible, which starts true.
     */
    boolean filtered;
}
