/*
 * Pager of user comments, where each page shows a masked phone number, the comment text and a line
 * saying how the item was recycled. instantiateItem gets its page from findViewByPosition, which
 * reuses a cached view for that position if it has no parent. Otherwise it builds one with getView
 * and caches it. notifyDataSetChanged clears the cache, and POSITION_NONE makes the pager rebuild
 * every page.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CommentEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页评论适配器
 */
public class HomeCommentAdapter extends PagerAdapter {
    private List<CommentEntity> mData;
    private Context mContext;
    /**
     * Every page view built is kept here for reuse; it is cleared when the data set changes.
     */
    private ArrayList<View> mViewList = new ArrayList<View>();

    public HomeCommentAdapter(Context context, List<CommentEntity> data) {
        this.mData = data;
        this.mContext = context;
    }

    /**
     * 离开时
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in mViewList, so instantiateItem can attach it again
        // later.
        container.removeView((View) object);
    }

    /**
     * 设置数据
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built when the cached one for this position is still attached, so the
        // cache can hold several views per position.
        View v = findViewByPosition(position);
        container.addView(v);
        return v;
    }

    /**
     * 判断 生成的界面和 对象是否相同
     *
     * @return true相同
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private View findViewByPosition(int position){
        //先复用
        for (View view : mViewList) {
            // The tag holds the Integer position set when the view was cached.
            int pos = (int) view.getTag();
            //判断不能反复添加(未被使用)
            if (pos == position && view.getParent() == null) {
                return view;
            }
        }
        View view = getView(position);
        // The tag lets the reuse loop match this view to its page.
        view.setTag(position);
        mViewList.add(view);
        return view;
    }

    public View getView(int position) {
        View viewContent = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_comment_item,null);
        TextView phoneTv = (TextView) viewContent.findViewById(R.id.tv_user_phone);
        TextView commentTv = (TextView) viewContent.findViewById(R.id.tv_user_comment);
        TextView recycleTypeTv = (TextView) viewContent.findViewById(R.id.tv_recycle_type);
        phoneTv.setText(StringUtils.maskPhone(mData.get(position).getMobile()));
        commentTv.setText(mData.get(position).getContent());
        // Pickup types 1 and 2 share the in-person text, 4 gives the mail text and 5 names the
        // shop; any other type leaves the layout's own text.
        switch (mData.get(position).getPickupType()) {
            case 1:
            case 2:
                // Html.fromHtml renders the product name inside a darker colour span.
                recycleTypeTv.setText(Html.fromHtml("通过当面方式回收了一台   <font color=\"#333333\">" + mData.get(position).getProductName() + "</font>"));
                break;
            case 4:
                recycleTypeTv.setText(Html.fromHtml("通过邮寄方式回收了一台  <font color=\"#333333\">" + mData.get(position).getProductName() + "</font>"));
                break;
            case 5:
                recycleTypeTv.setText(Html.fromHtml("在" + mData.get(position).getShopName() + "回收了一台  <font color=\"#333333\">" + mData.get(position).getProductName() + "</font>"));
                break;

        }

        return viewContent;
    }
    /**
     * 获得当前界面数
     */
      @Override
    public int getCount() {
        // Returns 0 for a null list and the list size otherwise.
        return mData == null ? 0 : mData.size() > 0 ? mData.size() : 0;
    }



    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared before the base notify, so the rebuild that follows inflates fresh
        // views from current data.
        mViewList.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged;
        // rebuilt pages are built afresh from the current data.
        return POSITION_NONE;
    }
}
