/*
 * Array adapter for hot cities in a grid, where each cell is a button labelled with a city name.
 * Tapping a button reports the click to two analytics helpers. It then passes that city's name and
 * id to the hosting CitySelectActivity.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.entity.CityInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 热门城市列表适配器
 */
public class GridViewCityAdapter extends ArrayAdapter<CityInfo.HotCitiesBean> {
    private Context context;
    /**
     * Layout inflated for each new cell; its root must be a LinearLayout that holds a Button with
     * id tv_city.
     */
    private int layoutResId;

    @Override
    public CityInfo.HotCitiesBean getItem(int position) {
        // getItem and getCity both return the base adapter's item; getCity calls super directly,
        // so this override does not recurse.
        return getCity(position);
    }

    public GridViewCityAdapter(Context context, int layoutResId, List<CityInfo.HotCitiesBean> data) {
        super(context, layoutResId, data);
        this.layoutResId = layoutResId;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout layout;
        // Recycled cells are reused as they are, and only the listener and text are reset below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            layout = (LinearLayout) inflater.inflate(layoutResId, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        Button btnType = (Button) layout.findViewById(R.id.tv_city);
        // A new listener is set on every bind, so the captured position matches the cell's current
        // city.
        btnType.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both analytics calls run before the selection is delivered, and the context is
                // then cast to CitySelectActivity, so it must be one.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                ((CitySelectActivity)context).selectCity(getCity(position).getName(), getCity(position).getId());
            }
        });
        btnType.setText(getCity(position).getName());
        return layout;
    }

    public CityInfo.HotCitiesBean getCity(int position) {
        return super.getItem(position);
    }
}
