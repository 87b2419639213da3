/*
 * Wraps a single payload of type T in the base response, and Lombok equality includes the
 * inherited fields.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class SingletonResponseEntity<T> extends BaseResponseEntity {

  T data;
}
