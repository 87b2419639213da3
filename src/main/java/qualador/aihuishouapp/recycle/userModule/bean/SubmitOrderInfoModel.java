/*
 * A Lombok holder that keeps the submitted product's name and image.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import lombok.Data;

/**
 * The product as it was when the order was submitted.
 */
@Data
public class SubmitOrderInfoModel {
    String productName;
    String productImg;
}
