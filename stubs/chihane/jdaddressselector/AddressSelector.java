// A replacement for chihane's JDAddressSelector AddressSelector, built in code: a row of tabs (the
// names chosen so far, then "请选择") over a list of the current level's regions. Choosing a region
// asks the provider for the next level; when that is null or empty the choice is complete and the
// listener is told. Tapping a tab goes back to its level. a(provider) is the callers' name for
// setAddressProvider.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * Built entirely in code from plain views, unlike the library's selector, which inflates a layout
 * with a progress bar shown while a level loads and a sliding indicator under the tabs; this stub
 * has neither.
 */
public class AddressSelector {
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;
    private static final int SELECTED_COLOR = Color.rgb(229, 57, 53);

    private final Context context;
    private final LinearLayout root;
    private final LinearLayout tabs;
    private final ListView listView;
    private final LevelAdapter adapter = new LevelAdapter();
    private final float density;

    /** Regions offered at each level, and the one chosen there (-1: none). */
    @SuppressWarnings("unchecked")
    private final List<Object>[] levels = new List[4];
    private final int[] chosen = {-1, -1, -1, -1};
    private int shownLevel;
    private int requestSerial;

    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabScroll.addView(tabs);
        root.addView(tabScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View line = new View(context);
        line.setBackgroundColor(Color.rgb(230, 230, 230));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        updateTabs();
    }

    private int dp(int value) {
        return Math.round(value * density);
    }

    public View getView() {
        return root;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        for (int i = 0; i < levels.length; i++) {
            levels[i] = null;
            chosen[i] = -1;
        }
        show(PROVINCE);
        // A null provider leaves the list empty and asks for nothing. The library falls back to
        // its own bundled region database in that case; this stub has no such fallback.
        if (provider != null) {
            final int serial = ++requestSerial;
            provider.provideProvinces(data -> receive(serial, PROVINCE, data));
        }
    }

    public void a(AddressProvider provider) {
        setAddressProvider(provider);
    }

    private void receive(int serial, int level, List<?> data) {
        if (serial != requestSerial) {
            return;
        }
        if (data == null || data.isEmpty()) {
            if (level > PROVINCE) {
                finish();
            }
            return;
        }
        List<Object> items = new ArrayList<>();
        for (Object item : data) {
            syncFields(item);
            items.add(item);
        }
        levels[level] = items;
        show(level);
    }

    private void choose(int position) {
        chosen[shownLevel] = position;
        for (int i = shownLevel + 1; i < levels.length; i++) {
            levels[i] = null;
            chosen[i] = -1;
        }
        adapter.notifyDataSetChanged();
        updateTabs();
        final int serial = ++requestSerial;
        Object item = levels[shownLevel].get(position);
        switch (shownLevel) {
            case PROVINCE:
                provider.provideCitiesWith(((Province) item).id, data -> receive(serial, CITY, data));
                break;
            case CITY:
                provider.provideCountiesWith(((City) item).id, data -> receive(serial, COUNTY, data));
                break;
            case COUNTY:
                provider.provideStreetsWith(((County) item).id, data -> receive(serial, STREET, data));
                break;
            default:
                finish();
                break;
        }
    }

    private void finish() {
        if (listener != null) {
            listener.a((Province) chosenAt(PROVINCE), (City) chosenAt(CITY), (County) chosenAt(COUNTY),
                    (Street) chosenAt(STREET));
        }
    }

    private Object chosenAt(int level) {
        return levels[level] != null && chosen[level] >= 0 ? levels[level].get(chosen[level]) : null;
    }

    private void show(int level) {
        shownLevel = level;
        adapter.notifyDataSetChanged();
        if (chosen[level] >= 0) {
            listView.setSelection(chosen[level]);
        }
        updateTabs();
    }

    private void updateTabs() {
        tabs.removeAllViews();
        for (int level = PROVINCE; level <= STREET; level++) {
            Object item = chosenAt(level);
            boolean current = level == shownLevel;
            if (item == null && !current) {
                if (levels[level] == null) {
                    break;
                }
                continue;
            }
            TextView tab = new TextView(context);
            tab.setText(item == null ? "请选择" : nameOf(item));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(current ? SELECTED_COLOR : Color.DKGRAY);
            final int target = level;
            tab.setOnClickListener(v -> {
                if (levels[target] != null) {
                    show(target);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (item == null) {
                break;
            }
        }
    }

    /** Copies whichever of the id/name field pairs the provider filled to the other pair. */
    private static void syncFields(Object item) {
        if (item instanceof Province) {
            Province p = (Province) item;
            if (p.id == 0) p.id = p.a; else p.a = p.id;
            if (p.name == null) p.name = p.b; else p.b = p.name;
        } else if (item instanceof City) {
            City c = (City) item;
            if (c.id == 0) c.id = c.a; else c.a = c.id;
            if (c.name == null) c.name = c.c; else c.c = c.name;
        } else if (item instanceof County) {
            County c = (County) item;
            if (c.id == 0) c.id = c.a; else c.a = c.id;
            if (c.name == null) c.name = c.c; else c.c = c.name;
        } else if (item instanceof Street) {
            Street s = (Street) item;
            if (s.id == 0) s.id = s.a; else s.a = s.id;
            if (s.name == null) s.name = s.c; else s.c = s.name;
        }
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) return ((Province) item).name;
        if (item instanceof City) return ((City) item).name;
        if (item instanceof County) return ((County) item).name;
        if (item instanceof Street) return ((Street) item).name;
        return String.valueOf(item);
    }

    private class LevelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return levels[shownLevel] == null ? 0 : levels[shownLevel].size();
        }

        @Override
        public Object getItem(int position) {
            return levels[shownLevel].get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            row.setMinHeight(dp(44));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), 0, dp(16), 0);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setText(nameOf(getItem(position)));
            row.setTextColor(position == chosen[shownLevel] ? SELECTED_COLOR : Color.rgb(51, 51, 51));
            return row;
        }
    }
}
