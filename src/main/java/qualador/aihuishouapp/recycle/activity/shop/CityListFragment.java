/*
 * Shows every city from the common service in a list and reports the tapped one to the host
 * activity. The adapter is made in onCreate, attached to the list in onViewCreated, and filled
 * asynchronously once the view is ready. A tap casts the attached activity to SelectCityListener
 * and passes it the tapped RegionEntity. The activity reference is held only between onAttach and
 * onDetach, so taps after detach are ignored.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.CityRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.LogUtils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualador.officiallibrary.entity.CityInfoEntity;
import com.qualador.officiallibrary.entity.RegionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityListFragment extends RxFragment {

    /**
     * Set by the injector called in onCreate, and it must be present before onRefreshCity runs.
     */
    @Inject
    CommonService commonService;
    public static CityListFragment newInstance() {
        return new CityListFragment();
    }
    @BindView(R.id.city_rv)
    RecyclerView cityRV;

    private Activity mActivity;
    private CityRecyclerViewAdapter cityRecyclerViewAdapter = null;
    /**
     * Host activities must implement this, or the cast in the item click handler throws
     * ClassCastException.
     */
    public interface SelectCityListener{
        void onCitySelected(RegionEntity regionEntity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppApplication.getInstance().getApiComponent()
            .inject(this);
        // Starts empty so the list can be shown at once, and the request result replaces the data
        // later.
        cityRecyclerViewAdapter = new CityRecyclerViewAdapter(new ArrayList<>());
        cityRecyclerViewAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mActivity != null) {
                    ((SelectCityListener) mActivity).onCitySelected((RegionEntity) cityRecyclerViewAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_list, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on onAttach having set mActivity, which happens before the view is created.
        cityRV.setLayoutManager(new LinearLayoutManager(mActivity.getApplicationContext()));
        cityRV.setHasFixedSize(true);
        cityRV.addItemDecoration(new HorizontalDivider(mActivity.getApplicationContext(), false,true));
        cityRV.setAdapter(cityRecyclerViewAdapter);
        onRefreshCity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /**
     * Fetches all cities on an IO thread, bound to the fragment lifecycle so the subscription ends
     * with it, and delivers the list on the main thread.
     */
    protected void onRefreshCity() {
        // retryWhen sits before flatMap, so only failures of the request itself are resubscribed
        // under RetryWithDelay(3, 2000), and an error made from a non-200 code further down is not
        // retried.
        commonService.getAllCityEntities()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(singletonResponseEntity -> {
                    SingletonResponseEntity<CityInfoEntity> entity = (SingletonResponseEntity<CityInfoEntity>) singletonResponseEntity;
                    // The code is compared as a string, so any value other than "200", including
                    // null, becomes an error carrying the response message.
                    if("200".equals(entity.getCode())) {
                        return Observable.just(entity.getData().getAllCities());
                    } else {
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            cityRecyclerViewAdapter.setNewData((List<RegionEntity>) list);
        }, throwable -> {
            // Failures are only logged, and the list keeps whatever data it had.
            LogUtils.logError(throwable);
        });
    }
}
