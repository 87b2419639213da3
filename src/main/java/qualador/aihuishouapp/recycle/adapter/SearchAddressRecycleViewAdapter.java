/*
 * Lists address search results, marking the selected one with a location icon and the rest with a
 * circle. The first occurrence of the search keyword in each name is highlighted in #FD6132. The
 * second line joins city and district with no separator. setKeyword must be called before binding
 * for highlighting to happen; any exception while highlighting falls back to plain text.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAddressRecycleViewAdapter extends BaseQuickAdapter<SearchAddressEntity.ResultBean, BaseViewHolder> {
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchAddressRecycleViewAdapter(List<SearchAddressEntity.ResultBean> info) {
        super(R.layout.activity_face_select_recycle_address_item, info);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchAddressEntity.ResultBean item) {
        if (item.isSelected()) {
            holder.setImageResource(R.id.iv_circle, R.mipmap.city_icon_location);

        } else {
            holder.setImageResource(R.id.iv_circle, R.mipmap.search_icon_circle);
        }
        try {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FD6132"));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getName());
            // Only the first match is coloured. If keyword is null, indexOf throws and the catch
            // below shows the plain name. Example: name 'People Road 12' with keyword 'Road' gives
            // index 7, so characters 7 to 10 are coloured.
            int index = item.getName().indexOf(keyword);
            if (index != -1)
            {
                spannableStringBuilder.setSpan(colorSpan, index, index + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_address_level1, spannableStringBuilder);

            }else{
                holder.setText(R.id.tv_address_level1,item.getName());
            }

           holder.setText(R.id.tv_address_level2,item.getCity() + item.getDistrict());

        }catch (Exception e){
            holder.setText(R.id.tv_address_level1,item.getName());
            holder.setText(R.id.tv_address_level2,item.getCity() + item.getDistrict());
        }

    }
}
