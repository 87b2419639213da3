/*
 * Lombok bean; the all-fields constructor takes weight, status and label in field order.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An operation offered on an order: buttons are sorted by weight, status is the operation code
 * (1 cancel, 4 ship now, 16 return, ...), operateStr its label.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OperateBean {
    int weight;
    int status;
    String operateStr;
}
