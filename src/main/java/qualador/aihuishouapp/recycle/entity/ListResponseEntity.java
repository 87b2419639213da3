/*
 * Response whose data field is a list of T; the generated equals and hashCode also compare the
 * inherited base response fields.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * data为列表的返回实体
 *
 * @param <T> 列表元素类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class ListResponseEntity<T> extends BaseResponseEntity {
    List<T> data;
}
