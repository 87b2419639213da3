/*
 * Binds the store-selection screen, with its map, tabs, store and region lists, to a
 * SelectStoreModel and an included store-details layout. Model observables and the included
 * binding each own one slot, and on change they set one bit in pendingFlags. Bit 128 marks a
 * replaced model and bit 256 a full rebind. executeBindings takes and clears the bits, re-reads
 * only the observables whose mask matches and updates their views. It also passes the model to the
 * included binding and flushes that binding's own pending work. invalidateAll and
 * hasPendingBindings also cover the included binding.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.codetail.widget.RevealFrameLayout;

public class ActivitySelectstoreBinding extends ViewDataBinding {

    /**
     * Sized for 23 views, and it records where the store-details layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout arrowLayout;
    public final LinearLayout storeInfoLayout;
    public final ImageView arrowIcon;
    public final ImageView backIcon;
    public final MapView mapView;
    public final FrameLayout maskLayout;
    private final FrameLayout rootFrame;
    private final CoordinatorLayout coordinatorLayout;
    private final ImageView selectedIconLeft;
    private final ImageView selectedIconRight;
    private final LinearLayout regionLayout;
    private final TextView selectedText;
    private final TextView storeTypeText;
    private final View divider;
    public final RecyclerView regionRecycler;
    public final RevealFrameLayout tabRevealLayout;
    public final RecyclerView shopRecycler;
    public final ImageView showMoreRegionIcon;
    public final IncludeStorelistDetailsLayoutBinding storeListDetails;
    public final SmartTabLayout tabLayout;
    public final FrameLayout tabFrame;
    public final LinearLayout tabContainer;
    public final TextView titleText;
    /**
     * Bits 1 to 64 match observable slots 0 to 6, 128 means the model was replaced, and 256 means
     * a full rebind. It starts as all ones until invalidateAll sets it to 256.
     */
    private long pendingFlags = -1L;
    private SelectStoreModel model;

    static {
        // The included layout sits inside view index 1, the coordinator layout, and its binding is
        // stored at views[10].
        includes.setIncludes(1, new String[]{"include_storelist_details_layout"}, new int[]{10},
                new int[]{R.layout.include_storelist_details_layout});
        sViewsWithIds.put(R.id.map_view, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tab_fl, 13);
        sViewsWithIds.put(R.id.tab, 14);
        sViewsWithIds.put(R.id.arrow_layout, 15);
        sViewsWithIds.put(R.id.icon_arrow_img, 16);
        sViewsWithIds.put(R.id.shop_rv, 17);
        sViewsWithIds.put(R.id.mask_fl, 18);
        sViewsWithIds.put(R.id.rfl_tab, 19);
        sViewsWithIds.put(R.id.tab_ll, 20);
        sViewsWithIds.put(R.id.region_rv, 21);
        sViewsWithIds.put(R.id.show_more_region_iv, 22);
    }

    public ActivitySelectstoreBinding(DataBindingComponent component, View view) {
        // Reserves seven observable slots, 0 to 6, which onFieldChange maps to handlers.
        super(component, view, 7);
        // Indices 0 to 10 come from binding tags and the include, and 11 to 22 from the ids in
        // sViewsWithIds.
        Object[] views = mapBindings(component, view, 23, includes, sViewsWithIds);
        this.arrowLayout = (LinearLayout) views[15];
        this.storeInfoLayout = (LinearLayout) views[5];
        this.storeInfoLayout.setTag(null);
        this.arrowIcon = (ImageView) views[16];
        this.backIcon = (ImageView) views[12];
        this.mapView = (MapView) views[11];
        this.maskLayout = (FrameLayout) views[18];
        this.rootFrame = (FrameLayout) views[0];
        this.rootFrame.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) views[1];
        this.coordinatorLayout.setTag(null);
        this.selectedIconLeft = (ImageView) views[2];
        this.selectedIconLeft.setTag(null);
        this.selectedIconRight = (ImageView) views[3];
        this.selectedIconRight.setTag(null);
        this.regionLayout = (LinearLayout) views[6];
        this.regionLayout.setTag(null);
        this.selectedText = (TextView) views[7];
        this.selectedText.setTag(null);
        this.storeTypeText = (TextView) views[8];
        this.storeTypeText.setTag(null);

        this.divider = (View) views[9];
        this.divider.setTag(null);
        this.regionRecycler = (RecyclerView) views[21];
        this.tabRevealLayout = (RevealFrameLayout) views[19];
        this.shopRecycler = (RecyclerView) views[17];
        this.showMoreRegionIcon = (ImageView) views[22];
        this.storeListDetails = (IncludeStorelistDetailsLayoutBinding) views[10];
        // Links the included binding to this one as its container.
        this.setContainedBinding(this.storeListDetails);
        this.tabLayout = (SmartTabLayout) views[14];
        this.tabFrame = (FrameLayout) views[13];
        this.tabContainer = (LinearLayout) views[20];
        this.titleText = (TextView) views[4];
        this.titleText.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivitySelectstoreBinding bind(View view, DataBindingComponent component) {
        if (!"layout/activity_selectstore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySelectstoreBinding(component, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 256, so this bit refreshes every view
            // group.
            this.pendingFlags = 256L;
        }

        // Invalidating the include as well lets the final executeBindingsOn call rebuild it fully
        // too.
        this.storeListDetails.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // Pending work counts even when it lies only in the included binding.
        return this.storeListDetails.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "model" variable.
        if (15 == variableId) {
            setModel((SelectStoreModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(SelectStoreModel model) {
        this.model = model;
        synchronized (this) {
            // Like 256, bit 128 is in every mask, so a new model re-reads all observables and
            // re-registers all slots.
            this.pendingFlags |= 128L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onArrowStateChanged((ObservableInt) object, fieldId);
                break;
            case 1:
                result = this.onStoreListDetailsChanged((IncludeStorelistDetailsLayoutBinding) object, fieldId);
                break;
            case 2:
                result = this.onStoreCountChanged((ObservableInt) object, fieldId);
                break;
            case 3:
                result = this.onSelectedNameChanged((ObservableField<String>) object, fieldId);
                break;
            case 4:
                result = this.onTabVisibilityChanged((ObservableInt) object, fieldId);
                break;
            case 5:
                result = this.onTitleTextChanged((ObservableField<String>) object, fieldId);
                break;
            case 6:
                result = this.onRegionStateChanged((ObservableInt) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onArrowStateChanged(ObservableInt observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Only field id 0 sets the bit, and every handler below follows the same pattern with
            // its own bit.
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 1L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onStoreListDetailsChanged(IncludeStorelistDetailsLayoutBinding binding, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // No mask in executeBindings contains bit 2, so the pass this triggers does
                    // its work only through the final executeBindingsOn call.
                    this.pendingFlags |= 2L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onStoreCountChanged(ObservableInt observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 4L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onSelectedNameChanged(ObservableField<String> observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 8L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onTabVisibilityChanged(ObservableInt observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 16L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onTitleTextChanged(ObservableField<String> observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 32L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onRegionStateChanged(ObservableInt observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 64L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock lets changes made during this pass schedule
            // another one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Holds select_store_marginbottom when tabVisibility is 0 (View.VISIBLE), and
        // progress_bar_radio_corner_radius otherwise.
        float obsRegionVisibleGetIsVisibleCornerLayoutDimensionRDimenSelectStoreMarginbottomcornerLayoutDimensionRDimenProgressBarRadioCornerRadius = 0.0F;
        String titcon = null;
        String regionInfo = null;
        int obsRegionVisibleGet = 0;
        int storeInfoVisibleGet = 0;
        // Despite its name, this holds the value of model.selectedVisibility, which is applied
        // to both selected icons and the selected text.
        int obsArrowStateGetEq1ModelTab2TextStoremodelTab2TextMta = 0;
        String modelTab2TextMta = null;
        SelectStoreModel model = this.model;

        // 509 is the sum of 256, 128, 64, 32, 16, 8, 4 and 1, which is every bit except 2. A pass
        // caused only by the include skips all model reads.
        if ((509L & flags) != 0L) {
            // 385 is 256 plus 128 plus 1, the storeType slot.
            if ((385L & flags) != 0L) {
                ObservableInt obsArrowState = null;
                if (model != null) {
                    obsArrowState = model.storeType;
                }

                // Re-points slot 0 to the current model's observable, or unregisters it when the
                // model is null.
                this.updateRegistration(0, obsArrowState);
                int obsArrowStateGet = obsArrowState != null ? obsArrowState.get() : 0;
                boolean obsArrowStateGetEq1 = obsArrowStateGet == 1;
                if ((385L & flags) != 0L) {
                    if (obsArrowStateGetEq1) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }

                // A storeType of 1 selects the store string. Any other value selects the mta
                // string, including the 0 that a null observable yields.
                modelTab2TextMta = obsArrowStateGetEq1 ? this.storeTypeText.getResources().getString(R.string.store) : this.storeTypeText.getResources().getString(R.string.mta);
            }

            // 388 = 256 + 128 + 4, for the selectedVisibility slot.
            if ((388L & flags) != 0L) {
                ObservableInt obsStoreCount = null;
                if (model != null) {
                    obsStoreCount = model.selectedVisibility;
                }

                this.updateRegistration(2, obsStoreCount);
                // A null observable gives 0, which is View.VISIBLE, for both icons and the text.
                obsArrowStateGetEq1ModelTab2TextStoremodelTab2TextMta = obsStoreCount != null ? obsStoreCount.get() : 0;
            }

            // 392 is 256 plus 128 plus 8, the selectedStoreName slot.
            if ((392L & flags) != 0L) {
                ObservableField<String> modelTitle = null;
                if (model != null) {
                    modelTitle = model.selectedStoreName;
                }

                this.updateRegistration(3, modelTitle);
                String modelRegionname = modelTitle != null ? modelTitle.get() : null;
                // A null name is appended by Java string concatenation as the text null after the
                // selected prefix.
                regionInfo = this.selectedText.getResources().getString(R.string.selected) + modelRegionname;
            }

            // 400 = 256 + 128 + 16, for the listVisibility slot.
            if ((400L & flags) != 0L) {
                ObservableInt obRegionVisible = null;
                if (model != null) {
                    obRegionVisible = model.listVisibility;
                }

                this.updateRegistration(4, obRegionVisible);
                // A null model or observable leaves this at 0, which shows storeInfoLayout.
                storeInfoVisibleGet = obRegionVisible != null ? obRegionVisible.get() : 0;
            }

            // 416 = 256 + 128 + 32, for the storeName slot.
            if ((416L & flags) != 0L) {
                ObservableField<String> modelTab = null;
                if (model != null) {
                    modelTab = model.storeName;
                }

                this.updateRegistration(5, modelTab);
                // A null storeName is passed on as a null title text.
                titcon = modelTab != null ? modelTab.get() : null;
            }

            // 448 = 256 + 128 + 64, for the tabVisibility slot.
            if ((448L & flags) != 0L) {
                ObservableInt obsRegionVisible = null;
                if (model != null) {
                    obsRegionVisible = model.tabVisibility;
                }

                this.updateRegistration(6, obsRegionVisible);
                obsRegionVisibleGet = obsRegionVisible != null ? obsRegionVisible.get() : 0;
                // isVisible is 1 only when tabVisibility is exactly 0.
                int isVisible = obsRegionVisibleGet == 0 ? 1 : 0;

                if ((448L & flags) != 0L) {
                    if (isVisible != 0) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }

                obsRegionVisibleGetIsVisibleCornerLayoutDimensionRDimenSelectStoreMarginbottomcornerLayoutDimensionRDimenProgressBarRadioCornerRadius = isVisible != 0 ? this.storeInfoLayout.getResources().getDimension(R.dimen.select_store_marginbottom) : this.storeInfoLayout.getResources().getDimension(R.dimen.progress_bar_radio_corner_radius);
            }
        }

        if ((400L & flags) != 0L) {
            // listVisibility controls the whole store-info block.
            this.storeInfoLayout.setVisibility(storeInfoVisibleGet);
        }

        if ((448L & flags) != 0L) {
            // Example: tabVisibility becomes 8 (View.GONE), so flags is 64. Of the masks, only 448
            // and 509 match. The padding takes progress_bar_radio_corner_radius, and regionLayout
            // and the divider are hidden, while every other view is untouched.
            ViewBindingAdapter.setPaddingBottom(this.storeInfoLayout, obsRegionVisibleGetIsVisibleCornerLayoutDimensionRDimenSelectStoreMarginbottomcornerLayoutDimensionRDimenProgressBarRadioCornerRadius);
            this.regionLayout.setVisibility(obsRegionVisibleGet);
            this.divider.setVisibility(obsRegionVisibleGet);
        }

        if ((flags & 388L) != 0L) {

            // One value controls all three views, so they are always shown or hidden together.
            this.selectedIconLeft.setVisibility(obsArrowStateGetEq1ModelTab2TextStoremodelTab2TextMta);
            this.selectedIconRight.setVisibility(obsArrowStateGetEq1ModelTab2TextStoremodelTab2TextMta);
            this.selectedText.setVisibility(obsArrowStateGetEq1ModelTab2TextStoremodelTab2TextMta);
        }

        if ((392L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.selectedText, regionInfo);
        }

        if ((385L & flags) != 0L) {
            // Updated only when storeType, the model or a full rebind is flagged.
            TextViewBindingAdapter.setText(this.storeTypeText, modelTab2TextMta);
        }

        if ((384L & flags) != 0L) {
            // 384 covers only a model replacement or a full rebind, so the include gets the model
            // without re-reading any observable.
            this.storeListDetails.setStoreModel(model);
        }

        if ((416L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titcon);
        }

        // Runs on every pass, whatever the bits, so the included binding's pending changes are
        // applied in the same frame as this binding's.
        ViewDataBinding.executeBindingsOn(this.storeListDetails);
    }
}
