/*
 * Generic version of the paged search response, keeping the same count and paging fields over a
 * list of any element type T.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true makes the generated equals and hashCode also compare fields inherited from
 * BaseResponseEntity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class SearchResponseForTEntity<T> extends BaseResponseEntity {
  /**
   * 总数量
   */
  private int totalCount;
  /**
   * 页码
   */
  private int pageIndex;
  /**
   * 每页数量
   */
  private int pageSize;
  /**
   * 数据
   */
  private List<T> data;
}
