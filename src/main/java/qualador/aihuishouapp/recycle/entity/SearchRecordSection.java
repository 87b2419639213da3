/*
 * Builds on SectionEntity from BaseRecyclerViewAdapterHelper. The header constructor makes a title
 * row, and the record constructor makes a data row holding an InquiryRecord.
 */
package qualador.aihuishouapp.recycle.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the search page's inquiry history: either a header with its title or one inquiry
 * record.
 */
public class SearchRecordSection extends SectionEntity<InquiryRecord> {

    public SearchRecordSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SearchRecordSection(InquiryRecord record) {
        super(record);
    }
}
