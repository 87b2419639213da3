/*
 * Shows an illustration, a text body above an image carousel, either as a dialog or as an embedded
 * fragment view. newInstance packs the view type and content into arguments, and onCreate reads
 * them back. Whichever of onCreateDialog or onCreateView applies calls initializeContentView. That
 * method picks the layout for the type, fills the text, and starts the Banner with URLs from
 * getImageUrls. show wraps the normal show with an analytics notification and catches exceptions
 * from either call.
 */
package com.qualador.official.phonechecksystem.widget;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.entity.DiagramEntity;
import com.qualador.official.phonechecksystem.entity.IllustrationContentEntity;
import com.qualador.official.phonechecksystem.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IllustrationDialogFragment extends AppCompatDialogFragment {
    /**
     * Type values kept in the arguments; any value other than TYPE_DIALOG selects the second
     * layout in initializeContentView.
     */
    public static final int TYPE_DIALOG = 1;
    public static final int TYPE_Fragment = 2;
    private WebView webView;

    /**
     * Arguments survive fragment recreation, so the type and content travel this way instead of
     * through fields set by the caller.
     */
    public static IllustrationDialogFragment newInstance(int viewType, IllustrationContentEntity illustrationContent) {
        IllustrationDialogFragment dialog = new IllustrationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", viewType);
        bundle.putParcelable("illustrationContent", illustrationContent);
        dialog.setArguments(bundle);
        return dialog;
    }

    private IllustrationContentEntity illustrationContent;
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise given arguments.
        illustrationContent = getArguments().getParcelable("illustrationContent");
        type = getArguments().getInt("type");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // In dialog mode the content is built here and set on a Dialog with the fade style;
        // touching outside it cancels the dialog.
        View contentView = initializeContentView();
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFadeStyle);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a dialog exists its content was already set in onCreateDialog, so null is returned
        // to avoid a second copy; otherwise the fragment is embedded and the view is built here.
        if (getDialog() != null) {
            return null;
        }
        return initializeContentView();
    }

    @NonNull
    private View initializeContentView() {
        View view;
        if (type == TYPE_DIALOG) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_illustration, null);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_illustration2, null);
        }
        String html = illustrationContent.getPropertyIllustrationContentText();
        // Null or empty text becomes two newlines so the parsing chain below never receives null;
        // the trim then reduces it to nothing.
        if (TextUtils.isEmpty(html)) {
            html = "\n\n";
        }
        TextView textView = view.findViewById(R.id.content_tv);
        // The text is parsed twice: the first pass turns escaped markup into tags and the second
        // strips them, e.g. "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and then "Hi".
        textView.setText(StringUtils.formatText(Html.fromHtml(Html.fromHtml(html).toString().trim()).toString()));
        //加载轮播图
        List<String> imagePaths = getImageUrls();

        Banner banner = view.findViewById(R.id.roll_view_pager);
        // Each path is cast to String to match the list from getImageUrls, and bg_default serves
        // as both placeholder and error image.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String rollIconUrl = (String) path;
                ImageLoadFactory.getImageLoadManager().loadImage(imageView, rollIconUrl, R.mipmap.bg_default, R.mipmap.bg_default);
            }
        });
        banner.setImages(imagePaths).start();
        return view;
    }

    /**
     * Builds one URL per diagram in list order; null content or a null diagram list gives an empty
     * list and therefore an empty carousel.
     */
    private List<String> getImageUrls() {
        final List<String> imageUrls = new ArrayList<>();
        if (illustrationContent != null) {
            List<DiagramEntity> diagramEntityList = illustrationContent.getPropertyIllustrationDiagramList();
            if (diagramEntityList != null) {
                for (DiagramEntity diagramEntity : diagramEntityList) {
                    // Asset paths are used as they are; other file names, null included, go to
                    // the image server query.
                    String diagramFile = diagramEntity.getPropertyIllustrationDiagramFile();
                    if(diagramFile != null && diagramFile.contains("file:///android_asset")) {
                        imageUrls.add(diagramEntity.getPropertyIllustrationDiagramFile());
                    }else {
                        imageUrls.add("http://static.example/image?file=" + diagramEntity.getPropertyIllustrationDiagramFile());
                    }
                }
            }
        }
        return imageUrls;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Both calls share one try, so an exception from either is printed instead of crashing,
        // and if super.show throws, the analytics call is skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment((DialogFragment) this, manager, tag);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
