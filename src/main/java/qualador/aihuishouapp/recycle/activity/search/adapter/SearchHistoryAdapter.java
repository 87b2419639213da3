/*
 * Binds a sectioned list of inquiry records, giving header sections the header layout and text and
 * other rows the record layout. Each record row compares its expiry against the current time, then
 * either shows a price and an action label, or hides the price and marks the button selected with
 * a third label.
 */
package qualador.aihuishouapp.recycle.activity.search.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.SearchRecordSection;

import android.text.Html;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseSectionQuickAdapter<SearchRecordSection, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchRecordSection searchRecordSection) {
        convertRecord(baseViewHolder,searchRecordSection);
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, SearchRecordSection searchRecordSection) {
        convertHeader(baseViewHolder,searchRecordSection);
    }

    public SearchHistoryAdapter(List<SearchRecordSection> data) {
        // The first layout is used for record rows and the second for section headers, and the
        // base adapter holds the data.
        super(R.layout.item_inquiry_record,R.layout.item_head_search_record_layout, data);

    }




    protected void convertHeader(BaseViewHolder helper, SearchRecordSection item){
        helper.setText(R.id.header_tv,item.header);
    }


    protected void convertRecord(BaseViewHolder helper, SearchRecordSection item) {
        InquiryRecord inquiryRecord = item.t;
        helper.setText(R.id.tv_name, inquiryRecord.getProductName());

        // the expiry date is in seconds
        if (inquiryRecord.getExpireDate() > System.currentTimeMillis() / 1000) {
            helper.setText(R.id.tv_price, Html.fromHtml("<span>回收报价 <font color=\"#FF3737\">" + '¥' + inquiryRecord.getAmount() + "</font>"));
            helper.setVisible(R.id.tv_price, true);
            helper.getView(R.id.btn_recycle).setSelected(false);
            if (inquiryRecord.isAppliance()) {
                helper.setText(R.id.btn_recycle, "立即回收");
            } else {

                // Non-appliance records below 10 get the second label, so an amount of 9 shows it
                // while 10 shows the first.
                if (inquiryRecord.getAmount() >= 10) {
                    helper.setText(R.id.btn_recycle, "立即回收");
                } else {
                    helper.setText(R.id.btn_recycle, "加入回收车");
                }
            }
        } else {
            helper.setVisible(R.id.tv_price, false);
            // Selected state marks the expired variant of the button, and the priced branch clears
            // it again, which matters because row views are reused.
            helper.getView(R.id.btn_recycle).setSelected(true);
            helper.setText(R.id.btn_recycle, "重新询价");
        }
        helper.setOnClickListener(R.id.btn_recycle, new OnItemChildClickListener());

    }

}
