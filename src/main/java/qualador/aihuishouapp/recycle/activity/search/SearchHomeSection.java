/*
 * Section item for the search home list, whose base is built with a null item.
 */
package qualador.aihuishouapp.recycle.activity.search;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SearchHomeSection extends SectionEntity {

  protected SearchHomeSection() {
    super(null);
  }
}
