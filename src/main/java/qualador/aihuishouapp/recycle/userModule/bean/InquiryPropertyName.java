/*
 * A Lombok holder for one name and value pair, both kept as plain text.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import lombok.Data;

/**
 * One property of the inquiry behind an order and the value chosen for it.
 */
@Data
public class InquiryPropertyName {
    String propertyName;
    String propertyValue;
}
