/*
 * Root dependency container, built through Builder with a required BaseModule. Its constructor
 * creates five memoized providers: one Gson, plus two OkHttpClient/Retrofit pairs, one for
 * phone-check calls and one for official calls. Each Retrofit is built from the shared Gson and
 * its own client. createPhoneCheckComponent returns a subcomponent. That subcomponent turns the
 * parent's Retrofit providers into service providers, and then into members injectors for seven
 * target types. Its inject methods fill fields on instances the caller already holds.
 */
package com.qualador.official.phonechecksystem.di.component;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.HomeNewFragment;
import qualador.aihuishouapp.recycle.activity.home.HomeNewFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity_MembersInjector;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper_MembersInjector;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel_MembersInjector;

import com.qualador.official.phonechecksystem.base.ApiActivity;
import com.qualador.official.phonechecksystem.base.ApiActivity_MembersInjector;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel_MembersInjector;
import com.qualador.official.phonechecksystem.di.module.BaseModule;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideGsonFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideOfficialClientFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvideOfficialRetrofitFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvidePhoneCheckClientFactory;
import com.qualador.official.phonechecksystem.di.module.BaseModule_ProvidePhoneCheckRetrofitFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideCartServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideCommonServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvidePhoneCheckServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideProductServiceFactory;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule_ProvideUserServiceFactory;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Both Retrofit factories take this provider, so after the first get() both network stacks
   * serialize with one cached Gson instance.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Each network stack has its own client and Retrofit provider. The phone-check service is built
   * on the phone-check pair; every other service is built on the official pair.
   */
  private Provider<OkHttpClient> phoneCheckClientProvider;

  private Provider<Retrofit> phoneCheckRetrofitProvider;

  private Provider<OkHttpClient> officialClientProvider;

  private Provider<Retrofit> officialRetrofitProvider;

  private DaggerBaseComponent(Builder builder) {
    // Java assertions are off unless they are enabled at launch, so this check normally does
    // nothing. The private constructor is reached only from Builder.build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider here is wrapped in DoubleCheck, which calls the module factory on the first
   * get() only and returns that same instance afterwards. This makes each of the five objects a
   * single instance for this component.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));
    this.phoneCheckClientProvider =
        DoubleCheck.provider(
            BaseModule_ProvidePhoneCheckClientFactory.create(builder.baseModule));
    // The Gson and client providers must already be assigned at this point, because the factory
    // captures the provider references it receives. Reordering these steps would hand it null.
    this.phoneCheckRetrofitProvider =
        DoubleCheck.provider(
            BaseModule_ProvidePhoneCheckRetrofitFactory.create(
                builder.baseModule, gsonProvider, phoneCheckClientProvider));
    this.officialClientProvider =
        DoubleCheck.provider(BaseModule_ProvideOfficialClientFactory.create(builder.baseModule));
    this.officialRetrofitProvider =
        DoubleCheck.provider(
            BaseModule_ProvideOfficialRetrofitFactory.create(
                builder.baseModule, gsonProvider, officialClientProvider));
  }

  @Override
  public PhoneCheckComponent createPhoneCheckComponent(PhoneCheckModule phoneCheckModule) {
    return new PhoneCheckComponentImpl(phoneCheckModule);
  }

  /**
   * It is an inner, non-static class so that it can read the parent's Retrofit providers through
   * DaggerBaseComponent.this.
   */
  private final class PhoneCheckComponentImpl implements PhoneCheckComponent {
    private final PhoneCheckModule phoneCheckModule;

    private Provider<PhoneCheckService> phoneCheckServiceProvider;

    private MembersInjector<ApiActivity> apiActivityInjector;

    private Provider<ProductService> productServiceProvider;

    private Provider<CommonService> commonServiceProvider;

    private MembersInjector<HomeViewModel> homeViewModelInjector;

    private MembersInjector<HomeNewFragment> homeNewFragmentInjector;

    private Provider<CartService> cartServiceProvider;

    private MembersInjector<RecycleHomeActivity> recycleHomeActivityInjector;

    private Provider<UserService> userServiceProvider;

    private MembersInjector<RecycleIndexActivity> recycleIndexActivityInjector;

    private MembersInjector<BrowserActivity> browserActivityInjector;

    private MembersInjector<UserCenterModel> userCenterModelInjector;

    private MembersInjector<PhoneCheckHelper> phoneCheckHelperInjector;

    private PhoneCheckComponentImpl(PhoneCheckModule phoneCheckModuleParam) {
      // A null module fails here with NullPointerException before any provider is built.
      this.phoneCheckModule = Preconditions.checkNotNull(phoneCheckModuleParam);
      initialize();
    }

    private void initialize() {
      // None of the providers below is wrapped in DoubleCheck, so each get() calls the module's
      // provide method again. The Retrofit underneath remains the parent's single instance.
      this.phoneCheckServiceProvider =
          PhoneCheckModule_ProvidePhoneCheckServiceFactory.create(
              phoneCheckModule, DaggerBaseComponent.this.phoneCheckRetrofitProvider);
      this.apiActivityInjector = ApiActivity_MembersInjector.create(phoneCheckServiceProvider);
      // The product, common, cart and user services all come from the official Retrofit; only the
      // phone-check service uses the phone-check one.
      this.productServiceProvider =
          PhoneCheckModule_ProvideProductServiceFactory.create(
              phoneCheckModule, DaggerBaseComponent.this.officialRetrofitProvider);
      this.commonServiceProvider =
          PhoneCheckModule_ProvideCommonServiceFactory.create(
              phoneCheckModule, DaggerBaseComponent.this.officialRetrofitProvider);
      // Each injector is created after every provider it takes, since create() captures the
      // references it is given at that moment.
      this.homeViewModelInjector =
          HomeViewModel_MembersInjector.create(
              productServiceProvider, commonServiceProvider, phoneCheckServiceProvider);
      this.homeNewFragmentInjector =
          HomeNewFragment_MembersInjector.create(
              commonServiceProvider, productServiceProvider, phoneCheckServiceProvider);
      this.cartServiceProvider =
          PhoneCheckModule_ProvideCartServiceFactory.create(
              phoneCheckModule, DaggerBaseComponent.this.officialRetrofitProvider);
      this.recycleHomeActivityInjector =
          RecycleHomeActivity_MembersInjector.create(
              cartServiceProvider,
              commonServiceProvider,
              phoneCheckServiceProvider,
              productServiceProvider);
      this.userServiceProvider =
          PhoneCheckModule_ProvideUserServiceFactory.create(
              phoneCheckModule, DaggerBaseComponent.this.officialRetrofitProvider);
      this.recycleIndexActivityInjector =
          RecycleIndexActivity_MembersInjector.create(
              cartServiceProvider,
              commonServiceProvider,
              productServiceProvider,
              userServiceProvider);
      this.browserActivityInjector = BrowserActivity_MembersInjector.create(commonServiceProvider);
      this.userCenterModelInjector = UserCenterModel_MembersInjector.create(userServiceProvider);
      this.phoneCheckHelperInjector =
          PhoneCheckHelper_MembersInjector.create(
              phoneCheckServiceProvider, productServiceProvider);
    }

    @Override
    public void injectApiActivity(ApiActivity apiActivity) {
      // injectMembers fills the injectable fields of an instance that has already been
      // constructed; it does not create the target.
      apiActivityInjector.injectMembers(apiActivity);
    }

    @Override
    public void injectHomeViewModel(HomeViewModel homeViewModel) {
      homeViewModelInjector.injectMembers(homeViewModel);
    }

    @Override
    public void injectHomeNewFragment(HomeNewFragment homeNewFragment) {
      homeNewFragmentInjector.injectMembers(homeNewFragment);
    }

    @Override
    public void injectRecycleHomeActivity(RecycleHomeActivity recycleHomeActivity) {
      recycleHomeActivityInjector.injectMembers(recycleHomeActivity);
    }

    @Override
    public void injectRecycleIndexActivity(RecycleIndexActivity recycleIndexActivity) {
      recycleIndexActivityInjector.injectMembers(recycleIndexActivity);
    }

    @Override
    public void injectUserCenterModel(UserCenterModel userCenterModel) {
      userCenterModelInjector.injectMembers(userCenterModel);
    }

    @Override
    public void injectPhoneCheckHelper(PhoneCheckHelper phoneCheckHelper) {
      phoneCheckHelperInjector.injectMembers(phoneCheckHelper);
    }
  }

  /**
   * Typical use is builder().setBaseModule(module).build(). setBaseModule is the only setter, and
   * build() refuses to run without it.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public BaseComponent build() {
      // No default BaseModule is created, so forgetting the setter fails at build time with an
      // IllegalStateException that names the module class.
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    public Builder setBaseModule(BaseModule baseModule) {
      // Rejects null at once with NullPointerException and returns this for chaining. A second
      // call replaces the earlier module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
