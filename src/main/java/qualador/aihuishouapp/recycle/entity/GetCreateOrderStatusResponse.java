/*
 * Lombok bean; canSubmit is a primitive, so it reads false unless it is set.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Whether the cart can be settled now, with a hint to show when message is not empty.
 */
@Data
public class GetCreateOrderStatusResponse {
    boolean canSubmit;
    String message;
}
