/*
 * Models one page of ProductEntity search results, with the total count, page index and page size
 * held next to the list on top of the base response fields.
 */
package qualador.aihuishouapp.recycle.entity;

import com.qualador.officiallibrary.entity.ProductEntity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SearchResponseEntity extends BaseResponseEntity {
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
   * 商品数据
   */
  private List<ProductEntity> data;
}
