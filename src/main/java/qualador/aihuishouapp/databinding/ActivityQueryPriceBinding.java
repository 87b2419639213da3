/*
 * Binds the query-price screen's views to a QueryPriceViewModel. The constructor maps five tagged
 * views and three id-looked-up views from the inflated layout. setViewModel stores the model and
 * schedules a rebind, and executeBindings copies the model's observable title, value, unit and
 * button-visibility fields into the views. Pending work is kept as bits in mDirtyFlags:
 * setViewModel, invalidateAll and the onChange handlers set them under the object's lock, and
 * executeBindings reads and clears them at its start. Each observable is registered in a numbered
 * slot, so a later change comes back through onFieldChange with that slot number and marks only
 * its own bit.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;
import qualador.aihuishouapp.recycle.widget.GradientProgressView;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityQueryPriceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that carry ids instead of binding tags to their slots, 5 to 7, in the
     * array returned by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.ll_num, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    public final Button queryButton;
    public final ExpandableListView listView;
    public final LinearLayout llNum;
    private final LinearLayout rootLayout;
    public final GradientProgressView progressBar;
    public final TextView valueText;
    private OnClickListenerImpl listener;
    public final TextView unitText;
    public final TextView titleText;
    private QueryPriceViewModel viewModel;
    /**
     * One bit per source: 0x1 title, 0x2 value, 0x4 unit, 0x8 button visibility, 0x10 view model,
     * 0x20 full refresh. Starting at -1 sets every bit, so the first pass updates all views.
     */
    private long mDirtyFlags = -1L;

    public ActivityQueryPriceBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // Eight views in all: indices 0 to 4 come from the layout's binding tags and 5 to 7 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.queryButton = (Button) bindings[4];
        // Clears the mapping tag on each tagged view once it has been captured.
        this.queryButton.setTag(null);
        this.listView = (ExpandableListView) bindings[7];
        this.llNum = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (GradientProgressView) bindings[5];
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[3];
        this.unitText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 is part of every mask in
                // executeBindings, so this alone forces every view to update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((QueryPriceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(QueryPriceViewModel ViewModel) {
        // Slot 4 watches the model itself. Passing a different model drops the old registration,
        // so only the current model's notifications set bit 0x10.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask, so a new model refreshes the click listener and all four
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 means the whole
        // observable changed; any other property id is ignored and returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeValueField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUnitField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeButtonVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((QueryPriceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: productName changes, slot 0 reports fieldId 0 and bit 0x1 is set. In the next
     * executeBindings 0x31 & 0x1 is nonzero, so the title is reread, while 0x32 & 0x1 is 0 and the
     * value text is skipped.
     */
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeValueField(ObservableField<String> ValueField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeUnitField(ObservableField<String> UnitField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeButtonVisibility(ObservableInt ButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(QueryPriceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving during the
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ObservableField<String> titleField = null;
            ObservableField<String> valueField = null;
            ObservableField<String> unitField = null;
            String titleFieldGet = null;
            ObservableInt buttonVisibility = null;
            OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
            String unitFieldGet = null;
            String valueFieldGet = null;
            QueryPriceViewModel viewModel = this.viewModel;
            int buttonVisibilityGet = 0;

            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model the listener variable stays null, and the later
                    // setOnClickListener call removes the button's listener.
                    if (viewModel != null) {
                        // read viewModel::onQueryClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new OnClickListenerImpl()) : listener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        titleField = viewModel.productName;
                    }
                    // Re-registering slot 0 with the current field, or with null when there is no
                    // model, keeps only the live field watched and stops notifications from a
                    // replaced one.
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        // read viewModel.productName.get()
                        titleFieldGet = titleField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionLabel
                        valueField = viewModel.positionLabel;
                    }
                    updateRegistration(1, valueField);


                    if (valueField != null) {
                        // read viewModel.positionLabel.get()
                        valueFieldGet = valueField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countLabel
                        unitField = viewModel.countLabel;
                    }
                    updateRegistration(2, unitField);


                    if (unitField != null) {
                        // read viewModel.countLabel.get()
                        unitFieldGet = unitField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisibility
                        buttonVisibility = viewModel.bottomVisibility;
                    }
                    updateRegistration(3, buttonVisibility);


                    // With no model the visibility stays 0, which is View.VISIBLE, so the button
                    // shows.
                    if (buttonVisibility != null) {
                        // read viewModel.bottomVisibility.get()
                        buttonVisibilityGet = buttonVisibility.get();
                    }
            }
        // All reads finish before any view is touched. Each write uses the same mask as its read,
        // so a view changes only when its source or the model was marked.
        if ((dirtyFlags & 0x30L) != 0) {

            this.queryButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.queryButton.setVisibility(buttonVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, valueFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, unitFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
    }
    public static ActivityQueryPriceBinding bind(View view, DataBindingComponent component) {
        // Only a root view carrying this layout's binding tag is accepted; any other tag,
        // including none, throws.
        if (!"layout/activity_query_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQueryPriceBinding(component, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QueryPriceViewModel value;
        /**
         * One instance is reused across models, with its target swapped on each rebind. Returning
         * null for a null model lets the caller pass the result straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(QueryPriceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The two tracking calls run before the model's handler, so each click is recorded
            // even if onQueryClick throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
this.value.onQueryClick(view); 
        }
    }
}
