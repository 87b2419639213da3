/*
 * List adapter for cities sorted by a letter key, showing a letter header above the first city of
 * each letter group. getView decides whether a row starts a group by mapping its position to a
 * section and then back to the first position with that section. The section is the first
 * character of the city's sort letters. setCities swaps in a new list and redraws, and
 * setHideFirstHeader suppresses the header on row 0.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CitySortModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

public class CityListViewSortAdapter extends BaseAdapter
        implements SectionIndexer {

    private List<CitySortModel> cities = null;
    private Context context;
    /**
     * When true, the first row's header is hidden even though that row starts a group.
     */
    private Boolean hideFirstHeader = false;

    public CityListViewSortAdapter(Context context, List<CitySortModel> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * update data
     *
     * @param cities
     */
    public void setCities(List<CitySortModel> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.cities.size();
    }

    public Object getItem(int position) {
        return cities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final CitySortModel city = cities.get(position);
        ViewHolder viewHolder;

        // New rows are inflated once and their two TextViews cached in the tag holder; recycled
        // rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_city_select_listview_item_select_city, null);
            viewHolder.cityNameView = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(viewHolder);
            viewHolder.categoryView = (TextView) convertView.findViewById(R.id.tv_catagory);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //if current position equal first one, show category view
        int section = getSectionForPosition(position);
        // A row shows a header only when it is the first position of its section; with sort
        // letters A, A, B, positions 0 and 2 get headers and position 1 does not.
        if (position == getPositionForSection(section)) {
            viewHolder.categoryView.setVisibility(View.VISIBLE);
            viewHolder.categoryView.setText(city.getSortLetters());
        } else {
            viewHolder.categoryView.setVisibility(View.GONE);
        }
        // This runs after the group check, so it overrides a visible header on row 0 only.
        if (hideFirstHeader && position == 0){
            viewHolder.categoryView.setVisibility(View.GONE);
        }

        viewHolder.cityNameView.setText(cities.get(position).getName());
        return convertView;

    }

    /**
     * get cagetory view
     *
     */
    public int getSectionForPosition(int position) {
        // The section is the char code of the first sort letter, so "B" gives 66; an empty sort
        // string would throw here.
        return cities.get(position).getSortLetters().charAt(0);
    }

    /**
     * get location via the section
     *
     */
    public int getPositionForSection(int section) {
        // Linear scan that returns the first city whose uppercased first letter equals the
        // section, or -1 when none matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * if show first category title
     *
     * @param hideFirstHeader
     */
    public void setHideFirstHeader(Boolean hideFirstHeader) {
        this.hideFirstHeader = hideFirstHeader;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Holds a row's header and name views so findViewById runs only when the row is inflated.
     */
    final static class ViewHolder {
        TextView categoryView;
        TextView cityNameView;
    }
}
