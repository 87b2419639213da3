/*
 * Lets the user pick an address for CabinetMapActivity. Text typed into the search field is
 * debounced, sent as a place-suggestion query, and the results are shown in a list. Tapping a
 * result with a location returns its district-plus-name text and coordinates as RESULT_OK and
 * finishes. The back button finishes without setting a result, so the caller's RESULT_OK check
 * ignores it. The results list is shared by the adapter and the click handler, so it is refilled
 * in place and the adapter notified.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.SearchAddressRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.ui.ClearEditText;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CabinetSearchActivity extends BaseCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    SearchAddressRecycleViewAdapter adapter;
    List<SearchAddressEntity.ResultBean> results = new ArrayList<>();
    @BindView(R.id.editTextWithDel)
    ClearEditText editTextWithDel;
    SearchAddressService searchService = HttpMethods.getInstance().getSearchAddressService();

    /**
     * Used as the query text whenever the field is empty.
     */
    String currentCity;

    public static void start(Activity activity, int requestCode) {
        Intent starter = new Intent(activity, CabinetSearchActivity.class);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabinet_search;
    }

    @Override
    protected void initData() {
        adapter = new SearchAddressRecycleViewAdapter(results);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        currentCity = LocationUtil.getCityName();
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes results, the same list the adapter displays. A result without a
                // location is ignored and the screen stays open.
                SearchAddressEntity.ResultBean bean = results.get(position);
                if (bean != null && bean.getLocation() != null) {
                    Intent intent = new Intent();
                    // The keys "address", "lat" and "lon" are the ones
                    // CabinetMapActivity.onActivityResult reads.
                    intent.putExtra("address", bean.getDistrict() + bean.getName());
                    intent.putExtra("lat", bean.getLocation().getLat());
                    intent.putExtra("lon", bean.getLocation().getLng());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Search pipeline, ended on DESTROY. Text is read on the main thread and handled on io.
        // Text must stay unchanged for 500 ms before a query is sent. switchMap drops an in-flight
        // request when newer text arrives. Each request retries through RetryWithDelay and then
        // falls back to empty, so one failed query does not end the stream. Results are applied on
        // the main thread.
        RxTextView.textChanges(editTextWithDel).compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        // An empty field searches the current city name instead, so clearing the
                        // text shows suggestions for the city.
                        return TextUtils.isEmpty(charSequence) ? currentCity : charSequence.toString();
                    }
                })
                .switchMap(new Function<String, ObservableSource<SearchAddressEntity>>() {
                    @Override
                    public ObservableSource<SearchAddressEntity> apply(String key) throws Exception {
                        // Results are limited to the application's location city, which is read
                        // separately from currentCity.
                        return searchService.searchPlaceSuggestions(HttpMethods.getInstance().buildPlaceSearchParams(key, AppApplication.getInstance().getLocationCity()))
                                .retryWhen(new RetryWithDelay())
                                .onErrorResumeNext(Observable.<SearchAddressEntity>empty());
                    }
                }).retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchAddressEntity>() {
                    @Override
                    public void accept(SearchAddressEntity searchAddressEntity) throws Exception {
                        // The keyword comes from the field as it is now, which can differ from the
                        // query; for example, an empty field while the results are for the city
                        // name.
                        adapter.setKeyword(editTextWithDel.getText().toString());
                        results.clear();
                        // A null or empty result leaves the list cleared.
                        if (!Util.isEmpty(searchAddressEntity.getResult())) {
                            results.addAll(searchAddressEntity.getResult());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }
}
