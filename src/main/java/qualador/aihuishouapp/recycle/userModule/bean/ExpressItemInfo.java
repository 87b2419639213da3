/*
 * A plain Lombok holder whose only field is the company name.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import lombok.Data;

/**
 * The courier carrying an order.
 */
@Data
public class ExpressItemInfo {
    String companyName;
}
