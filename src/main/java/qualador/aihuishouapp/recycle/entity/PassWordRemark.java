/*
 * Lombok bean; the all-fields constructor takes the order number first, then the list of remark
 * strings.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the request adding screen-lock passwords to an order, one "product:password" per entry.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PassWordRemark {
    String orderNo;
    List<String> remarks;
}
