/*
 * Feeds the home screen's RecyclerView: each AppProperty becomes a data-bound row with its own
 * ItemPropertyViewModel, and a footer row can follow the list. getItemViewType marks positions
 * inside the list as type 0 and later ones as type 1, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder either rebinds a property row or attaches the footer's view model.
 * The list is replaced wholesale by setProperties, after which the caller must notify the adapter.
 */
package com.qualador.official.phonechecksystem.business.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ItemHomePropertyBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyFooterBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel;
import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel;
import com.qualador.official.phonechecksystem.model.AppProperty;

import java.util.Collections;
import java.util.List;

public class ItemPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AppProperty> properties;
    private Context context;
    private boolean showFooter = false;

    public ItemPropertyAdapter(Context context) {
        this.context = context;
        // Starts as an empty list rather than null so getItemCount and getItemViewType work before
        // the first setProperties.
        this.properties = Collections.emptyList();
    }

    public void setProperties(List<AppProperty> properties) {
        // The caller's list is kept as-is, not copied, and nothing is redrawn here; HomeActivity
        // follows this with notifyDataSetChanged.
        this.properties = properties;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, footer included; with 3 properties the count is 3, or 4
        // when showFooter is true, position 3 then being the footer.
        return properties.isEmpty() ? 0 : (showFooter ? (1 + properties.size()) : properties.size());
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemHomePropertyBinding binding;
        ViewHolder holder = null;
        // View types come from getItemViewType, which only returns 0 or 1; any other value leaves
        // holder null.
        switch (viewType) {
            case 0: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_property, parent, false);
                holder = new PropertyViewHolder(binding);
                break;
            }
            case 1: {
                ItemHomePropertyFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_property_footer, parent, false);
                holder = new FooterViewHolder(footerBinding);
                break;
            }
            default:
                break;
        }
        return holder;
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Any holder that is not a property row is treated as the footer.
        if (holder instanceof PropertyViewHolder) {
            ((PropertyViewHolder) holder).bind(properties.get(position));
        } else {
            ((FooterViewHolder) holder).bind();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    class PropertyViewHolder extends ViewHolder {
        final ItemHomePropertyBinding binding;

        public PropertyViewHolder(ItemHomePropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AppProperty property) {
            // Recycled holders keep their view model and only swap the property, so one
            // ItemPropertyViewModel exists per holder rather than per item.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemPropertyViewModel(context, property));
            } else {
                binding.getViewModel().setProperty(property);
            }
            // The icon font is loaded from assets on every bind and applied to the title text.
            Typeface iconFont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
            binding.titleText.setTypeface(iconFont);
        }
    }

    class FooterViewHolder extends ViewHolder {
        final ItemHomePropertyFooterBinding binding;

        public FooterViewHolder(ItemHomePropertyFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemFooterViewModel(context));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only builds subclasses of the inner
        // ViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return position < properties.size() ? 0 : 1;
    }
}
