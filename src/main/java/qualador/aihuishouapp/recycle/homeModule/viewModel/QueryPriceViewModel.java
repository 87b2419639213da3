/*
 * Runs a step-by-step property questionnaire that prices one product and binds its state to the
 * screen. loadInquiry fetches the product's property groups, and setPropertyNames splits them into
 * allNames (type-2 groups, handed whole to the view) and selectedNames (all other groups, walked
 * one at a time). displayNames is the shown prefix of selectedNames and is the list the adapter
 * renders: onItemSelected trims it after a changed answer and appends the next group. queryPrice
 * gathers the ids of the chosen items into a request, and onQueryResult acts on the response code.
 * loadInquiry must run first, since it sets the productId that requestPrice sends.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyItem;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel;
import qualador.aihuishouapp.recycle.utils.InquirySortComparator;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.qualador.officiallibrary.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class QueryPriceViewModel extends QueryContract.ViewModel {

    public ObservableField<String> productName = new ObservableField<>();//产品名称
    /**
     * Shows "/N", where N is the current size of selectedNames.
     */
    public ObservableField<String> countLabel = new ObservableField<>("");
    /**
     * 1-based index of the step just answered, or "0" before any answer.
     */
    public ObservableField<String> positionLabel = new ObservableField<>("");
    public ObservableInt bottomVisibility = new ObservableInt(View.GONE);

    /**
     * Group last tapped by its header; onGroupSelected compares new taps against it.
     */
    private int selectedGroup;
    /**
     * Index of the earliest group answered with an over-protection item, or defaultIndex (-1).
     * While it is set, appendGroup marks perfect items as filtered in each newly appended group.
     */
    private int overProtectionIndex;//保机索引

    @Inject
    QueryContract.View view;
    @Inject
    QueryPriceModel model;

    private QueryPriceActivity activity;
    private QueryPriceAdapter adapter;
    private PropertyInfo propertyInfo;
    private String productId;
    /**
     * Ordered non-type-2 groups that the user steps through; release items can add to it or remove
     * from it.
     */
    private List<PropertyName> selectedNames = new ArrayList<>();
    /**
     * The groups currently shown. It is mutated in place and then the adapter is notified.
     */
    private List<PropertyName> displayNames = new ArrayList<>();
    /**
     * Type-2 groups, passed as a whole to view.showPropertyNames.
     */
    private List<PropertyName> allNames = new ArrayList<>();
    /**
     * Rebuilt by each queryPrice call, then sent as the ppvIds and phenomenonItemIds fields.
     */
    private List<Integer> ppvIds = new ArrayList<>();
    private List<Integer> phenomenonIds = new ArrayList<>();
    private final int defaultIndex = -1;

    /**
     * view and model are field-injected only after this constructor returns (see the factory's
     * get), so the constructor just wires up the adapter and must not touch them.
     */
    @Inject
    public QueryPriceViewModel(QueryPriceActivity activity, QueryPriceAdapter adapter) {
        this.overProtectionIndex = defaultIndex;
        this.activity = activity;
        this.adapter = adapter;
        setupAdapter();
    }

    public void loadInquiry(String productId) {
        this.productId = productId;
        view.showLoadingDialog();
        // doAfterTerminate closes the loading dialog on both success and error.
        model.getPropertyInfo(productId)
                .doAfterTerminate(() -> view.dismissLoadingDialog())
                .subscribe(it -> onPropertyInfoLoaded(it.getData()),
                        throwable -> showErrorMessage(throwable.getMessage()));
    }

    public void loadInquiryByMap(HashMap<String, Object> map) {
        view.showLoadingDialog();
        model.inquire(map)
                .doAfterTerminate(() -> view.dismissLoadingDialog())
                .subscribe(it -> onQueryResult(it),
                        throwable -> onQueryError(throwable));
    }

    /**
     * Adds to the cart using the given key. On success it posts a cart-refresh event; errors are
     * only logged.
     */
    public void verifyCode(String verifyCode) {
        model.addToCart(verifyCode)
                .subscribe(it -> postRefreshCartEvent(),
                        throwable -> LogUtils.logError(throwable));
    }

    public void fetchCaptcha() {
        // Errors are ignored here, so a failed fetch shows nothing.
        model.getServiceNotice()
                .subscribe(it -> showCaptcha(it.getData()),
                        throwable -> {
                        });
    }

    private void setupAdapter() {
        // The adapter receives displayNames itself. The rest of the class changes that same list
        // and calls notifyDataSetChanged instead of passing in a new one.
        adapter.setPropertyNames(displayNames);
        adapter.setOnRecyclerViewItemClickListener(new QueryPriceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onChildClick(View view, int groupPosition, int childPosition) {
                switch (view.getId()) {
                    case R.id.iv_question:
                        if (groupPosition < displayNames.size()) {
                            PropertyItem value = displayNames.get(groupPosition).getValues().get(childPosition);
                            if (value != null) {
                                QueryPriceViewModel.this.view.showSelectedProperties(value.getImgs(), value.getText());
                            }
                        }
                        break;
                }
            }

            @Override
            public void onGroupClick(View view, int groupPosition) {
                switch (view.getId()) {
                    case R.id.ll_group:
                        // Called before selectedGroup is updated, so it compares against the group
                        // tapped previously.
                        onGroupSelected(groupPosition);
                        selectedGroup = groupPosition;
                        QueryPriceViewModel.this.view.showPickupType(groupPosition);
                        break;
                    case R.id.iv_question:
                        PropertyName value = displayNames.get(groupPosition);
                        if (value != null) {
                            QueryPriceViewModel.this.view.showSelectedProperties(value.getImgs(), value.getText());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets propertyInfo, which refreshDisplay, updateSkuVisibility and openDisabledUrl read later.
     */
    public void onPropertyInfoLoaded(PropertyInfo propertyInfo) {
        PiwikUtil.trackEvent("basicInfo", "type/inquiry;productId/" + productId, "android/inquiryPage");
        this.propertyInfo = propertyInfo;
        bindProductName(propertyInfo.getProduct());
        setPropertyNames(propertyInfo.getPropertyNames());
    }

    public void showErrorMessage(String message) {
        this.view.showMessage(message);
    }

    private void bindProductName(ProductEntity product) {
        // A null product leaves productName unchanged. An empty name clears it.
        if (product != null)
            if (!TextUtils.isEmpty(product.getName())) {
                productName.set(product.getName());
            } else
                productName.set("");
    }

    private void setPropertyNames(List<PropertyName> names) {
        // A null or empty list leaves all state as it was.
        if (!Util.isEmpty(names)) {
            this.overProtectionIndex = defaultIndex;

            rebuildSelectedNames(names);

            // allNames is shown before the count and the first step, so every list must be rebuilt
            // by this point.
            view.showPropertyNames(allNames);

            updateSelectedCount(selectedNames.size());

            refreshDisplay();
        }
    }

    private void rebuildSelectedNames(List<PropertyName> names) {
        selectedNames.clear();
        allNames.clear();
        for (PropertyName propertyName : names) {
            classifyName(allNames, selectedNames, propertyName);
        }
    }

    /**
     * For example, a count of 5 sets positionLabel to "0" and countLabel to "/5". A count of 0
     * blanks both labels.
     */
    private void updateSelectedCount(int count) {
        if (count == 0) {
            countLabel.set("");
            positionLabel.set("");
        } else {
            positionLabel.set("0");
            showTotalCount(count);
        }
    }

    /**
     * Shows only the first group of selectedNames. If there is none, the bottom area appears at
     * once.
     */
    private void refreshDisplay() {
        displayNames.clear();
        if (selectedNames.size() > 0) {
            displayNames.add(selectedNames.get(0));
        } else
            setBottomVisibility(View.VISIBLE);

        adapter.setExtraDesc(propertyInfo.getPpvDisabledTips());
        adapter.notifyDataSetChanged();
        if (displayNames.size() > 0) {
            view.showPickupType(0);
        }
    }

    /**
     * Handles an answer tap. Say displayNames holds groups 0..3 and the user changes group 1:
     * groups 2 and 3 are reset and removed, release items are applied, and then selectedNames[2]
     * is appended again. If the chosen group is the last one in selectedNames, the bottom area and
     * the result are shown instead. Tapping an already selected child only refreshes the index.
     */
    public void onItemSelected(int groupPosition, int childPosition) {
        PropertyItem selectedItem = adapter.getPropertyItem(groupPosition, childPosition);
        // Items flagged as having no additional option open propertyInfo's disabled URL and never
        // become selected.
        if (isNoAdditionalItem(selectedItem)) {
            openDisabledUrl();
            return;
        }

        view.showPropertyIndex(groupPosition);

        onGroupSelected(groupPosition);

        if (!adapter.isChildSelected(groupPosition, childPosition)) {
            adapter.selectChild(groupPosition, childPosition);

            if (selectedItem.isOverProtection()) {
                // Records only the first over-protection group. A later one does not replace an
                // earlier index.
                overProtectionIndex = overProtectionIndex == defaultIndex ? groupPosition : overProtectionIndex;
            }
            updateGroupIndex(groupPosition);
            if (hasNextGroup(groupPosition)) {
                trimDisplayAfter(groupPosition);

                // The groups after groupPosition were just reset. An over-protection pick keeps
                // the smaller index. Any other pick clears an index at or after groupPosition: for
                // example, index 3 with a plain pick at 1 becomes -1, while index 0 with a pick at
                // 2 stays 0.
                if (selectedItem.isOverProtection())
                    overProtectionIndex = overProtectionIndex <= groupPosition ? overProtectionIndex : groupPosition;
                else
                    overProtectionIndex = overProtectionIndex >= groupPosition ? defaultIndex : overProtectionIndex;
            }

            // Runs before isLastGroup, so the last-group test uses the size of selectedNames after
            // release items have changed it.
            handleReleaseItems(adapter.getPropertyName(groupPosition), selectedItem, groupPosition);
            if (!isLastGroup(groupPosition)) {
                appendGroup(groupPosition);
                setBottomVisibility(View.GONE);
            } else {
                setBottomVisibility(View.VISIBLE);
                showEmptyOrResult(groupPosition);
            }
        }

    }

    //是否无此项
    private boolean isNoAdditionalItem(PropertyItem selectedItem) {
        return selectedItem != null && selectedItem.isNoAdditional();
    }

    private void openDisabledUrl() {
        if (propertyInfo != null && !TextUtils.isEmpty(propertyInfo.getDisabledUrl()))
            BrowserActivity.start(activity, propertyInfo.getDisabledUrl());
    }

    /**
     * Applies only to phenomenon groups that have release items. Released names are first removed,
     * so they are never doubled. If the item releases them, the tail of selectedNames after
     * groupPosition is taken out, merged with the released names, sorted by InquirySortComparator
     * and appended. For example, [A,B,C,D] at position 1 with released X becomes [A,B] followed by
     * the sorted [C,D,X]. Groups up to groupPosition keep their order.
     */
    private void handleReleaseItems(PropertyName name, PropertyItem selectedItem, int groupPosition) {
        if (!name.isPhenomenon() || Util.isEmpty(name.getReleaseItems())) {
            return;
        }
        List<PropertyName> typeTwoNames = new ArrayList<>();
        List<PropertyName> typeThreeNames = new ArrayList<>();
        for (PropertyName other : name.getReleaseItems()) {
            classifyName(typeTwoNames, typeThreeNames, other);
        }
        if (selectedItem.isShouldRelease()) {
            allNames.removeAll(typeTwoNames);
            selectedNames.removeAll(typeThreeNames);
            List<PropertyName> sortedNames = new ArrayList<>();
            if (groupPosition + 1 < selectedNames.size()) {
                for (int i = groupPosition + 1; i < selectedNames.size(); i++) {
                    sortedNames.add(selectedNames.get(i));
                }
                selectedNames.removeAll(sortedNames);
            }
            sortedNames.addAll(typeThreeNames);
            Collections.sort(sortedNames, new InquirySortComparator());
            selectedNames.addAll(sortedNames);
            allNames.addAll(typeTwoNames);
        } else {
            allNames.removeAll(typeTwoNames);
            selectedNames.removeAll(typeThreeNames);
        }
        showTotalCount(selectedNames.size());
        view.showPropertyNames(allNames);
    }

    //按是否为类型2分组
    private void classifyName(List<PropertyName> typeTwoNames, List<PropertyName> typeThreeNames, PropertyName other) {
        // Names that are null or have no values are dropped, so groups with no choices never reach
        // either list.
        if (other == null || Util.isEmpty(other.getValues())) {
            return;
        }
        if (!isTypeTwo(other.getType())) {
            typeThreeNames.add(other);
        } else {
            typeTwoNames.add(other);
        }
    }

    //过滤完美机
    public void filterPerfectItems(List<PropertyItem> values) {
        // Marks perfect items as filtered without removing them from the list.
        for (PropertyItem value : values) {
            if (value.isPerfect()) {
                value.setFiltered(true);
            }
        }
    }

    //追加下一分组
    private void appendGroup(int groupPosition) {
        // Called only when groupPosition is not the last index of selectedNames, so the next group
        // is read from there.
        PropertyName next = selectedNames.get(groupPosition + 1);
        if (isTypeOne(next)) {
            updateSkuVisibility(groupPosition, next);
        }
        // Filtering happens only here, on append. Groups already shown keep their items.
        if (overProtectionIndex != defaultIndex) {
            filterPerfectItems(next.getValues());
        }
        displayNames.add(next);
        adapter.notifyDataSetChanged();
        // Points the view at the newly added last group.
        view.showPickupType(adapter.getGroupCount() - 1);
    }

    //修剪后面分组
    private void trimDisplayAfter(int groupPosition) {
        // Resets each group after groupPosition (visible, unselected, unfiltered) and undoes its
        // release items. The removal happens after the loop, so displayNames is not changed while
        // the loop walks it.
        List<PropertyName> removedNames = new ArrayList<>();
        int count = displayNames.size();
        boolean hasChanged = false;
        for (int i = groupPosition + 1; i < count; i++) {
            PropertyName name = resetName(displayNames.get(i));
            removedNames.add(name);
            if (!Util.isEmpty(name.getReleaseItems())) {
                hasChanged = true;
                removeReleasedNames(name.getReleaseItems());
            }
        }
        displayNames.removeAll(removedNames);
        adapter.notifyDataSetChanged();
        // The count and allNames are refreshed only if some removed group had release items.
        if (hasChanged) {
            showTotalCount(selectedNames.size());
            view.showPropertyNames(allNames);
        }
    }

    /**
     * Uses the same type split as classifyName: type-2 names come out of allNames, and all others
     * come out of selectedNames.
     */
    private void removeReleasedNames(List<PropertyName> releaseItems) {
        for (PropertyName changedName : releaseItems) {
            if (!isTypeTwo(changedName.getType())) {
                selectedNames.remove(changedName);
            } else {
                allNames.remove(changedName);
            }
        }
    }

    //动态设置SKU显示
    private void updateSkuVisibility(int groupPosition, PropertyName next) {
        // An item stays visible only if some SKU id list contains every type-1 id selected so far
        // plus the item's own id. For example, with selected ids [10,20] and skus
        // [[10,20,30],[10,20,31]], item 31 shows and item 32 is hidden. With no skus, visibility
        // is left as it is.
        if (!Util.isEmpty(propertyInfo.getSkus())) {
            List<Integer> temp = new ArrayList<>();
            List<Integer> selectedIds = selectedIdsUpTo(groupPosition);
            for (PropertyItem item : next.getValues()) {
                temp.clear();
                temp.addAll(selectedIds);
                temp.add(item.getId());
                boolean show = false;
                for (List<Integer> ids : propertyInfo.getSkus()) {
                    if (ids.containsAll(temp)) {
                        show = true;
                        break;
                    }
                }
                item.setVisible(show);
            }
        }
    }

    /**
     * Looks only at type-1 groups in displayNames, from 0 through groupPosition inclusive.
     */
    public List<Integer> selectedIdsUpTo(int groupPosition) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i <= groupPosition; i++) {
            PropertyName name = displayNames.get(i);
            if (isTypeOne(name)) {
                for (PropertyItem value : name.getValues()) {
                    if (value.isSelected()) {
                        ids.add(value.getId());
                    }
                }
            }
        }
        return ids;
    }

    private boolean isTypeOne(PropertyName name) {
        return name.getType() == 1;
    }

    private boolean isTypeTwo(int type) {
        return type == 2;
    }

    /**
     * Returns the same object so that trimDisplayAfter can collect it for removal.
     */
    private PropertyName resetName(PropertyName name) {
        for (PropertyItem item : name.getValues()) {
            item.setVisible(true);
            item.setSelected(false);
            item.setFiltered(false);
        }
        return name;
    }

    private boolean hasNextGroup(int groupPosition) {
        // Measured against the shown groups, while isLastGroup below is measured against the whole
        // sequence.
        return groupPosition + 1 < displayNames.size();
    }


    private boolean isLastGroup(int groupPosition) {
        return groupPosition == selectedNames.size() - 1;
    }

    private void updateGroupIndex(int groupPosition) {
        positionLabel.set(String.valueOf(groupPosition + 1));
        // Both values are 1-based, so an answer in group 0 reports 1.
        view.showPriceRange(groupPosition + 1);
    }

    private void showTotalCount(int count) {
        view.showPrice(count);
        countLabel.set("/" + count);
    }

    public void onGroupSelected(int groupPosition) {
        // Shows the previously tapped group's index again, but only if it differs from the new
        // group and still exists in the adapter.
        if (selectedGroup != groupPosition
                && selectedGroup < adapter.getGroupCount()) {
            view.showPropertyIndex(selectedGroup);
        }
    }

    private void showEmptyOrResult(int groupPosition) {
        // On the last step, having no type-2 groups calls hideProgress; otherwise showCartCount
        // runs.
        if (Util.isEmpty(allNames))
            view.hideProgress();
        else
            view.showCartCount(groupPosition);
    }

    private void setBottomVisibility(int visibility) {
        bottomVisibility.set(visibility);
        // With no type-2 groups, the loading state stays GONE whatever visibility is requested.
        if (Util.isEmpty(allNames))
            view.showLoadingState(View.GONE);
        else
            view.showLoadingState(visibility);
    }

    public void onQueryClick(View view) {
        queryPrice(null);
    }

    public void queryPrice(String verifyCode) {
        // Both id lists are cleared first, so repeated queries do not add up.
        ppvIds.clear();
        phenomenonIds.clear();
        collectSelectedIds();//收集被选中的ID
        collectPreferredIds();//收集完美机的ID
        requestPrice(ppvIds, phenomenonIds, verifyCode);
    }

    private void collectSelectedIds() {
        if (displayNames.size() > 0) {
            for (PropertyName name : displayNames) {
                for (PropertyItem value : name.getValues()) {
                    if (value.isSelected()) {
                        addItemIds(name, value);
                    }
                }
            }
        }
    }

    /**
     * Each type-2 group adds at most one item because of the breaks. A selected group adds its
     * first non-preferred item, and an unselected group adds its first preferred item.
     */
    private void collectPreferredIds() {
        if (!Util.isEmpty(allNames)) {
            for (PropertyName name : allNames) {
                for (PropertyItem value : name.getValues()) {
                    if (name.isSelected()) {
                        //被选中的跳过完美机
                        if (!value.isPreferred()) {
                            addItemIds(name, value);
                            break;
                        }
                    } else if (value.isPreferred()) {
                        addItemIds(name, value);
                        break;
                    }

                }
            }
        }

    }

    /**
     * ppvIds come from every item. Item ids go into phenomenonIds only for phenomenon groups.
     */
    private void addItemIds(PropertyName name, PropertyItem item) {
        if (!Util.isEmpty(item.getPpvIds())) {
            ppvIds.addAll(item.getPpvIds());
        }
        if (name.isPhenomenon()) {
            phenomenonIds.add(item.getId());
        }
    }

    public void requestPrice(List<Integer> ppvIds, List<Integer> phenomenonIds, String captch) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trendType", "3");
        map.put("cityId", AppApplication.getInstance().getLocationCode());
        map.put("productId", this.productId);
        map.put("ppvIds", ppvIds);
        map.put("phenomenonItemIds", phenomenonIds);
        // The captcha is sent only when it is non-empty. queryPrice(null) from onQueryClick leaves
        // it out.
        if (!TextUtils.isEmpty(captch)) {
            map.put("captcha", captch);
        }
        loadInquiryByMap(map);
    }

    /**
     * @param response 询价返回数据，状态码 200-成功，1003/1002-需要重新获取验证码
     */
    public void onQueryResult(SingletonResponseEntity<InqueryEntity> response) {
        // The dialog stays open for 1003 and 1002, the two codes that lead to refetchCaptcha.
        if (!"1003".equals(response.getCode()) && !"1002".equals(response.getCode())) {
            view.dismissDialog();
        }
        if ("200".equals(response.getCode())) {
            // On success, a non-empty inquiryKey on the activity first triggers the cart add, and
            // then the detail page opens.
            loadPriceIfPresent(activity.inquiryKey);
            ARouterManage.openInqueryDetail(activity,response.getData(), productId);
        } else if ("1003".equals(response.getCode())) {
            refetchCaptcha();
        } else if ("1002".equals(response.getCode())) {
            view.showEmptyView();
            refetchCaptcha();
        } else {
            // Any other code opens the product's recycle page.
            ARouterManage.openRecycleByProductId(activity, productId);
        }
    }

    public void onQueryError(Throwable throwable) {
        view.dismissDialog();
        // A null localized message is shown as an empty string.
        view.showMessage(throwable.getLocalizedMessage()==null?"":throwable.getLocalizedMessage());
    }

    private void loadPriceIfPresent(String inquiryKey) {
        if (!TextUtils.isEmpty(inquiryKey)) {
            verifyCode(inquiryKey);
        }
    }

    public void postRefreshCartEvent() {
        EventBus.getDefault().post(new RefreshRecycleCartEvent());
    }

    public void refetchCaptcha() {
        fetchCaptcha();
    }

    public void showCaptcha(String url) {
        view.showTips(url);
    }

}
