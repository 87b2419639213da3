/*
 * Renders each FilterEntity as a titled section whose brands become buttons, three per weighted
 * row, inside ll_container, which is rebuilt on every bind. A section with more than six brands
 * starts collapsed to 80dp, and the look_all arrow toggles it between that height and
 * wrap-content. For types 2 and 3, a selected brand past the first two rows expands the section at
 * bind time. Each button carries its brand entity as a tag and gets an OnItemChildClickListener
 * tied to the section's holder.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.brand.FilterEntity;
import qualador.aihuishouapp.recycle.utils.Util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilterBrandAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {


    public FilterBrandAdapter(List<FilterEntity> data) {
        super(R.layout.item_head_filter_brand, data);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getChildCategoryId() {
        return childCategoryId;
    }

    public void setChildCategoryId(int childCategoryId) {
        this.childCategoryId = childCategoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Set and read through the getters and setters; convert never reads them.
     */
    int categoryId;
    int childCategoryId;
    int brandId;

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        helper.setText(R.id.category_name,item.getName());
        LinearLayout view = helper.getView(R.id.ll_container);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        // The cast needs rl_content's parent to be a LinearLayout. Type 1 gets a 30dp top margin
        // and other types get 0, set both ways so a reused view loses any earlier margin.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
        if(item.getType()==1){
            layoutParams2.topMargin = Util.dip2px(mContext,30);
            rlContent.setLayoutParams(layoutParams2);
        }else {
            layoutParams2.topMargin = Util.dip2px(mContext,0);
            rlContent.setLayoutParams(layoutParams2);
        }
        if(item.getType()==3){
            helper.setVisible(R.id.view_line,true);
        }else {
            helper.setVisible(R.id.view_line,false);
        }

        // More than six brands means more than two rows of three. The layoutParams field is
        // assigned only here, but the loop writes to it only when i >= 6, which needs at least 7
        // brands, so it is always assigned earlier in the same bind.
        if(item.getBrands().size()>6){
            helper.setVisible(R.id.look_all,true);
            ((ImageView) helper.getView(R.id.look_all)).setRotation(0);
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = Util.dip2px(mContext,80);
            view.setLayoutParams(layoutParams);
            // Toggle between the collapsed height and the full list
            helper.setOnClickListener(R.id.look_all,(View v)->{
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The current height picks the direction: exactly 80dp expands to WRAP_CONTENT
                // (-2) with the arrow at 180 degrees, and any other height collapses back to 80dp
                // with the arrow at 0.
                if(lp.height ==Util.dip2px(mContext,80)){
                    lp.height = -2;
                    view.setLayoutParams(lp);
                    ((ImageView) helper.getView(R.id.look_all)).setRotation(180);
                }else {
                    lp.height = Util.dip2px(mContext,80);
                    view.setLayoutParams(lp);
                    ((ImageView) helper.getView(R.id.look_all)).setRotation(0);
                }
            });
        }else {
            helper.setVisible(R.id.look_all,false);
        }

        // Cleared first so rows from an earlier bind of this view do not stay next to the new
        // ones.
        view.removeAllViews();
        // Width 0 with weight 1 in a row of weightSum 3 makes each button one third of the row,
        // even in a row with fewer buttons. Each button is 35dp tall with 10dp right and bottom
        // margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Util.dip2px(mContext,35), 1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = Util.dip2px(mContext, 10);
        params.bottomMargin = Util.dip2px(mContext, 10);
        // i steps by three, one horizontal row per step holding brands i, i+1 and i+2 where they
        // exist; 8 brands give rows at i = 0, 3 and 6, the last holding brands 6 and 7.
        for (int i = 0; i < item.getBrands().size(); i+=3) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setLayoutParams(params2);
            layout.setWeightSum(3f);
            if(i<item.getBrands().size()){
                // Inflating with a null root drops the XML's own layout params, so the params
                // passed to addView apply.
                TextView textView1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand_category_btn, null);
                textView1.setText(item.getBrands().get(i).getName());
                textView1.setTag(item.getBrands().get(i));
                textView1.setSelected(item.getBrands().get(i).isSelected());
                OnItemChildClickListener listener = new OnItemChildClickListener();
                listener.mViewHolder = helper;
                textView1.setOnClickListener(listener);
                layout.addView(textView1,params);
                if(item.getType()==3||item.getType()==2){
                    if( item.getBrands().get(i).isSelected()){
                        // i >= 6 puts the brand in the third row or later, and each row takes 45dp
                        // (35dp plus a 10dp margin), so it would sit below the 80dp collapsed
                        // height; the section is therefore bound expanded with the arrow at 180
                        // degrees.
                        if(i>=6){
                            layoutParams.height =-2;
                            view.setLayoutParams(layoutParams);
                            layoutParams = view.getLayoutParams();
                            ((ImageView) helper.getView(R.id.look_all)).setRotation(180);
                        }
                    }
                }
            }

            if(i+1 < item.getBrands().size()){
                TextView textView2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand_category_btn, null);
                textView2.setText(item.getBrands().get(i + 1).getName());
                textView2.setTag(item.getBrands().get(i + 1));
                OnItemChildClickListener listener2 = new OnItemChildClickListener();
                listener2.mViewHolder = helper;
                textView2.setOnClickListener(listener2);
                textView2.setSelected(item.getBrands().get(i + 1).isSelected());
                layout.addView(textView2,params);
                if(item.getType()==3||item.getType()==2){
                    if( item.getBrands().get(i+1).isSelected()){
                        // i is the row's first index, so this is the same third-row-or-later test
                        // for the second button.
                        if(i>=6){
                            layoutParams.height =-2;
                            view.setLayoutParams(layoutParams);
                            layoutParams = view.getLayoutParams();
                            ((ImageView) helper.getView(R.id.look_all)).setRotation(180);
                        }
                    }
                }

            if(i+2 < item.getBrands().size()) {
                TextView textView3 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand_category_btn, null);
                textView3.setText(item.getBrands().get(i + 2).getName());
                textView3.setTag(item.getBrands().get(i + 2));
                OnItemChildClickListener listener3 = new OnItemChildClickListener();
                listener3.mViewHolder = helper;
                textView3.setOnClickListener(listener3);
                textView3.setSelected(item.getBrands().get(i + 2).isSelected());
                layout.addView(textView3,params);
                if(item.getType()==3||item.getType()==2){
                    if( item.getBrands().get(i+2).isSelected()){
                        if(i>=6){
                            layoutParams.height =-2;
                            view.setLayoutParams(layoutParams);
                            layoutParams = view.getLayoutParams();
                            ((ImageView) helper.getView(R.id.look_all)).setRotation(180);
                        }
                    }
                }
            }else {
                // A row holding exactly two buttons gets 10dp of right padding; with 8 brands this
                // is the last row.
                layout.setPadding(0,0, Util.dip2px(mContext,10),0);
            }
            }else {
                // A row holding a single button gets 20dp of right padding; with 7 brands the last
                // row (i = 6) is such a row.
                layout.setPadding(0,0,Util.dip2px(mContext,20),0);
            }
            view.addView(layout);
        }

    }

    /**
     * Reassigned during each bind.
     */
    private ViewGroup.LayoutParams layoutParams;
}
