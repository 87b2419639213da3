/*
 * Builds one shared networking stack (Gson, OkHttpClient, Retrofit) from a BaseModule, then hands
 * out child components that turn it into per-area service objects and push those services into the
 * app's activities, fragments, view models and models. A caller first gets a Builder, sets the
 * BaseModule and calls build(). It then calls createApiComponent with seven modules, and
 * optionally createTransactionComponent on the result with a TransactionModule, before calling the
 * inject methods. Each level wires provider objects in its own initialize step and only reads
 * providers from the level above, so the Retrofit instance is shared by every child. Nothing is
 * actually constructed until an inject call asks an injector for a value.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.coupon.CouponExchangeActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponExchangeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.AboutUsActivity;
import qualador.aihuishouapp.recycle.activity.home.AboutUsActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivity;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.DeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.DeliveryActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.queryprice.CommentActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.CommentActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.search.SearchHomeFragment;
import qualador.aihuishouapp.recycle.activity.search.SearchHomeFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.search.SearchResultFragment;
import qualador.aihuishouapp.recycle.activity.search.SearchResultFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.CityListFragment;
import qualador.aihuishouapp.recycle.activity.shop.CityListFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.ShopListFragment;
import qualador.aihuishouapp.recycle.activity.shop.ShopListFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyLoginPasswordViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyLoginPasswordViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity_MembersInjector;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.activityModule.ActivityFragment;
import qualador.aihuishouapp.recycle.activityModule.ActivityFragment_MembersInjector;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment_MembersInjector;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.HomeFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeFragment_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel_Factory;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.map.LocationServiceManager_MembersInjector;
import qualador.aihuishouapp.recycle.module.ApiTwoMoudle;
import qualador.aihuishouapp.recycle.module.BaseModule;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideGsonFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideRetrofitFactory;
import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.CartModule_ProvideCartServiceFactory;
import qualador.aihuishouapp.recycle.module.CommonModule;
import qualador.aihuishouapp.recycle.module.CommonModule_ProvideCommonServiceFactory;
import qualador.aihuishouapp.recycle.module.HomeModule;
import qualador.aihuishouapp.recycle.module.HomeModule_ProvideHomeServiceFactory;
import qualador.aihuishouapp.recycle.module.OrderModule;
import qualador.aihuishouapp.recycle.module.OrderModule_ProvideOrderServiceFactory;
import qualador.aihuishouapp.recycle.module.ProductModule;
import qualador.aihuishouapp.recycle.module.ProductModule_ProvideSearchServiceFactory;
import qualador.aihuishouapp.recycle.module.TransactionModule;
import qualador.aihuishouapp.recycle.module.TransactionModule_ProvideTransactionEntityFactory;
import qualador.aihuishouapp.recycle.module.UserModule;
import qualador.aihuishouapp.recycle.module.UserModule_ProvideUserServiceFactory;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity_MembersInjector;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetMapActivity;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetMapActivity_MembersInjector;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of a three-level component tree: this object owns the Retrofit-related providers,
 * ApiComponentImpl owns the service providers and most injectors, and TransactionComponentImpl
 * adds a transaction entity. The inner classes are non-static, so each child reads its parent's
 * provider fields directly instead of receiving them as arguments. Instances can only be created
 * through Builder.build(), because the constructor is private.
 */
