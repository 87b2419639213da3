/*
 * Runs one property question of the check flow: it shows each price-property value of the current
 * property as a tappable row and reports the row the user picks. On first draw the root either
 * grows out from a vertical position passed in the intent or animates in directly. Either way,
 * once the title animation ends the rows are added, any single illustration is shown inline, and a
 * device hint is filled in. The fields `illustration` and `singleIllustration` are set by
 * `resolveIllustration` in `onCreate`. They decide whether rows carry their own thumbnails or one
 * shared illustration is embedded in the page.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.DensityUtil;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.entity.DiagramEntity;
import com.qualador.official.phonechecksystem.entity.IllustrationContentEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyDetailEntity;
import com.qualador.official.phonechecksystem.util.AccountUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.RegularUtils;
import com.qualador.official.phonechecksystem.util.StringUtils;
import com.qualador.official.phonechecksystem.widget.IllustrationDialogFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PropertyTestActivity extends BaseTestActivity {
    @BindView(R.id.btn_close)
    ImageButton closeBtn;
    @BindView(R.id.linear_container)
    LinearLayout containerLl;
    @BindView(R.id.linear_root)
    RelativeLayout rootLinear;
    @BindView(R.id.linear_hint)
    LinearLayout hintLinear;
    @BindView(R.id.text_hint_name)
    TextView hintNameText;
    @BindView(R.id.text_hint_value)
    TextView hintValueText;
    @BindView(R.id.fragment_placeholder)
    FrameLayout fragmentHolder;
    @BindView(R.id.text_title)
    TextView titleText;
    /**
     * The only illustration among the property values, set only when exactly one value carries
     * illustration content; otherwise it stays null.
     */
    IllustrationContentEntity illustration;
    /**
     * True when at most one property value has illustration content; in that case per-row
     * thumbnails are hidden.
     */
    boolean singleIllustration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_test);
        ButterKnife.bind(this);
        // Renders as the property name followed by position and total, e.g. "Memory 3/10".
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d",
                appProperty.getPropertyName(), currentIndex, totalCount));
        singleIllustration = resolveIllustration();
        // `Integer.MIN_VALUE` is the sentinel for "extra not supplied", so any real coordinate,
        // including 0 or negatives, selects the scale-in path.
        final int drawingStartLocationY = getIntent().getIntExtra("drawing_start_location_y", Integer.MIN_VALUE);
        if (drawingStartLocationY == Integer.MIN_VALUE) {
            // Waiting for pre-draw ensures the views are measured, so the translations and pivot
            // apply to laid-out views. The listener removes itself first so the entry animation
            // runs once, not on every later frame.
            rootLinear.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            rootLinear.getViewTreeObserver().removeOnPreDrawListener(this);
                            animateIn();
                            return true;
                        }
                    });
        } else {
            rootLinear.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            rootLinear.getViewTreeObserver().removeOnPreDrawListener(this);
                            animateRootScale(drawingStartLocationY);
                            return true;
                        }
                    });
        }
    }

    /**
     * Collects the non-null illustration contents of all price-property values and stores the
     * single one when there is exactly one. Example: three values with only the second illustrated
     * gives true and that illustration; two illustrated gives false; none gives true with
     * `illustration` still null.
     */
    private boolean resolveIllustration() {
        if (appProperty != null
                && appProperty.getSkuProperty() != null) {
            final List<SkuPropertyDetailEntity> pricePropertyValues = appProperty.getSkuProperty().getPricePropertyValues();
            if (pricePropertyValues != null) {
                final List<IllustrationContentEntity> illustrations = new ArrayList<>();
                for (final SkuPropertyDetailEntity entity : pricePropertyValues) {
                    if (entity.getIllustrationContent() != null) {
                        illustrations.add(entity.getIllustrationContent());
                    }
                }
                if (illustrations.size() == 1) {
                    illustration = illustrations.get(0);
                }
                return illustrations.size() <= 1;
            }
        }
        // Also reached when the property, its SKU property or its value list is null.
        return false;
    }

    /**
     * Squashes the root to 10% height and grows it back to full height over 250 ms, then starts
     * the normal entry animation.
     */
    private void animateRootScale(int drawingStartLocationY) {
        rootLinear.setScaleY(0.1f);
        // Pivoting on the passed y makes the page appear to expand from that vertical position
        // rather than from the view's centre.
        rootLinear.setPivotY(drawingStartLocationY);
        rootLinear.animate()
                .scaleY(1.0f)
                .setDuration(250)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateIn();
                    }
                })
                .start();
    }

    /**
     * Slides the close button and title to their laid-out positions, the title 50 ms later.
     * Everything else is built only when the title animation ends.
     */
    private void animateIn() {
        closeBtn.animate()
                .translationY(0)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator())
                .start();
        titleText.animate()
                .translationY(0)
                .setStartDelay(50L)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Rows are added in list order; the index also staggers each row's
                        // appearance.
                        for (int i = 0; i < appProperty.getSkuProperty().getPricePropertyValues().size(); i++) {
                            SkuPropertyDetailEntity entity =
                                    appProperty.getSkuProperty().getPricePropertyValues().get(i);
                            addPropertyItem(i, entity);
                        }
                        if (singleIllustration &&
                                illustration != null) {
                            // The inline illustration starts 100 px lower and transparent, then
                            // rises and fades in over 200 ms like the rows.
                            fragmentHolder.setTranslationY(100);
                            fragmentHolder.setAlpha(0);
                            FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
                            IllustrationDialogFragment fragment =
                                    IllustrationDialogFragment.newInstance(2,
                                            illustration);
                            tr.add(R.id.fragment_placeholder, fragment);
                            // This runs from an animation callback, which can fire after the
                            // activity state is saved; a plain `commit` would throw there.
                            tr.commitAllowingStateLoss();
                            fragmentHolder.animate()
                                    .translationY(0)
                                    .alpha(1)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(200)
                                    .start();
                        }
                        // Filled in after the rows so the hint appears with the finished list.
                        updateHint();
                    }
                })
                .start();
    }

    /**
     * Builds one answer row for a property value, fades it in with a delay by position, and wires
     * its tap to report that value. Rows are appended to `containerLl`, whose children are later
     * walked to lock and deselect all rows.
     */
    private void addPropertyItem(int i, final SkuPropertyDetailEntity entity) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the layout params and 8 dp bottom margin below must be set
        // by hand.
        View itemView = inflater.inflate(R.layout.activity_property_test_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DensityUtil.dip2px(this, 8.0F));
        itemView.setLayoutParams(params);
        View groupView = itemView.findViewById(R.id.image_container);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_item);
        TextView valueText = (TextView) itemView.findViewById(R.id.property_text);
        valueText.setText(StringUtils.formatText(entity.getValue()));
        // With one shared illustration or none, no row shows a thumbnail.
        if (singleIllustration) {
            groupView.setVisibility(View.GONE);
        } else {
            if (entity.getIllustrationContent() != null
                    && !TextUtils.isEmpty(getIllustrationUrl(entity.getIllustrationContent()))) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IllustrationDialogFragment.newInstance(1,
                                entity.getIllustrationContent())
                                .show(getSupportFragmentManager(), "ILLUSTRATION_SHOW_EVENT");
                    }
                });
                Glide.with(this)
                        .load(getIllustrationUrl(entity.getIllustrationContent()))
                        .into(imageView);
            } else groupView.setVisibility(View.GONE);
        }
        itemView.setTranslationY(100);
        itemView.setAlpha(0);
        containerLl.addView(itemView);
        // The delay grows 50 ms per row: row 0 starts at once, row 3 after 150 ms.
        itemView.animate()
                .translationY(0)
                .alpha(1)
                .setStartDelay(i * 50)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(200)
                .start();
        itemView.setTag(entity);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemView.setSelected(true);
                valueText.setSelected(true);
                SkuPropertyDetailEntity tag = (SkuPropertyDetailEntity) v.getTag();
                // Every row is made unclickable so only the first tap is reported; every row
                // except the tapped one is deselected.
                for (int i = 0; i < containerLl.getChildCount(); i++) {
                    containerLl.getChildAt(i).setClickable(false);
                    if (v != containerLl.getChildAt(i)) {
                        containerLl.getChildAt(i).setSelected(false);
                    }
                }
                // Reports the chosen value's text and id as this test's result.
                scheduleResultWithCode(tag.getValue(), tag.getId());
            }
        });
        // Preselects the row matching the property's previously selected id, without reporting it.
        if (appProperty.getSelectedId() == entity.getId()) {
            itemView.setSelected(true);
        }
    }

    /**
     * Returns the address of the first diagram with a non-empty file. An asset path is returned
     * unchanged and any other file name is appended to the remote image address. An empty string
     * means there is no image, which callers treat as "hide the thumbnail".
     */
    private String getIllustrationUrl(final IllustrationContentEntity illustrationContent) {
        final List<DiagramEntity> illustrationContentPropertyIllustrationDiagramList =
                illustrationContent
                        .getPropertyIllustrationDiagramList();
        if (illustrationContentPropertyIllustrationDiagramList != null) {
            for (final DiagramEntity diagramEntity : illustrationContentPropertyIllustrationDiagramList) {
                if (!TextUtils.isEmpty(diagramEntity.getPropertyIllustrationDiagramFile())) {
                    if (diagramEntity.getPropertyIllustrationDiagramFile().contains("file:///android_asset")) {
                        return diagramEntity.getPropertyIllustrationDiagramFile();
                    }
                    return "http://static.images.example/image?file=" +
                            diagramEntity.getPropertyIllustrationDiagramFile();
                }
            }
        }
        return "";
    }


    @Override
    protected String getTestName() {
        // The property name doubles as the test name and is what `updateHint` matches against.
        return appProperty.getPropertyName();
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }

    /**
     * Chooses a hint by substring of the property name. The first match among processor, model and
     * account wins; a name matching none leaves the hint untouched.
     */
    private void updateHint() {
        String title = getTestName();
        if (title.contains("处理器")) {
            hintNameText.setText("处理器");
            String cpuMaxFreq = DeviceUtils.getCpuMaxFreq();
            // kHz, so "2457600" shows as "2.5G"; an unreadable value such as "N/A" is shown as it is.
            hintValueText.setText(RegularUtils.isNumeric(cpuMaxFreq) ? DeviceUtils.formatSizeString(cpuMaxFreq) : cpuMaxFreq);
            hintLinear.setVisibility(View.VISIBLE);

        } else if (title.contains("型号")) {
            hintNameText.setText("型号");
            hintValueText.setText(DeviceUtils.getDeviceModel());
            hintLinear.setVisibility(View.VISIBLE);

        } else if (title.contains("账号")) {
            // Only the three recognised device vendors get an account hint; on any other device
            // this branch shows nothing.
            if (DeviceUtils.isMeizu()) {
                if (AccountUtils.hasMeizuAccount()) {
                    hintValueText.setText("检测到魅族帐号未注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textFailColor));
                } else {
                    hintValueText.setText("检测到魅族帐号已注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textPassColor));
                }
                // Account hints show only the value line, coloured with the fail colour when an
                // account is still signed in and the pass colour otherwise.
                hintNameText.setVisibility(View.GONE);
                hintLinear.setVisibility(View.VISIBLE);
            } else if (DeviceUtils.isXiaomi()) {
                if (AccountUtils.hasXiaomiAccount() ||
                        (AppConfig.getXiaoMiAccountStatus() != null && AppConfig.getXiaoMiAccountStatus())) {
                    hintValueText.setText("检测到小米帐号未注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textFailColor));
                } else {
                    hintValueText.setText("");
                    hintValueText.setTextColor(getResources().getColor(R.color.textPassColor));
                }
                hintNameText.setVisibility(View.GONE);
                hintLinear.setVisibility(View.VISIBLE);
            } else if (DeviceUtils.isHuaweiOrHonor()) {
                if (AccountUtils.hasHuaweiAccount()) {
                    hintValueText.setText("检测到华为帐号未注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textFailColor));
                } else {
                    hintValueText.setText("检测到华为帐号已注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textPassColor));
                }
                hintNameText.setVisibility(View.GONE);
                hintLinear.setVisibility(View.VISIBLE);
            }
        }
    }


}
