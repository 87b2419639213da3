/*
 * List adapter that shows each OperateBean's text in a one-TextView row. It uses a view holder, so
 * the view lookup happens only when a row is first inflated.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OperateBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MyAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private List<OperateBean> operates;

    public MyAdapter(Context ctx, List<OperateBean> list){
        inflater = LayoutInflater.from(ctx);
        operates = list;
    }

    @Override
    public int getCount() {
        return operates.size();
    }

    @Override
    public Object getItem(int position) {
        return operates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with items when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null) {
            // Inflated against the parent without attaching, so the parent's layout params apply
            // and the ListView attaches the row itself.
            convertView = inflater.inflate(R.layout.item_operate_listview, parent, false);
            holder = new ViewHolder();
            holder.operateText = (TextView)convertView.findViewById(R.id.tv_operate_str);
            convertView.setTag(holder);
        }else {
            // Recycled rows carry the holder set in their tag when they were inflated.
            holder = (ViewHolder)convertView.getTag();
        }
        OperateBean operate = operates.get(position);
        holder.operateText.setText(operate.getOperateStr());
        return convertView;
    }

    private class ViewHolder{
        TextView operateText;
    }
}