public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Filled once by initialize and never reassigned; the Retrofit factory and, through it, every
   * service provider in the child components hold on to this exact provider object.
   */
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideClientProvider;
  /**
   * Cached Retrofit provider read by every service provider in ApiComponentImpl; because it is
   * wrapped in DoubleCheck, all services built from this root share one Retrofit, and through it
   * one Gson and one OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only reached from Builder.build(), which has already rejected a missing BaseModule, so
   * initialize can read builder.baseModule without a null check of its own.
   */
  private DaggerBaseComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; with them off a null builder would
    // fail inside initialize instead, on the first field access.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the root; the returned Builder starts with no BaseModule, so
   * setBaseModule must be called before build() or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the three root providers without building anything: DoubleCheck only stores the
   * factory, and the first get() computes and caches the value under a lock. The order matters
   * because the Retrofit factory is handed the current values of the Gson and client fields; if
   * the Retrofit line ran first it would capture null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each DoubleCheck wrapper makes the module's Gson a single cached instance for this root, so
    // the Retrofit built later and anything else asking this provider see the same object.
    this.provideGsonProvider = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));
    this.provideClientProvider = DoubleCheck.provider(BaseModule_ProvideClientFactory.create(builder.baseModule));
    // Receives providers rather than values, so Gson and OkHttpClient are only created when
    // Retrofit itself is first requested, and then reused from their own caches.
    this.provideRetrofitProvider = DoubleCheck.provider(BaseModule_ProvideRetrofitFactory.create(builder.baseModule, provideGsonProvider, provideClientProvider));
  }


  /**
   * Every call builds a new ApiComponentImpl with its own service provider caches. Calling it
   * twice gives two separate sets of service objects, while both sets are built from this root's
   * single Retrofit. A null module makes the ApiComponentImpl constructor throw before any
   * provider is created.
   */
  @Override
  public ApiComponent createApiComponent(CommonModule commonModule, ProductModule productModule, OrderModule orderModule, CartModule cartModule, UserModule userModule, ApiTwoMoudle apiTwoMoudle, HomeModule homeModule) {
    return new ApiComponentImpl(commonModule,productModule,orderModule,cartModule,userModule,apiTwoMoudle,homeModule);
  }

  /**
   * Middle level of the tree: turns the parent's Retrofit provider into one cached service object
   * per area (product search, cart, order, common, home, user) and keeps one members-injector per
   * injectable class. Each inject method just forwards its argument to the matching injector,
   * which fills that object's injected members.
   */
  private final class ApiComponentImpl implements ApiComponent {

    /**
     * The module references are kept so initialize can pass them to the provider factories; they
     * are checked for null once in the constructor and are final afterwards.
     */
    private final CommonModule commonModule;
    private final ProductModule productModule;
    private final OrderModule orderModule;
    private final CartModule cartModule;
    private final UserModule userModule;
    private final ApiTwoMoudle apiTwoModule;
    private final HomeModule homeModule;

    /**
     * Assigns and null-checks every module before calling initialize, because initialize reads
     * these fields when it builds the provider factories.
     */
    private ApiComponentImpl(CommonModule commonModule,
                             ProductModule productModule,
                             OrderModule orderModule,
                             CartModule cartModule,
                             UserModule userModule,
                             ApiTwoMoudle sdkTwoModule,
                             HomeModule homeModule) {
      // Preconditions.checkNotNull throws a NullPointerException on a null module, so a missing
      // module fails here, at component creation, instead of later during an inject call.
      this.commonModule = Preconditions.checkNotNull(commonModule);
      this.productModule = Preconditions.checkNotNull(productModule);
      this.orderModule = Preconditions.checkNotNull(orderModule);
      this.cartModule = Preconditions.checkNotNull(cartModule);
      this.userModule = Preconditions.checkNotNull(userModule);
      this.apiTwoModule = Preconditions.checkNotNull(sdkTwoModule);
      this.homeModule = Preconditions.checkNotNull(homeModule);
      // Must stay after all the field assignments above; moving it earlier would hand null modules
      // to the factories.
      initialize();
    }

    /**
     * Service providers and injectors are plain fields because they are assigned in initialize and
     * then only read, both by the inject methods here and by TransactionComponentImpl.
     */
    private Provider<ProductService> provideSearchServiceProvider;
    /**
     * Despite its name, this injector is the one used for SearchResultFragment, and it needs only
     * the product search service.
     */
    private MembersInjector<SearchResultFragment> catalogListMembersInjector;
    private Provider<CartService> provideCartServiceProvider;
    private Provider<OrderService> provideOrderServiceProvider;
    private MembersInjector<SearchHomeFragment> searchHomeMembersInjector;
    private MembersInjector<BrandActivity> brandMembersInjector;
    private MembersInjector<BrandNewActivity> brandNewActivityMembersInjector;
    private MembersInjector<BrandItemActivity> brandItemActivityMembersInjector;
    private MembersInjector<CategoryChooseActivity> categoryChooseMembersInjector;
    private Provider<CommonService> provideCommonServiceProvider;
    private MembersInjector<UnionPayActivity> unionpayMembersInjector;
    private MembersInjector<ShopListFragment> shopListFragmentMembersInjector;
    private MembersInjector<CityListFragment> cityListFragmentMembersInjector;
    private MembersInjector<CitySelectActivity> citySelectActivityInjector;
    private Provider<HomeService> provideHomeServiceProvider;
    private MembersInjector<ActivityFragment> activityFragmentMembersInjector;
    private Provider<UserService> provideUserServiceProvider;
    private MembersInjector<LoginFragmentViewModel> loginFragmentViewModelMembersInjector;
    private MembersInjector<VerifyPhoneCodeViewModel> verifyPhoneCodeViewModelMembersInjector;
    private MembersInjector<BindNewPhoneViewModel> bindNewPhoneViewModelMembersInjector;
    private MembersInjector<WithdrawPasswordViewModel> withdrawPasswordViewModelMembersInjector;
    private MembersInjector<BankCardManagerViewModel> bankCardManagerViewModelMembersInjector;
    private MembersInjector<BalanceActivity> balanceActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<ProductPropertyActivity> productPropertyActivityMembersInjector;
    private MembersInjector<LockBalanceDetailViewModel> lockBalanceDetailViewModelMembersInjector;
    private MembersInjector<InspectionReportNewActivity> inspectionReportNewActivityMembersInjector;
    private MembersInjector<InspectionReportActivity> inspectionReportActivityMembersInjector;
    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
    private MembersInjector<ReturnOrderViewModel> returnOrderViewModelMembersInjector;
    private MembersInjector<DeliveryActivity> deliveryActivityMembersInjector;
    private MembersInjector<OrderCancelActivity> orderCancelActivityMembersInjector;
    private MembersInjector<BrowserActivity> browserActivityMembersInjector;
    private MembersInjector<ShopMapNewActivity> shopMapNewActivityInjector;
    private MembersInjector<OrderCenterActivity> orderCenterActivityMembersInjector;
    private MembersInjector<FaceAddressLocaActivity> faceAddressLocaActivityMembersInjector;
    private MembersInjector<ExpressAddressLocationActivity> expressAddressLocationActivityInjector;
    private MembersInjector<CouponSelectViewModel> couponSelectViewModelMembersInjector;
    private MembersInjector<RecycleCartNewFragment> recycleCartNewFragmentMembersInjector;
    private MembersInjector<RecycleAllTypeViewModel> recycleAllTypeViewModelMembersInjector;
    private MembersInjector<OrderSuccessViewModel> orderSuccessViewModelMembersInjector;
    private MembersInjector<ExpressTypeViewModel> expressTypeViewModelMembersInjector;
    private MembersInjector<AppointSfExpressViewModel> appointSfExpressViewModelMembersInjector;
    private MembersInjector<PriceSubscribeActivity> priceSubscribeActivityMembersInjector;
    private MembersInjector<CommentActivity> commentActivityMembersInjector;
    private MembersInjector<TransactionDetailActivity> transactionDetailActivityMembersInjector;
    private MembersInjector<SetPasswordFragmentViewModel> setPasswordFragmentViewModelMembersInjector;
    private MembersInjector<VerifyLoginPasswordViewModel> verifyLoginPasswordViewModelMembersInjector;
    private MembersInjector<CertificationViewModel> certificationViewModelMembersInjector;
    private MembersInjector<PersonCenterFragmentViewModel> personCenterFragmentViewModelMembersInjector;
    private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;
    private MembersInjector<LocationServiceManager> locationServiceManagerMembersInjector;
    private MembersInjector<OrderShopViewModel> orderShopViewModelMembersInjector;
    private MembersInjector<ShopOrderSuccessViewModel> shopOrderSuccessViewModelMembersInjector;
    /**
     * Left unwrapped by DoubleCheck, unlike the service providers, so this component caches no
     * HomeModel; each get() goes back to HomeModel_Factory.
     */
    private Provider<HomeModel> homeModelProvider;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private MembersInjector<ProductRecycleModel> productRecycleModelMembersInjector;
    private MembersInjector<SelectStoreModel> selectStoreModelMembersInjector;
    private MembersInjector<RecycleNewCartViewModel> recycleNewCartViewModelMembersInjector;
    private MembersInjector<OrderSubmitSuccessViewModel> orderSubmitSuccessViewModelMembersInjector;
    private MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;
    private MembersInjector<HomeConfigFragment> homeConfigFragmentMembersInjector;
    private MembersInjector<CabinetListActivity> cabinetListActivityMembersInjector;
    private MembersInjector<CabinetMapActivity> cabinetMapActivityMembersInjector;
    private MembersInjector<CommonSaleFragment> commonSaleFragmentMembersInjector;
    /**
     * Used in two ways: directly by inject(HomeModel) for objects created elsewhere, and inside
     * homeModelProvider for HomeModel instances the factory hands to fragments.
     */
    private MembersInjector<HomeModel> homeModelMembersInjector;
    private MembersInjector<QueryPriceModel> queryPriceModelMembersInjector;
    private MembersInjector<CouponViewModel> couponViewModelMembersInjector;
    private MembersInjector<CouponExchangeActivity> couponExchangeActivityMembersInjector;

    /**
     * Wires providers before the injectors that consume them, because each create call captures
     * the field's value at that moment. Example: searchHomeMembersInjector is built only after the
     * search, cart and order providers exist; moved above them, it would hold nulls and fail on
     * its first inject. Within this method the services form the first layer, the injectors the
     * second, and the HomeModel chain a third.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {


      // Combines the product module with the parent's cached Retrofit, which was set in the root's
      // initialize before any ApiComponentImpl could exist. DoubleCheck keeps one ProductService
      // per ApiComponentImpl.
      this.provideSearchServiceProvider =
        DoubleCheck.provider(ProductModule_ProvideSearchServiceFactory.create(productModule, provideRetrofitProvider));

      // Trace of a first inject(SearchResultFragment): this injector asks
      // provideSearchServiceProvider for a value, which on its first call asks
      // provideRetrofitProvider, which builds Gson and OkHttpClient, then Retrofit, and caches all
      // of them. A second SearchResultFragment gets the same ProductService with no further
      // building.
      this.catalogListMembersInjector =
        SearchResultFragment_MembersInjector.create(provideSearchServiceProvider);

      // Cart and order providers are created here, before searchHomeMembersInjector below, which
      // is the first injector to need them.
      this.provideCartServiceProvider =
        DoubleCheck.provider(CartModule_ProvideCartServiceFactory.create(cartModule, provideRetrofitProvider));

      // One cached OrderService per ApiComponentImpl; later the order-related activities, view
      // models and the transaction child component all read this same provider.
      this.provideOrderServiceProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderServiceFactory.create(orderModule, provideRetrofitProvider));

      // The argument order is positional and must match the order expected by
      // SearchHomeFragment_MembersInjector.create, since all three arguments are providers and
      // several share a shape.
      this.searchHomeMembersInjector =
        SearchHomeFragment_MembersInjector.create(
        provideSearchServiceProvider,
          provideCartServiceProvider,
          provideOrderServiceProvider);

      this.brandMembersInjector =
        BrandActivity_MembersInjector.create(provideSearchServiceProvider);

      this.brandNewActivityMembersInjector =
        BrandNewActivity_MembersInjector.create(provideSearchServiceProvider);

      this.brandItemActivityMembersInjector =
        BrandItemActivity_MembersInjector.create(provideSearchServiceProvider);

      this.categoryChooseMembersInjector =
        CategoryChooseActivity_MembersInjector.create(provideSearchServiceProvider);

      // The common service is created in the middle of the injector list, yet it is still ahead of
      // every injector that takes it, starting with the union-pay one just below.
      this.provideCommonServiceProvider =
        DoubleCheck.provider(CommonModule_ProvideCommonServiceFactory.create(commonModule, provideRetrofitProvider));

      this.unionpayMembersInjector =
        UnionPayActivity_MembersInjector.create(provideCommonServiceProvider);

      this.shopListFragmentMembersInjector =
        ShopListFragment_MembersInjector.create(provideCommonServiceProvider);

      this.cityListFragmentMembersInjector =
        CityListFragment_MembersInjector.create(provideCommonServiceProvider);

      this.citySelectActivityInjector =
        CitySelectActivity_MembersInjector.create(provideCommonServiceProvider);


      // Only activityFragmentMembersInjector reads this home service provider in the shown wiring.
      this.provideHomeServiceProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeServiceFactory.create(homeModule, provideRetrofitProvider));
      this.activityFragmentMembersInjector =
        ActivityFragment_MembersInjector.create(provideHomeServiceProvider);

      // The user service provider comes before the first injector that needs it, the login view
      // model one below; it also feeds the transaction child component.
      this.provideUserServiceProvider =
        DoubleCheck.provider(UserModule_ProvideUserServiceFactory.create(userModule, provideRetrofitProvider));

      // Login view model receives both the common and the user services; every later injector that
      // takes the user service relies on this provider already being set.
      this.loginFragmentViewModelMembersInjector =
        LoginFragmentViewModel_MembersInjector.create(provideCommonServiceProvider,
          provideUserServiceProvider);

      this.verifyPhoneCodeViewModelMembersInjector =
        VerifyPhoneCodeViewModel_MembersInjector.create(
        provideCommonServiceProvider);

      this.bindNewPhoneViewModelMembersInjector =
        BindNewPhoneViewModel_MembersInjector.create(
        provideCommonServiceProvider);

      this.withdrawPasswordViewModelMembersInjector =
        WithdrawPasswordViewModel_MembersInjector.create(
        provideCommonServiceProvider,
        provideUserServiceProvider);

      this.bankCardManagerViewModelMembersInjector =
        BankCardManagerViewModel_MembersInjector.create(
        provideCommonServiceProvider,
        provideUserServiceProvider);

      this.balanceActivityMembersInjector =
        BalanceActivity_MembersInjector.create(
        provideUserServiceProvider);

      this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideCommonServiceProvider);

      // Takes three services in cart, search, common order; the same provider objects are reused,
      // so ProductPropertyActivity sees the same instances as other screens injected through this
      // component.
      this.productPropertyActivityMembersInjector =
        ProductPropertyActivity_MembersInjector.create(
        provideCartServiceProvider,
        provideSearchServiceProvider,
        provideCommonServiceProvider);

      this.lockBalanceDetailViewModelMembersInjector =
        LockBalanceDetailViewModel_MembersInjector.create(provideUserServiceProvider);

      this.inspectionReportNewActivityMembersInjector =
        InspectionReportNewActivity_MembersInjector.create(provideOrderServiceProvider);

      this.inspectionReportActivityMembersInjector =
        InspectionReportActivity_MembersInjector.create(provideOrderServiceProvider);

      this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(provideOrderServiceProvider);

      this.returnOrderViewModelMembersInjector =
        ReturnOrderViewModel_MembersInjector.create(
        provideOrderServiceProvider,
        provideCommonServiceProvider);

      this.deliveryActivityMembersInjector =
        DeliveryActivity_MembersInjector.create(provideOrderServiceProvider);

      this.orderCancelActivityMembersInjector =
        OrderCancelActivity_MembersInjector.create(provideOrderServiceProvider);

      this.browserActivityMembersInjector =
        BrowserActivity_MembersInjector.create(provideCommonServiceProvider);

      this.shopMapNewActivityInjector =
        ShopMapNewActivity_MembersInjector.create(provideUserServiceProvider);

      this.orderCenterActivityMembersInjector =
        OrderCenterActivity_MembersInjector.create(provideOrderServiceProvider);

      this.faceAddressLocaActivityMembersInjector =
        FaceAddressLocaActivity_MembersInjector.create(
          provideCommonServiceProvider);

      this.expressAddressLocationActivityInjector =
        ExpressAddressLocationActivity_MembersInjector.create(
          provideCommonServiceProvider);

      this.couponSelectViewModelMembersInjector =
        CouponSelectViewModel_MembersInjector.create(provideUserServiceProvider);

      // Four providers are passed in the cart, order, search, common order that this injector's
      // create method defines; swapping two would only be caught if their service types differ.
      this.recycleCartNewFragmentMembersInjector =
        RecycleCartNewFragment_MembersInjector.create(
        provideCartServiceProvider,
        provideOrderServiceProvider,
        provideSearchServiceProvider,
        provideCommonServiceProvider);

      this.recycleAllTypeViewModelMembersInjector =
        RecycleAllTypeViewModel_MembersInjector.create(
        provideOrderServiceProvider,
        provideCommonServiceProvider,
        provideUserServiceProvider);

      this.orderSuccessViewModelMembersInjector =
        OrderSuccessViewModel_MembersInjector.create(
        provideOrderServiceProvider);

      this.expressTypeViewModelMembersInjector =
        ExpressTypeViewModel_MembersInjector.create(
        provideCommonServiceProvider,
        provideOrderServiceProvider);

      this.appointSfExpressViewModelMembersInjector =
        AppointSfExpressViewModel_MembersInjector.create(
        provideCommonServiceProvider,
        provideOrderServiceProvider);

      this.priceSubscribeActivityMembersInjector =
        PriceSubscribeActivity_MembersInjector.create(
        provideSearchServiceProvider);

      this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(provideUserServiceProvider);

      this.transactionDetailActivityMembersInjector =
        TransactionDetailActivity_MembersInjector.create(
        provideUserServiceProvider);

      this.setPasswordFragmentViewModelMembersInjector =
        SetPasswordFragmentViewModel_MembersInjector.create(
        provideUserServiceProvider);

      this.verifyLoginPasswordViewModelMembersInjector =
        VerifyLoginPasswordViewModel_MembersInjector.create(
        provideUserServiceProvider);

      this.certificationViewModelMembersInjector =
        CertificationViewModel_MembersInjector.create(
        provideUserServiceProvider);

      this.personCenterFragmentViewModelMembersInjector =
        PersonCenterFragmentViewModel_MembersInjector.create(
        provideUserServiceProvider, provideCommonServiceProvider);

      this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(provideCommonServiceProvider);

      this.locationServiceManagerMembersInjector =
        LocationServiceManager_MembersInjector.create(
         provideCommonServiceProvider);

      // Uses the common, user, search and order services, so its first inject can trigger the
      // building of any of those four services that no earlier inject has requested.
      this.orderShopViewModelMembersInjector =
        OrderShopViewModel_MembersInjector.create(
        provideCommonServiceProvider,
        provideUserServiceProvider,
        provideSearchServiceProvider,
        provideOrderServiceProvider);

      this.shopOrderSuccessViewModelMembersInjector =
        ShopOrderSuccessViewModel_MembersInjector.create(
        provideOrderServiceProvider);


      // Must be assigned before homeModelProvider on the next statement, because
      // HomeModel_Factory.create captures this injector's current value.
      this.homeModelMembersInjector =
        HomeModel_MembersInjector.create(
        provideCommonServiceProvider,
        provideUserServiceProvider,
        provideSearchServiceProvider);
      // Both HomeFragment and HomeConfigFragment are given this same provider; since it is not
      // cached here, each request goes through the factory again.
      this.homeModelProvider = HomeModel_Factory.create(
        homeModelMembersInjector);
      // Placed after homeModelProvider for the same capture reason: if this line ran first,
      // HomeFragment_MembersInjector would receive a null provider.
      this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
        homeModelProvider);


      // Needs every service except home; this is the widest set of services passed to any single
      // injector in this component.
      this.productRecycleModelMembersInjector =
        ProductRecycleModel_MembersInjector.create(
        provideOrderServiceProvider,
        provideUserServiceProvider,
        provideCommonServiceProvider,
        provideCartServiceProvider,
        provideSearchServiceProvider);

      this.selectStoreModelMembersInjector =
        SelectStoreModel_MembersInjector.create(
        provideCommonServiceProvider);

      this.recycleNewCartViewModelMembersInjector =
        RecycleNewCartViewModel_MembersInjector.create(
        provideCartServiceProvider,
        provideSearchServiceProvider,
        provideOrderServiceProvider,
        provideCommonServiceProvider);

      this.orderSubmitSuccessViewModelMembersInjector =
        OrderSubmitSuccessViewModel_MembersInjector.create(provideOrderServiceProvider,
          provideCommonServiceProvider);

      this.orderDetailModelMembersInjector =
        OrderDetailModel_MembersInjector.create(provideOrderServiceProvider,
          provideCommonServiceProvider);

      // Reuses the home model provider that HomeFragment uses rather than building a second
      // factory, so both fragments' HomeModel values come from the same wiring.
      this.homeConfigFragmentMembersInjector =
        HomeConfigFragment_MembersInjector.create(
        homeModelProvider);

      this.cabinetListActivityMembersInjector =
        CabinetListActivity_MembersInjector.create(provideCommonServiceProvider);

      this.cabinetMapActivityMembersInjector =
        CabinetMapActivity_MembersInjector.create(provideCommonServiceProvider);

      this.commonSaleFragmentMembersInjector =
        CommonSaleFragment_MembersInjector.create(provideCommonServiceProvider);

      // Arguments are cart, common, search in that order; as with the other injectors the order
      // has to match this injector's create signature.
      this.queryPriceModelMembersInjector =
        QueryPriceModel_MembersInjector.create(provideCartServiceProvider,
          provideCommonServiceProvider,
          provideSearchServiceProvider);

      this.couponViewModelMembersInjector =
        CouponViewModel_MembersInjector.create(provideUserServiceProvider);

      // Last injector built here; all providers it relies on were set earlier, so initialize
      // leaves no field null apart from those that no injector uses.
      this.couponExchangeActivityMembersInjector =
        CouponExchangeActivity_MembersInjector.create(provideUserServiceProvider);



    }

    /**
     * Forwards to the injector, which fills the fragment's injected members in place; nothing is
     * returned, and the fragment must already exist, so this is usually called from the fragment's
     * own setup.
     */
    @Override
    public void inject(SearchResultFragment searchResultFragment) {
      catalogListMembersInjector.injectMembers(searchResultFragment);
    }

    /**
     * Gives the fragment the search, cart and order services; each is the cached instance of this
     * ApiComponentImpl, so repeated calls share them.
     */
    @Override
    public void inject(SearchHomeFragment searchHomeFragment) {
      searchHomeMembersInjector.injectMembers(searchHomeFragment);
    }


    @Override
    public void inject(CategoryChooseActivity categoryChooseActivity) {
      categoryChooseMembersInjector.injectMembers(categoryChooseActivity);
    }

    @Override
    public void inject(UnionPayActivity unionPayActivity) {
      unionpayMembersInjector.injectMembers(unionPayActivity);
    }

    @Override
    public void inject(ShopListFragment shopListFragment) {
      shopListFragmentMembersInjector.injectMembers(shopListFragment);
    }

    @Override
    public void inject(CityListFragment cityListFragment) {
      cityListFragmentMembersInjector.injectMembers(cityListFragment);
    }

    @Override
    public void inject(CitySelectActivity citySelectActivity) {
      citySelectActivityInjector.injectMembers(citySelectActivity);
    }

    @Override
    public void inject(ActivityFragment activityFragment) {
      activityFragmentMembersInjector.injectMembers(activityFragment);
    }

    @Override
    public void inject(LoginFragmentViewModel loginFragmentViewModel) {
      loginFragmentViewModelMembersInjector.injectMembers(loginFragmentViewModel);
    }

    @Override
    public void inject(VerifyPhoneCodeViewModel verifyPhoneFragmentViewModel) {
      verifyPhoneCodeViewModelMembersInjector.injectMembers(verifyPhoneFragmentViewModel);
    }

    @Override
    public void inject(BindNewPhoneViewModel bindNewPhoneFragmentViewModel) {
      bindNewPhoneViewModelMembersInjector.injectMembers(bindNewPhoneFragmentViewModel);
    }


    @Override
    public void inject(WithdrawPasswordViewModel withdrawPasswordFragmentViewModel) {
      withdrawPasswordViewModelMembersInjector.injectMembers(withdrawPasswordFragmentViewModel);
    }


    @Override
    public void inject(BankCardManagerViewModel bankCardManagerFragmentViewModel) {
      bankCardManagerViewModelMembersInjector.injectMembers(bankCardManagerFragmentViewModel);
    }

    @Override
    public void inject(BalanceActivity balanceActivity) {
      balanceActivityMembersInjector.injectMembers(balanceActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(ProductPropertyActivity productPropertyActivity) {
      productPropertyActivityMembersInjector.injectMembers(productPropertyActivity);
    }


    @Override
    public void inject(LockBalanceDetailViewModel lockBalanceDetailViewModel) {
      lockBalanceDetailViewModelMembersInjector.injectMembers(lockBalanceDetailViewModel);
    }


    /**
     * Each inspection report class has its own injector even though both need only the order
     * service; the parameter type picks the matching overload.
     */
    @Override
    public void inject(InspectionReportNewActivity inspectionReportActivity) {
      inspectionReportNewActivityMembersInjector.injectMembers(inspectionReportActivity);
    }

    @Override
    public void inject(InspectionReportActivity inspectionReportActivity) {
      inspectionReportActivityMembersInjector.injectMembers(inspectionReportActivity);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
      orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    }

    @Override
    public void inject(ReturnOrderViewModel returnOrderFragmentViewModel) {
      returnOrderViewModelMembersInjector.injectMembers(returnOrderFragmentViewModel);
    }

    @Override
    public void inject(DeliveryActivity deliveryActivity) {
      deliveryActivityMembersInjector.injectMembers(deliveryActivity);
    }

    @Override
    public void inject(OrderCancelActivity orderCancelActivity) {
      orderCancelActivityMembersInjector.injectMembers(orderCancelActivity);
    }


    @Override
    public void inject(ShopMapNewActivity shopMapNewActivity) {
      shopMapNewActivityInjector.injectMembers(shopMapNewActivity);
    }

    @Override
    public void inject(OrderCenterActivity orderCenterActivity) {
      orderCenterActivityMembersInjector.injectMembers(orderCenterActivity);
    }

    @Override
    public void inject(FaceAddressLocaActivity faceAddressLocaActivity) {
      faceAddressLocaActivityMembersInjector.injectMembers(faceAddressLocaActivity);
    }

    @Override
    public void inject(ExpressAddressLocationActivity expressLocaActivity) {
      expressAddressLocationActivityInjector.injectMembers(expressLocaActivity);
    }

    @Override
    public void inject(CouponSelectViewModel couponSelectFragmentViewModel) {
      couponSelectViewModelMembersInjector.injectMembers(couponSelectFragmentViewModel);
    }

    @Override
    public void inject(RecycleCartNewFragment recycleCartNewFragment) {
      recycleCartNewFragmentMembersInjector.injectMembers(recycleCartNewFragment);
    }


    @Override
    public void inject(RecycleAllTypeViewModel recycleAllTypeFragmentViewModel) {
      recycleAllTypeViewModelMembersInjector.injectMembers(recycleAllTypeFragmentViewModel);
    }

    @Override
    public void inject(OrderSuccessViewModel orderSuccessFragmentViewModel) {
      orderSuccessViewModelMembersInjector.injectMembers(orderSuccessFragmentViewModel);
    }

    @Override
    public void inject(ExpressTypeViewModel expressTypeFragmentViewModel) {
      expressTypeViewModelMembersInjector.injectMembers(expressTypeFragmentViewModel);
    }

    @Override
    public void inject(AppointSfExpressViewModel appointSfExpressFragmentViewModel) {
      appointSfExpressViewModelMembersInjector.injectMembers(appointSfExpressFragmentViewModel);
    }

    @Override
    public void inject(PriceSubscribeActivity priceSubscribeActivity) {
      priceSubscribeActivityMembersInjector.injectMembers(priceSubscribeActivity);
    }


    @Override
    public void inject(CommentActivity commentActivity) {
      commentActivityMembersInjector.injectMembers(commentActivity);
    }

    @Override
    public void inject(TransactionDetailActivity transactionDetailActivity) {
      transactionDetailActivityMembersInjector.injectMembers(transactionDetailActivity);
    }

    @Override
    public void inject(SetPasswordFragmentViewModel setPasswordFragmentViewModel) {
      setPasswordFragmentViewModelMembersInjector.injectMembers(setPasswordFragmentViewModel);
    }

    @Override
    public void inject(VerifyLoginPasswordViewModel verifyLoginPasswordViewModel) {
      verifyLoginPasswordViewModelMembersInjector.injectMembers(verifyLoginPasswordViewModel);
    }

    @Override
    public void inject(CertificationViewModel certificationViewModel) {
      certificationViewModelMembersInjector.injectMembers(certificationViewModel);
    }

    @Override
    public void inject(PersonCenterFragmentViewModel personCenterFragmentViewModel) {
      personCenterFragmentViewModelMembersInjector.injectMembers(personCenterFragmentViewModel);
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
      aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
    }

    @Override
    public void inject(LocationServiceManager locationServiceManager) {
      locationServiceManagerMembersInjector.injectMembers(locationServiceManager);
    }

    @Override
    public void inject(OrderShopViewModel orderShopFragmentViewModel) {
      orderShopViewModelMembersInjector.injectMembers(orderShopFragmentViewModel);
    }

    @Override
    public void inject(ShopOrderSuccessViewModel shopOrderSuccessFragmentViewModel) {
      shopOrderSuccessViewModelMembersInjector.injectMembers(shopOrderSuccessFragmentViewModel);
    }

    /**
     * Fills an existing HomeModel with the common, user and search services using the same
     * injector that homeModelProvider relies on, so models built either way end up with the same
     * service instances.
     */
    @Override
    public void inject(HomeModel model) {
      homeModelMembersInjector.injectMembers(model);
    }

    @Override
    public void inject(BrandActivity brandActivity) {
      brandMembersInjector.injectMembers(brandActivity);
    }

    @Override
    public void inject(BrandNewActivity brandNewActivity) {
      brandNewActivityMembersInjector.injectMembers(brandNewActivity);
    }

    @Override
    public void inject(BrandItemActivity brandItemActivity) {
      brandItemActivityMembersInjector.injectMembers(brandItemActivity);
    }

    /**
     * HomeFragment's members come from homeModelProvider, so injecting the fragment also asks the
     * HomeModel factory for a model.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      homeFragmentMembersInjector.injectMembers(homeFragment);
    }

    @Override
    public void inject(ProductRecycleModel productRecycleModel) {
      productRecycleModelMembersInjector.injectMembers(productRecycleModel);
    }

    @Override
    public void inject(SelectStoreModel model) {
      selectStoreModelMembersInjector.injectMembers(model);
    }

    @Override
    public void inject(RecycleNewCartViewModel model) {
      recycleNewCartViewModelMembersInjector.injectMembers(model);
    }

    @Override
    public void inject(OrderSubmitSuccessViewModel model) {
      orderSubmitSuccessViewModelMembersInjector.injectMembers(model);
    }

    @Override
    public void inject(OrderDetailModel model) {
      orderDetailModelMembersInjector.injectMembers(model);
    }

    /**
     * Same model wiring as HomeFragment; the parameter is named model but the object being filled
     * is the fragment.
     */
    @Override
    public void inject(HomeConfigFragment model) {
      homeConfigFragmentMembersInjector.injectMembers(model);
    }

    @Override
    public void inject(CabinetListActivity fragment) {
      cabinetListActivityMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CabinetMapActivity mapActivity) {
      cabinetMapActivityMembersInjector.injectMembers(mapActivity);
    }

    @Override
    public void inject(CommonSaleFragment fragment) {
      commonSaleFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CouponViewModel viewModel) {
      couponViewModelMembersInjector.injectMembers(viewModel);
    }

    /**
     * Gives the activity the cached user service; the parameter name does not matter, only its
     * CouponExchangeActivity type selects this overload.
     */
    @Override
    public void inject(CouponExchangeActivity category) {
      couponExchangeActivityMembersInjector.injectMembers(category);
    }

    /**
     * Each call creates a separate transaction component with its own cached TransactionEntity,
     * while the service providers come from this ApiComponentImpl and are shared.
     */
    @Override
    public TransactionComponent createTransactionComponent(TransactionModule module) {
      return new TransactionComponentImpl(module);
    }

    /**
     * Innermost level: adds a TransactionEntity provider on top of the enclosing
     * ApiComponentImpl's service providers, which it reads through the outer-instance reference.
     * It exists so that screens taking part in one transaction can share a single entity for as
     * long as this object is kept.
     */
    private final class TransactionComponentImpl implements TransactionComponent {
      /**
       * Null-checked in the constructor before initialize passes it to the entity factory.
       */
      private final TransactionModule transactionModule;

      /**
       * A null TransactionModule throws here, before initialize runs, so no partly wired component
       * is ever returned.
       */
      private TransactionComponentImpl(TransactionModule pubModule) {
        this.transactionModule = Preconditions.checkNotNull(pubModule);
        initialize();
      }

      /**
       * Assigned once in initialize; the inject methods below rely on them being set by the time
       * the constructor returns.
       */
      private MembersInjector<AccountManagerViewModel> accountManagerViewModelMembersInjector;
      /**
       * Wrapped in DoubleCheck, so within one TransactionComponentImpl the quote-price, all-type
       * and order-success activities all receive the same TransactionEntity object; a new
       * transaction component gives a new one.
       */
      private Provider<TransactionEntity> provideTransactionEntityProvider;
      private MembersInjector<QuotepriceActivity> quotepriceActivityMembersInjector;
      private MembersInjector<OneKeyLoginActivity> oneKeyLoginActivityMembersInjector;
      private MembersInjector<RecycleAllTypeActivity> recycleAllTypeActivityMembersInjector;
      private MembersInjector<OrderSuccessActivity> orderSuccessActivityMembersInjector;

      /**
       * The entity provider must be created before the three injectors that take it; the account
       * manager injector needs only the outer services, so it may come first.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {

        // Uses the enclosing component's user and common providers, so this view model shares
        // service instances with screens injected through ApiComponentImpl.
        this.accountManagerViewModelMembersInjector =
            AccountManagerViewModel_MembersInjector.create(
                provideUserServiceProvider, provideCommonServiceProvider);

        // The factory receives only the module, so any state the entity carries comes from the
        // TransactionModule passed to createTransactionComponent.
        this.provideTransactionEntityProvider =
            DoubleCheck.provider(TransactionModule_ProvideTransactionEntityFactory.create(transactionModule));

        // Mixes the local entity provider with five outer services, in entity, order, user,
        // common, cart, search order; this is the one injector here that spans both levels.
        this.quotepriceActivityMembersInjector =
                QuotepriceActivity_MembersInjector.create(
                   provideTransactionEntityProvider, provideOrderServiceProvider, provideUserServiceProvider, provideCommonServiceProvider,
                  provideCartServiceProvider, provideSearchServiceProvider);

        this.oneKeyLoginActivityMembersInjector =
                OneKeyLoginActivity_MembersInjector.create(provideUserServiceProvider);

        // Receives only the cached entity, so this activity reads and writes the same
        // TransactionEntity as the other transaction screens injected by this component.
        this.recycleAllTypeActivityMembersInjector = RecycleAllTypeActivity_MembersInjector.create(
                provideTransactionEntityProvider
        );

        this.orderSuccessActivityMembersInjector = OrderSuccessActivity_MembersInjector.create(
                provideTransactionEntityProvider
        );
      }

      /**
       * Like the inject methods of the outer level, this fills the view model in place and returns
       * nothing.
       */
      @Override
      public void inject(AccountManagerViewModel accountManagerFragmentViewModel) {
        accountManagerViewModelMembersInjector.injectMembers(accountManagerFragmentViewModel);
      }

      /**
       * The first get() on the entity provider, from whichever transaction screen is injected
       * first, creates the entity; later screens reuse it.
       */
      @Override
      public void inject(QuotepriceActivity activity) {
        quotepriceActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(OneKeyLoginActivity activity) {
        oneKeyLoginActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(RecycleAllTypeActivity activity) {
        recycleAllTypeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(OrderSuccessActivity activity) {
        orderSuccessActivityMembersInjector.injectMembers(activity);
      }
    }
  }


  /**
   * Collects the single required module; build() is the only way to construct a
   * DaggerBaseComponent, because the root constructor is private.
   */
  public static final class Builder {
    /**
     * Stays null until setBaseModule is called; build() checks this field to decide whether
     * construction can go ahead.
     */
    private BaseModule baseModule;

    /**
     * Private so that builder() is the only way to obtain an instance.
     */
    private Builder() {
    }


    /**
     * Rejects null right away with a NullPointerException and returns this, so calls can be
     * chained as builder().setBaseModule(m).build(). Calling it again replaces the module stored
     * earlier.
     */
    public Builder setBaseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }



    /**
     * Returns the root as the BaseComponent interface; every call builds a new root, so two builds
     * from one Builder yield separate Retrofit caches.
     */
    public BaseComponent build() {
      // A Builder whose setBaseModule was never called fails here with an IllegalStateException
      // whose message is the module's canonical name followed by "must be set", instead of failing
      // later inside initialize.
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      // Passes the whole builder so the root's initialize can read baseModule; the builder is not
      // stored, so later changes to it do not affect this component.
      return new DaggerBaseComponent(this);
    }
  }
}
