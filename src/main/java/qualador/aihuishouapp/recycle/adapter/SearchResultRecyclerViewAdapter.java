/*
 * Lists product search results with the name and the top price prefixed by '￥ ', colouring the
 * first occurrence of the keyword from setKeyword in #333333. Both branches and the catch set the
 * same price line; only the name text differs.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchResultRecyclerViewAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    public SearchResultRecyclerViewAdapter(List<ProductEntity> data){
        super(R.layout.item_search_result,data);
    }
    /**
     * Stays null until setKeyword is called.
     */
    String keyword;
    @Override
    protected void convert(BaseViewHolder holder, ProductEntity item) {

        try {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getName());
            // If no keyword has been set, indexOf throws and the catch shows the plain name.
            // Example: name 'Phone X' with keyword 'X' gives index 6 and a span from 6 to 7.
            int index = item.getName().indexOf(keyword);
            if (index != -1)
            {
                spannableStringBuilder.setSpan(colorSpan, index, index + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.product_name_tv, spannableStringBuilder);
                holder.setText(R.id.product_price_tv,"￥ "+item.getTopPrice());

            }else{
                holder.setText(R.id.product_name_tv,item.getName());
                holder.setText(R.id.product_price_tv,"￥ "+item.getTopPrice());

            }
        }catch (Exception e){
            holder.setText(R.id.product_name_tv,item.getName());
            holder.setText(R.id.product_price_tv,"￥ "+item.getTopPrice());
        }



    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
