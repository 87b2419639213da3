/*
 * Builds share dialogs anchored at the bottom whose channels show as a four-column grid.
 * createDefaultShareDialog fixes three channels in the order WeChat friend, WeChat timeline, copy
 * link, and buildShareDialog dispatches item taps by that same position, so the two must stay in
 * step. Each tap records an analytics event for the WeChat channels, runs the share or copy, and
 * closes the dialog.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.ShareDialogAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.ShareChannelEntity;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellebex.android.socialsdk.SocialSDK;
import com.vellebex.android.socialsdk.SocialUtils;
import com.vellebex.android.socialsdk.model.SocialShareScene;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 社会化分享助手类
 */

public class SocialShareHelper {

    /**
     * Passed as the app id to every WeChat share call in buildShareDialog.
     */
    public static String wechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    public static String wechatAppSecret() {
        return "YOUR_WECHAT_APP_SECRET";
    }

    public static String wechatAuthScope() {
        return "snsapi_userinfo";
    }

    //创建默认的社交分享对话框
    public static DialogPlus createDefaultShareDialog(Context context, OnClickListener clickListener) {
        // Positions 0 to 2 are what buildShareDialog's switch relies on; reordering here changes
        // which action each tile runs.
        List<ShareChannelEntity> channelEntityList = new ArrayList<>();
        channelEntityList.add(0,
                new ShareChannelEntity(R.drawable.icon_wechat, "微信好友"));
        channelEntityList.add(1,
                new ShareChannelEntity(R.drawable.icon_friends, "朋友圈"));
        channelEntityList.add(2,
                new ShareChannelEntity(R.drawable.icon_copy_link, "复制链接"));

        return SocialShareHelper.createChannelDialog(context, channelEntityList, "分享给好友，嘚瑟一下", clickListener);
    }

    //创建自定义的社交分享对话框
    public static DialogPlus createChannelDialog(Context context, List<ShareChannelEntity> channelEntities, String title, OnClickListener clickListener) {
        DialogPlus dialog = DialogUtils.createLayoutDialog(context, R.layout.dialog_share_channel_layout, true, true, Gravity.BOTTOM, clickListener);
        View dialogView = dialog.getHolderView();

        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_share_title);
        // A null or empty title leaves the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        RecyclerView rv = (RecyclerView) dialogView.findViewById(R.id.rv_share_channel_content);
        // buildShareDialog later reads this adapter back from the recycler view by cast, so it
        // must stay a ShareDialogAdapter.
        ShareDialogAdapter channelAdapter = new ShareDialogAdapter(channelEntities);
        rv.setAdapter(channelAdapter);
        // Four columns, so the three default channels sit in one row.
        rv.setLayoutManager(new GridLayoutManager(context, 4));

        return dialog;
    }

    /**
     * pageName only labels the tracking events sent for the two WeChat channels.
     */
    public static DialogPlus buildShareDialog(Context ctx, SocialShareScene scene, String pageName) {
        // The dialog-level listener handles only the cancel view; channel taps go to the adapter
        // listener set below.
        DialogPlus shareDialog = SocialShareHelper.createDefaultShareDialog(ctx, (dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_share_cancel:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        RecyclerView channelRecyclerView = (RecyclerView) shareDialog.getHolderView().findViewById(R.id.rv_share_channel_content);

        ShareDialogAdapter channelContentAdapter = (ShareDialogAdapter) channelRecyclerView.getAdapter();
        channelContentAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                switch (i) {
                    case 0:
                        //分享到微信
                        PiwikUtil.trackEvent(pageName, "Click", "ShareToWeChat");
                        if (SocialUtils.isWeChatInstalled(ctx)) {
                            // Scene type 2 is shared as a mini program, any other type as a
                            // regular message.
                            if (scene.getType() == 2) {
                                SocialSDK.shareMiniProgramToWeChat(ctx, wechatAppId(), scene);
                            } else {
                                SocialSDK.shareToWeChat(ctx, wechatAppId(), scene);
                            }
                        } else {
                            ToastUtils.showStoreRecoverToast(ctx, "请先安装微信客户端");
                        }
                        break;
                    case 1:
                        //分享到朋友圈
                        PiwikUtil.trackEvent(pageName, "Click", "ShareToWeChatTimeline");
                        if (SocialUtils.isWeChatInstalled(ctx)) {
                            SocialSDK.shareToWeChatTimeline(ctx, wechatAppId(), scene);
                        } else {
                            ToastUtils.showStoreRecoverToast(ctx, "请先安装微信客户端");
                        }
                        break;
                    case 2:
                        //复制链接
                        CommonUtil.copyToClipboard(ctx, scene.getUrl());
                        break;
                    default:
                        break;
                }
                //点击后，dialog关闭
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });

        return shareDialog;
    }

    /**
     * Uses an empty page name, so tracked events carry no page.
     */
    public static DialogPlus showShareDialog(Context ctx, SocialShareScene scene) {
        return buildShareDialog(ctx, scene, "");
    }

}
