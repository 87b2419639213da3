/*
 * Plain Lombok bean holding one function's on/off and A/B split settings.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Server switch of one app function: fully on when isNew, or an A/B test that splits users by
 * the rates of group A and group B. Stored as JSON in the preferences under founctionName.
 */
@Data
public class AbTestConfig {
    String founctionName;
    /**
     * Lombok names the accessors isNew()/isABTest(), dropping the extra "is".
     */
    boolean isNew;
    boolean isABTest;
    /**
     * The two rates are stored as given, with no range check.
     */
    int rateA;
    int rateB;
}
