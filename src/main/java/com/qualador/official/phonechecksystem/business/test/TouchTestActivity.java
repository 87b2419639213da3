/*
 * Runs the touch-screen test on a grid of cells sized from the measured container. The cells form
 * the outer border, three inner rows and a middle column. The user must touch every one of them.
 * Everything is drawn on an off-screen bitmap held by MyView. Each touch repaints the hit cell and
 * clears its flag, and clearing the last flag reports a pass. Grid setup waits for the first
 * layout pass, because sizes are zero before it. The fail button reports an abnormal result at any
 * time.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.util.ToastUtils;

import java.util.Locale;

public class TouchTestActivity extends BaseTestActivity implements View.OnTouchListener {
    /**
     * 1-based row and column positions of the pattern lines. The fields are static, so they are
     * shared by all instances.
     */
    public static int rowCount, upperRowIndex, middleRowIndex, lowerRowIndex, columnCount, middleColumnIndex;
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.rl_test_container)
    RelativeLayout testContainerRl;
    @BindView(R.id.ll_hint_container)
    LinearLayout hintContainerLL;
    @BindView(R.id.text_fail)
    TextView failText;
    @BindView(R.id.fl_main_container)
    FrameLayout mainContainerFl;
    private MyView drawView;
    private int viewWidth;
    private int viewHeight;
    /**
     * The grid is fixed at 100 by 100, so the computed rowCount and columnCount must not exceed
     * 100.
     */
    private RectF[][] rectangles = new RectF[100][100];
    /**
     * True means a pattern cell still needs a touch. Cells outside the pattern stay false, so
     * isAllTouched ignores them.
     */
    private boolean[][] untouchedFlags = new boolean[100][100];
    private float scaleX;
    private float scaleY;
    private float diagonalScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_test);
        ButterKnife.bind(this);

        setupGrid();

        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
    }

    @Override
    protected String getTestName() {
        return "屏幕触摸";
    }

    private void setupGrid() {
        mainContainerFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the grid is built only once, on the first layout.
                mainContainerFl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                viewWidth = mainContainerFl.getWidth();
                viewHeight = mainContainerFl.getHeight();

                scaleX = viewWidth / 1080F;
                scaleY = viewHeight / 1920F;
                diagonalScale = (float) Math.sqrt(scaleX * scaleX + scaleY * scaleY);

                float rectWidth = getResources().getDimensionPixelSize(R.dimen.touch_screen_rectangle_width);
                // rowNumber counts the cells that fit across the width and becomes columnCount.
                // Example: width 1080 and cell width 100 give 10 cells. The 80 px left over is
                // spread evenly, so displayRectWidth is 108 and ten cells fill exactly 1080.
                int rowNumber = (int) (viewWidth / rectWidth);
                float displayRectWidth = rectWidth + (viewWidth - rowNumber * rectWidth) / rowNumber;
                columnCount = rowNumber;
                // 1-based middle column; with 10 columns, 10/2+1 = 6, which is array index 5.
                middleColumnIndex = (columnCount / 2) + 1;

                float rectHeight = getResources().getDimensionPixelSize(R.dimen.touch_screen_rectangle_height);
                int columnNumber = (int) (viewHeight / rectHeight);
                float displayRectHeight = rectHeight + (viewHeight - columnNumber * rectHeight) / columnNumber;
                // Example: height 1920 and cell height 100 give 19 rows, each about 101.05 px high
                // after the leftover 20 px is spread out.
                rowCount = columnNumber;
                middleRowIndex = (rowCount / 2) + 1;
                // With 19 rows, middleRowIndex is 10. upperRowIndex is (10-2)/2+2 = 6 and
                // lowerRowIndex is 10+(19-10-1)/2+1 = 15. The pattern rows are therefore array
                // rows 0, 5, 9, 14 and 18.
                upperRowIndex = (int) ((middleRowIndex - 1 - 1) / 2) + 1 + 1;
                lowerRowIndex = middleRowIndex + (int) ((rowCount - middleRowIndex - 1) / 2) + 1;

                for (int j = 0; j < columnCount; j++) {
                    untouchedFlags[0][j] = true;
                    rectangles[0][j] = new RectF(j * displayRectWidth, 0 * displayRectHeight, (j + 1) * displayRectWidth, 1 * displayRectHeight);

                    untouchedFlags[upperRowIndex - 1][j] = true;
                    rectangles[upperRowIndex - 1][j] = new RectF(j * displayRectWidth, (upperRowIndex - 1) * displayRectHeight, (j + 1) * displayRectWidth, (upperRowIndex) * displayRectHeight);

                    untouchedFlags[middleRowIndex - 1][j] = true;
                    rectangles[middleRowIndex - 1][j] = new RectF(j * displayRectWidth, (middleRowIndex - 1) * displayRectHeight, (j + 1) * displayRectWidth, (middleRowIndex) * displayRectHeight);

                    untouchedFlags[lowerRowIndex - 1][j] = true;
                    rectangles[lowerRowIndex - 1][j] = new RectF(j * displayRectWidth, (lowerRowIndex - 1) * displayRectHeight, (j + 1) * displayRectWidth, (lowerRowIndex) * displayRectHeight);

                    untouchedFlags[rowCount - 1][j] = true;
                    // The last row's rectangles run one extra cell height below the view.
                    rectangles[rowCount - 1][j] = new RectF(j * displayRectWidth, (rowCount - 1) * displayRectHeight, (j + 1) * displayRectWidth, (rowCount + 1) * displayRectHeight);
                }

                // This loop runs after the row loop. Where a column crosses a pattern row, its
                // rectangle replaces the earlier one; this also means the bottom cells of these
                // three columns get normal height.
                for (int j = 0; j < rowCount; j++) {
                    untouchedFlags[j][0] = true;
                    rectangles[j][0] = new RectF(0 * displayRectWidth, j * displayRectHeight, 1 * displayRectWidth, (j + 1) * displayRectHeight);

                    untouchedFlags[j][middleColumnIndex - 1] = true;
                    rectangles[j][middleColumnIndex - 1] = new RectF((middleColumnIndex - 1) * displayRectWidth, j * displayRectHeight, (middleColumnIndex) * displayRectWidth, (j + 1) * displayRectHeight);

                    untouchedFlags[j][columnCount - 1] = true;
                    rectangles[j][columnCount - 1] = new RectF((columnCount - 1) * displayRectWidth, j * displayRectHeight, columnCount * displayRectWidth, (j + 1) * displayRectHeight);
                }

                // The view is created only now because its constructor sizes its bitmap from
                // viewWidth and viewHeight. createBitmap throws for a zero size.
                drawView = new MyView(TouchTestActivity.this);
                drawView.setOnTouchListener(TouchTestActivity.this);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Index 0 places the drawing view below the container's other children, such as
                // the fail text.
                testContainerRl.addView(drawView, 0, p);

                RelativeLayout.LayoutParams sceneParams = (RelativeLayout.LayoutParams) failText.getLayoutParams();
                // The fail text moves down by the height of the rows above the upper pattern row.
                // Example: upperRowIndex 6 and rows of about 101.05 px add about 505 px.
                sceneParams.setMargins(
                        sceneParams.leftMargin,
                        (int) (sceneParams.topMargin + (upperRowIndex - 1) * displayRectHeight),
                        sceneParams.rightMargin,
                        sceneParams.bottomMargin);

                failText.setLayoutParams(sceneParams);

                drawGrid();
            }
        });
    }

    /**
     * Paints the whole background, then each pattern cell with its fill colour and a border on
     * top. Cells shared by a row and a column are painted twice, with the same result.
     */
    private void drawGrid() {
        drawView.canvas.drawRect(0, 0, viewWidth, viewHeight, drawView.backgroundPaint);

        // draw rectangles
        for (int j = 0; j < columnCount; j++) {
            drawView.canvas.drawRect(rectangles[0][j], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[0][j], drawView.borderPaint);

            drawView.canvas.drawRect(rectangles[upperRowIndex - 1][j], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[upperRowIndex - 1][j], drawView.borderPaint);

            drawView.canvas.drawRect(rectangles[middleRowIndex - 1][j], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[middleRowIndex - 1][j], drawView.borderPaint);

            drawView.canvas.drawRect(rectangles[lowerRowIndex - 1][j], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[lowerRowIndex - 1][j], drawView.borderPaint);

            drawView.canvas.drawRect(rectangles[rowCount - 1][j], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[rowCount - 1][j], drawView.borderPaint);
        }

        for (int j = 0; j < rowCount; j++) {
            drawView.canvas.drawRect(rectangles[j][0], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[j][0], drawView.borderPaint);

            drawView.canvas.drawRect(rectangles[j][middleColumnIndex - 1], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[j][middleColumnIndex - 1], drawView.borderPaint);

            drawView.canvas.drawRect(rectangles[j][columnCount - 1], drawView.fillPaint);
            drawView.canvas.drawRect(rectangles[j][columnCount - 1], drawView.borderPaint);
        }
    }

    /**
     * Scans only the used rowCount by columnCount area, and returns false at the first cell still
     * flagged.
     */
    private boolean isAllTouched() {
        for (int j = 0; j < rowCount; j++) {
            for (int k = 0; k < columnCount; k++) {
                if (untouchedFlags[j][k]) {
                    return false;
                }
            }
        }

        return true;
    }

    @OnClick(R.id.text_test)
    public void onClickTest() {
        // Shows the container that holds the drawing view.
        testContainerRl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_fail)
    public void onClickFail() {
        ToastUtils.showToast(this, "测试失败");
        scheduleAbnormalResult("异常");
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d("FFF", motionEvent.getX() + ", " + motionEvent.getY());
        // Touches outside the measured area are refused. Returning true keeps move events coming,
        // so dragging a finger marks cells along its path.
        if ((int) motionEvent.getX() < viewWidth && (int) motionEvent.getY() < viewHeight) {
            for (int j = 0; j < rowCount; j++) {
                for (int k = 0; k < columnCount; k++) {
                    // Only pattern cells have rectangles, so the null check skips the rest of the
                    // grid.
                    if (rectangles[j][k] != null && rectangles[j][k].contains(motionEvent.getX(), motionEvent.getY())) {
                        untouchedFlags[j][k] = false;
                        // The touched colour is drawn into the bitmap, and invalidate() makes
                        // onDraw copy the bitmap to the screen.
                        drawView.canvas.drawRect(rectangles[j][k], drawView.touchedPaint);
                        drawView.invalidate();

                        // Checked after every hit, so the pass is reported on the touch that
                        // clears the last flag.
                        if (isAllTouched()) {
                            ToastUtils.showToast(this, "测试通过");
                            scheduleResult("正常");
                        }

                        // break leaves only the column loop; the row loop keeps scanning the
                        // remaining rows.
                        break;
                    }
                }
            }

            return true;
        }

        return false;
    }

    /**
     * A view backed by a bitmap the size of the container; the activity draws into the public
     * canvas and onDraw only copies the bitmap out. ARGB_8888 uses 4 bytes per pixel, so a
     * 1080x1920 area takes about 8.3 MB.
     */
    class MyView extends View {
        private Bitmap bitmap;
        public android.graphics.Canvas canvas;
        Paint backgroundPaint;
        Paint touchedPaint;
        Paint fillPaint;
        Paint borderPaint;

        public MyView(Context context) {
            super(context);
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight,
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas();
            canvas.setBitmap(bitmap);

            backgroundPaint = new Paint(Paint.DITHER_FLAG);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(getResources().getColor(R.color.touch_screen_bg));
            backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
            backgroundPaint.setStrokeWidth(1);
            backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            touchedPaint = new Paint(Paint.DITHER_FLAG);
            touchedPaint.setAntiAlias(true);
            touchedPaint.setColor(getResources().getColor(R.color.touch_screen_rect_touch_bg));
            touchedPaint.setStrokeCap(Paint.Cap.ROUND);
            touchedPaint.setStrokeWidth(1);
            touchedPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            // Fill and background paints fill shapes; borderPaint only strokes outlines, at the
            // width given by the border dimension.
            fillPaint = new Paint(Paint.DITHER_FLAG);
            fillPaint.setAntiAlias(true);
            fillPaint.setColor(getResources().getColor(R.color.touch_screen_triangle_bg));
            fillPaint.setStrokeCap(Paint.Cap.ROUND);
            fillPaint.setStrokeWidth(1);
            fillPaint.setStyle(Paint.Style.FILL);

            borderPaint = new Paint(Paint.DITHER_FLAG);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(getResources().getColor(R.color.touch_screen_rect_border));
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.touch_screen_border_width));
            borderPaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
