/*
 * Scoped subcomponent interface that lists field injection for seven screen, model and helper
 * types. DaggerBaseComponent's inner implementation backs each abstract method with a members
 * injector. The default inject overloads give all seven targets a single method name, and each one
 * forwards to its matching abstract method.
 */
package com.qualador.official.phonechecksystem.di.component;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.HomeNewFragment;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;

import com.qualador.official.phonechecksystem.base.ApiActivity;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.di.scope.PhoneCheckScope;

import dagger.Subcomponent;

@PhoneCheckScope
@Subcomponent
public interface PhoneCheckComponent {

    /**
     * PhoneCheckComponentImpl implements each of these seven methods by passing the target to a
     * members injector prepared in its initialize().
     */
    void injectRecycleIndexActivity(RecycleIndexActivity recycleIndexActivity);

    void injectHomeNewFragment(HomeNewFragment homeNewFragment);

    void injectRecycleHomeActivity(RecycleHomeActivity recycleHomeActivity);

    void injectPhoneCheckHelper(PhoneCheckHelper phoneCheckHelper);

    void injectUserCenterModel(UserCenterModel userCenterModel);

    void injectApiActivity(ApiActivity apiActivity);

    void injectHomeViewModel(HomeViewModel homeViewModel);

    // Every caller asks for inject(this); these overloads pass it to the methods above.
    default void inject(RecycleIndexActivity target) { injectRecycleIndexActivity(target); }
    /**
     * The overload is chosen at compile time from the argument's static type. A subclass of a
     * listed type resolves to that type's overload and is injected with that type's injector.
     */
    default void inject(HomeNewFragment target) { injectHomeNewFragment(target); }
    default void inject(RecycleHomeActivity target) { injectRecycleHomeActivity(target); }
    default void inject(PhoneCheckHelper target) { injectPhoneCheckHelper(target); }
    default void inject(UserCenterModel target) { injectUserCenterModel(target); }
    default void inject(ApiActivity target) { injectApiActivity(target); }
    default void inject(HomeViewModel target) { injectHomeViewModel(target); }
}
