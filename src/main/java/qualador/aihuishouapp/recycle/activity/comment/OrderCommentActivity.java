/*
 * Collects a star rating, a text and camera photos for one order and posts them as a multipart
 * request. initVars reads the order number and builds the service, and initViews wires the views
 * and the photo grid. The camera round trip runs through takePhoto, which remembers the target
 * file in pendingPhoto, and onActivityResult, which adds that file to photos. photos drives the
 * grid and every handler edits it, so each change is followed by notifyDataSetChanged.
 * submitComment checks the input and turns every real photo into an "images" part; on success the
 * screen posts "updateOrderList" and closes, and on failure the button is enabled again.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.CommentImageAdapter;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评论 on a finished order ("orderNo" extra): stars, a text and up to five photos taken with
 * the camera. After posting, the order reloads and this screen closes.
 */
public class OrderCommentActivity extends AppBaseActivity {

    /**
     * Cap on taken photos. When the cap is reached the camera slot drops out, so the grid never
     * holds more than this many entries.
     */
    static final int MAX_PHOTOS = 5;
    /**
     * Request code that ties the result in onActivityResult to the capture started in takePhoto.
     */
    static final int REQUEST_TAKE_PHOTO = 2001;
    /** The list entry that stands for the camera slot. */
    static final String CAMERA_SLOT = "default";

    /**
     * Built in initVars through NetHelper, so it is null before that runs.
     */
    OrderService orderService;

    /**
     * Null when the extra is missing; submitComment then sends an empty string in its place.
     */
    String orderNo;
    private RatingBar ratingBar;
    private EditText contentEt;
    private TextView submitTv;

    /**
     * Photo paths, followed by the camera slot while fewer than MAX_PHOTOS were taken.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Refreshed with notifyDataSetChanged after every change to photos.
     */
    private CommentImageAdapter photoAdapter;
    /**
     * File the camera writes into. takePhoto sets it and every onActivityResult clears it, so a
     * result without a pending file adds nothing.
     */
    private File pendingPhoto;

    @Override
    protected void initVars() {
        orderService = NetHelper.create(OrderService.class);
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_comment);
        ((TextView) findViewById(R.id.tv_title)).setText("发表评论");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        contentEt = (EditText) findViewById(R.id.et_content);
        submitTv = (TextView) findViewById(R.id.tv_submit);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                submitComment();
            }
        });

        // The list starts with only the camera slot, so the grid first shows a single cell that
        // opens the camera.
        photos.add(CAMERA_SLOT);
        // Anonymous subclass whose instance initializer sets the item layout before the adapter is
        // used.
        photoAdapter = new CommentImageAdapter() {
            {
                mLayoutResId = R.layout.item_comment_photo;
            }
        };
        photoAdapter.setNewData(photos);
        RecyclerView photoRv = (RecyclerView) findViewById(R.id.rv_comment_img);
        // Four columns, so at most five entries fill two rows.
        photoRv.setLayoutManager(new GridLayoutManager(this, 4));
        photoRv.setNestedScrollingEnabled(false);
        photoRv.setAdapter(photoAdapter);
        photoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the camera slot reacts to a tap and photo cells ignore it. The size check
                // skips a position that is past the end of the list.
                if (position < photos.size() && CAMERA_SLOT.equals(photos.get(position))) {
                    takePhoto();
                }
            }
        });
        photoAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the close icon inside a cell removes an entry, and the size check skips
                // positions no longer in the list.
                if (view.getId() == R.id.iv_close && position < photos.size()) {
                    removePhoto(position);
                }
            }
        });
    }

    @Override
    protected void loadData() {
    }

    private void takePhoto() {
        // Uses the internal cache when getExternalCacheDir returns null, for example when external
        // storage is unavailable.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The timestamp in the name gives each shot its own file.
        pendingPhoto = new File(dir, "comment_" + System.currentTimeMillis() + ".jpg");
        // The camera app receives a content Uri from FileProvider rather than a raw file path.
        Uri output = FileProvider.getUriForFile(this, "com.qualador.recyclephone.provider", pendingPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app write to and read from that Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app handles the capture intent.
            ToastUtils.showErrorToast(this, "无法打开相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file must exist, so a cancelled or failed capture adds nothing to the list.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && pendingPhoto != null && pendingPhoto.exists()) {
            // The photo goes before the camera slot; at the limit the slot goes away.
            photos.add(photos.size() - 1, pendingPhoto.getAbsolutePath());
            // Example: with four photos the list is [p1, p2, p3, p4, slot]. A fifth shot makes [p1
            // … p5, slot], whose size 6 is above 5, so the slot is removed and exactly five photos
            // remain.
            if (photos.size() > MAX_PHOTOS) {
                photos.remove(CAMERA_SLOT);
            }
            photoAdapter.notifyDataSetChanged();
        }
        // Cleared after every result, including results for other request codes.
        pendingPhoto = null;
    }

    /**
     * Removing any entry brings the camera slot back if it was gone. For example, [p1 … p5] minus
     * p2 becomes [p1, p3, p4, p5, slot].
     */
    private void removePhoto(int position) {
        photos.remove(position);
        if (!photos.contains(CAMERA_SLOT)) {
            photos.add(CAMERA_SLOT);
        }
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Needs at least one star and some text.
     */
    void submitComment() {
        // The rating is rounded, so 0.4 becomes 0 and is rejected, while 0.5 becomes 1 and is
        // accepted.
        int score = Math.round(ratingBar.getRating());
        // Trimmed, so text made only of whitespace counts as empty.
        String content = contentEt.getText().toString().trim();
        if (score < 1) {
            ToastUtils.showErrorToast(this, "请为本次服务打分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showErrorToast(this, "请填写评论内容");
            return;
        }
        // Plain-text media type shared by the order number, score and content parts.
        MediaType text = MediaType.parse("text/plain");
        List<MultipartBody.Part> images = new ArrayList<>();
        // Every entry except the camera slot is a file path added by onActivityResult, sent as a
        // JPEG part named "images". With no photos the parts list is simply empty.
        for (String path : photos) {
            if (!CAMERA_SLOT.equals(path)) {
                File file = new File(path);
                images.add(MultipartBody.Part.createFormData("images", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file)));
            }
        }
        // Disabled while the request runs so a second tap cannot post again. Only onCommentFailed
        // enables it again, because success closes the screen.
        submitTv.setEnabled(false);
        showLoadingDialog();
        orderService.addOrderComment(RequestBody.create(text, orderNo == null ? "" : orderNo),
                RequestBody.create(text, String.valueOf(score)), RequestBody.create(text, content), images)
                .compose(RxUtil.transformBase(this))
                .subscribe(this::onCommentPosted, this::onCommentFailed);
    }

    private void onCommentPosted(BaseResponseEntity response) {
        ToastUtils.showOkToast(this, "评论成功");
        // Listeners for the string event "updateOrderList" on the default EventBus get it before
        // this screen finishes.
        EventBus.getDefault().post("updateOrderList");
        finish();
    }

    private void onCommentFailed(Throwable throwable) {
        // Re-enables the button so the user can retry. The toast falls back to a fixed text when
        // the error carries no message.
        submitTv.setEnabled(true);
        ToastUtils.showErrorToast(this, TextUtils.isEmpty(throwable.getLocalizedMessage()) ? "评论失败" : throwable.getLocalizedMessage());
    }
}
