/*
 * Renders a product's property values for price inquiry in two row styles: type 0 is a compact
 * selectable option and type 1 is a large-image card with a link to view the picture. On each type
 * 0 bind, the adapter reads the current selection, the possible SKU combinations and the property
 * names from the hosting ProductPropertyActivity. It enables a value only if adding it to the
 * selection still matches some combination, and viewOnly skips that check. Both types split a
 * value such as "Name（intro）" into a title and a subtitle, and both report image and look taps
 * through the item-child-click listener.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.PricePropertyNameEntity;
import com.qualador.officiallibrary.entity.PricePropertyValueEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductPropertyRecycleViewAdapter extends BaseMultiItemQuickAdapter<PricePropertyValueEntity, BaseViewHolder> {
    /**
     * Overwritten from the activity on every type 0 bind, so these fields carry no state of their
     * own between binds.
     */
    List<Integer> selectedIds = new ArrayList<Integer>();
    private List<List<Integer>> optionGroups = new ArrayList<List<Integer>>();
    List<PricePropertyNameEntity> propertyNames = new ArrayList<PricePropertyNameEntity>();
    /**
     * When true, type 0 rows are all enabled and only show their selected state, with no
     * combination check.
     */
    private Boolean viewOnly=false;
    public Boolean getViewOnly() {
        return viewOnly;
    }

    public void setViewOnly(Boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    /**
     * The context must be a ProductPropertyActivity, because type 0 binds cast it to read the
     * selection state. View type 0 maps to the selectable item layout and type 1 to the
     * large-image layout, and each item's type decides which case of convert runs.
     */
    public ProductPropertyRecycleViewAdapter(Context context, List<PricePropertyValueEntity> info) {
        super(info);
        this.context = context;
        addItemType(0, R.layout.activity_product_property_recycleview_item);
        addItemType(1, R.layout.activity_product_property_recycleview_item_look);

    }

    Context context;

    @Override
    protected void convert(BaseViewHolder holder, PricePropertyValueEntity item) {

        switch (holder.getItemViewType()) {
            case 0:
                String text = item.getValue();
                // Read on every bind rather than cached, so each row reflects the selection as it
                // stands when the row is drawn.
                selectedIds =((ProductPropertyActivity) context).getSelectedValueIds();
                optionGroups = ((ProductPropertyActivity) context).getPossibleSkuCombinations();
                propertyNames = ((ProductPropertyActivity) context).getPropertyNames();
                ImageView imageView = holder.getView(R.id.iv_deploy_icon);

                // The small icon is shown and clickable only when the value has at least one
                // image.
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    holder.setOnClickListener(R.id.iv_deploy_icon, new BaseQuickAdapter.OnItemChildClickListener());
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Splits on full-width parentheses, so 'Name（intro）' gives the title 'Name' and
                // the subtitle 'intro'. A closing '）' must follow the opening one; otherwise
                // indexOf returns -1 and substring throws.
                if(text.contains("（") ){
                    String  name = text.substring(0, text.indexOf("（"));
                    String  intro = text.substring(text.indexOf("（") + 1, text.indexOf("）"));
                    holder.getView(R.id.tv_product_into).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_product_name, name);
                    holder.setText(R.id.tv_product_into, intro);
                }else {
                    holder.getView(R.id.tv_product_into).setVisibility(View.GONE);
                    holder.setText(R.id.tv_product_name, item.getValue());
                }
                LinearLayout ll_property=  holder.getView(R.id.ll_property);

                if (item.getSelected()) {
                    ll_property.setSelected(true);
                }else{
                    ll_property.setSelected(false);
                }

                // No selection from the activity means nothing restricts the choice, so the row is
                // enabled with normal text colour.
                if (selectedIds == null) {
                    ll_property.setEnabled(true);
                    holder.getConvertView().setEnabled(true);
                    holder.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));

                } else {
                    if (viewOnly){
                        ll_property.setEnabled(true);
                        holder.getConvertView().setEnabled(true);
                        holder.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));
                        if (item.getSelected()) {
                            ll_property.setSelected(true);
                        }else{
                            ll_property.setSelected(false);
                        }

                    }else{
                        // Appends this value's id to the list read from the activity, so the check
                        // below asks whether the current selection plus this value fits a
                        // combination.
                        selectedIds.add(item.getId());
                        boolean contains = false;

                        // A value is possible if any combination contains every id in the list.
                        // Example: selected [3] and this id 7 give [3,7]. Against combinations
                        // [[3,7,9],[4,7]], the first contains [3,7], so the row is enabled. With
                        // id 4, no combination contains [3,4], so the row is disabled. A null
                        // combination list allows every value.
                        if(optionGroups != null){
                            for (List<Integer> groupIds : optionGroups) {
                                if (groupIds.containsAll(selectedIds)) {
                                    contains = true;
                                    break;
                                }
                            }
                        }else {
                            contains = true;

                        }




                        if (contains) {
                            ll_property.setEnabled(true);
                            holder.getConvertView().setEnabled(true);
                            holder.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));

                            if (item.getSelected()) {
                                ll_property.setSelected(true);
                            }else{
                                ll_property.setSelected(false);
                            }

                        } else {
                            // An impossible value is also unselected and greyed out, so it cannot
                            // look chosen.
                            ll_property.setEnabled(false);
                            ll_property.setSelected(false);
                            holder.getConvertView().setEnabled(false);
                            holder.setTextColor(R.id.tv_product_name, Color.parseColor("#b0b0b0"));

                        }

                    }



                }

                break;
            case 1:

                ImageView iv = holder.getView(R.id.iv_deploy_icon_big);
                TextView tv_look = holder.getView(R.id.tv_look_big);
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    iv.setVisibility(View.VISIBLE);
                    tv_look.setVisibility(View.VISIBLE);
                    tv_look.setText("查看大图");
                    // View.setBackground exists only from API 16; older versions use
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        iv.setBackground(null);
                    } else {
                        iv.setBackgroundDrawable(null);
                    }
                    // Caches in memory and on disk and decodes as RGB_565, which takes two bytes
                    // per pixel instead of four. Empty or failing URIs show icon_default, and only
                    // the first image is displayed.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .showImageForEmptyUri(R.mipmap.icon_default)
                            .showImageOnFail(R.mipmap.icon_default)
                            .build();
                    ImageLoader.getInstance().displayImage(item.getImgs().get(0), iv, options);
                    holder.setOnClickListener(R.id.iv_deploy_icon_big, new BaseQuickAdapter.OnItemChildClickListener());
                    holder.setOnClickListener(R.id.tv_look_big, new BaseQuickAdapter.OnItemChildClickListener());

                } else {
                    // Without images, the row shows the default icon and a no-image label and
                    // clears the click listeners on both views, so a recycled row does not keep
                    // the handlers of an earlier item.
                    iv.setImageResource(R.mipmap.icon_default);
                    iv.setVisibility(View.VISIBLE);
                    tv_look.setText("暂无图片");
                    tv_look.setOnClickListener(null);
                    iv.setOnClickListener(null);
                }

                String text_bigImg = item.getValue();
                // Same title and subtitle split as in type 0, with the same need for a closing
                // '）'.
                if(text_bigImg.contains("（") ){
                    String  name = text_bigImg.substring(0, text_bigImg.indexOf("（"));
                    String  intro = text_bigImg.substring(text_bigImg.indexOf("（") + 1, text_bigImg.indexOf("）"));
                    holder.getView(R.id.tv_product_into).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_product_name, name);
                    holder.setText(R.id.tv_product_into, intro);
                }else {
                    holder.getView(R.id.tv_product_into).setVisibility(View.GONE);
                    holder.setText(R.id.tv_product_name, item.getValue());
                }
                LinearLayout ll_property_bigImg=  holder.getView(R.id.ll_property);

                // Large-image rows are never disabled; they only mirror the selected flag.
                if (item.getSelected()) {
                    ll_property_bigImg.setSelected(true);
                }else{
                    ll_property_bigImg.setSelected(false);
                }


                break;



        }

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
