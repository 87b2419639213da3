/*
 * Binds each share channel's icon resource and name into one item_share_channel cell; channel
 * order and the meaning of a click are decided where the list is built and handled.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ShareChannelEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The channels of the share dialog, each an icon over its name. Positions are the channel
 * order the dialog's click handling expects.
 */
public class ShareDialogAdapter extends BaseQuickAdapter<ShareChannelEntity, BaseViewHolder> {

    public ShareDialogAdapter(List<ShareChannelEntity> data) {
        // The cell layout is fixed; callers pass only the channels.
        super(R.layout.item_share_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareChannelEntity item) {
        helper.setImageResource(R.id.iv_share_channel_icon, item.getIconResId());
        helper.setText(R.id.tv_share_channel_name, item.getName());
    }
}
