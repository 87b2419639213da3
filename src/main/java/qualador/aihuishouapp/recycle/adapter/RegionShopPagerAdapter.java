/*
 * Supplies a ViewPager with regions, titling each by its name and shop count; for example, a
 * region with 4 shops is titled 'Name(4)'. The list starts empty or holds the given list. Neither
 * addAll nor setNewData notifies the pager, so a notifyDataSetChanged call is needed afterwards
 * for the change to appear.
 */
package qualador.aihuishouapp.recycle.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.qualador.officiallibrary.entity.RegionShopEntity;

import java.util.ArrayList;
import java.util.List;

public class RegionShopPagerAdapter extends PagerAdapter {
    private List<RegionShopEntity> mData;

    public RegionShopPagerAdapter(){
        mData = new ArrayList<>();
    }
    public RegionShopPagerAdapter(List<RegionShopEntity> data){
        mData = data;
    }

    public void addAll(List<RegionShopEntity> addAll){
        mData.addAll(addAll);
    }
    public RegionShopEntity getRegionShop(int position){
        return mData.get(position);
    }

    public void setNewData(List<RegionShopEntity> mData) {
        this.mData = mData;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getRegionName() + "("+mData.get(position).getShops().size() + ")";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all pages are rebuilt after a data change.
        return POSITION_NONE;
    }

}
