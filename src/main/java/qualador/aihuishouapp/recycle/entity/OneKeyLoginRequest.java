/*
 * Lombok bean with an empty constructor and an all-fields constructor that takes accessToken, then
 * uniqueId.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the one-key login: the operator token and the device's unique id.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OneKeyLoginRequest {
    String accessToken;
    String uniqueId;
}
