/*
 * Pager of image-and-caption pages, one per drawable id in the given array. Each page is inflated
 * fresh in instantiateItem, added to the container and returned as the page key. destroyItem
 * removes it.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class PageAdapter extends PagerAdapter {
    private Context context;
    private int[] img;

    public PageAdapter(Context context, int[] img) {
        this.context = context;
        this.img = img;
    }

    /*获得当前界面数*/
    @Override
    public int getCount() {
        // The page count equals the array length.
        return img.length;
    }

    /*判断是否由对象生成界面*/
    @Override
    public boolean isViewFromObject(View view, Object o) {

                 // Each page is keyed by its own view, which instantiateItem returns.
                 return view==o;
    }

    /*销毁*/
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    /*初始化*/
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view=LayoutInflater.from(context).inflate(R.layout.item_imageview_textview,null);
        ImageView iv_movie=(ImageView)view.findViewById(R.id.iv_movie);
        TextView tv_title= (TextView) view.findViewById(R.id.tv_title);
        // Only positions 0 to 2 get captions; a fourth image would keep the layout's default text.
        switch (position) {
            case 0:
                tv_title.setText("记录回收机器的门店全貌");
                break;
            case 1:
                tv_title.setText("记录质检小哥的身影");
                break;
            case 2:
                tv_title.setText("记录手机质检流程");
                break;
        }
        // The drawable is set as the view's background, not as the image source.
        iv_movie.setBackgroundResource(img[position]);
        container.addView(view);
        return view;
    }
}
