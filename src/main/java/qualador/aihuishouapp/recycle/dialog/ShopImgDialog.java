/*
 * Shows one image, loaded from a URL, in a dialog with a close button. The constructor only stores
 * the URL. onCreate inflates the layout, binds the views, hands the image view and URL to the
 * shared image loader and wires up the close control, so the image is requested only once the
 * dialog is created.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShopImgDialog extends BaseDialog {
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    private String imgUrl;

    public ShopImgDialog(Context context, String imgUrl) {
        super(context, R.style.CustomDialog);
        this.imgUrl = imgUrl;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so its root's own size is dropped; the
        // explicit params below set full width and content height instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_shop_img, null);
        this.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding has to come before the load call, because shopIv stays null until ButterKnife
        // fills it from this view.
        ButterKnife.bind(this, view);
        GlideLoadImageMananger.getInstance().loadImage(shopIv,imgUrl);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Both analytics hooks record the tap before the dialog closes.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
    }

}
