/*
 * Lombok data holder for a return request: product name and image, two integer prices, contact
 * details and an expressFeeFree flag.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApplyReturnInfoEntity {
    String productName;
    String productImgUrl;
    int finalPrice;
    int inquiryPrice;
    String contact;
    String mobile;
    String address;
    boolean expressFeeFree;
}
