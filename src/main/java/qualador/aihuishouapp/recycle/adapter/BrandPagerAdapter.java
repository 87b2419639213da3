/*
 * Pager adapter over an ordered list of BrandTab entries, with page count and titles read from
 * that list and tabs appended through addTab.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.recycle.activity.brand.BrandTab;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BrandPagerAdapter extends PagerAdapter {
    private List<BrandTab> mTabs;

    public BrandPagerAdapter() {
        this.mTabs = new ArrayList<>();
    }

    /**
     * Keeps the caller's list, so tabs added through addTab go into that same list.
     */
    public BrandPagerAdapter(List<BrandTab> mTabs) {
        this.mTabs = mTabs;
    }

    public void addTab(BrandTab tab){
        mTabs.add(tab);
    }

    public BrandTab getTab(int position){
        return mTabs.get(position);
    }

    /**
     * 获取当前窗体界面数
     */
    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the name of the tab at that index.
        return mTabs.get(position).getName();
    }

    /**
     * 判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }



}
