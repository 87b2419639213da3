/*
 * Declares the main Dagger subcomponent that fills the @Inject members of screens, view models and
 * model objects across the app. Its bindings come from the seven modules listed in its annotation
 * plus whatever its parent BaseComponent provides. An instance comes from
 * BaseComponent.createApiComponent, which supplies all seven module objects. Callers create their
 * own objects and pass them to the matching inject overload; the screens in TransactionComponent
 * go through a child component created here with a TransactionModule instead.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerViewModel;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandItemActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponExchangeActivity;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponViewModel;
import qualador.aihuishouapp.recycle.activity.home.AboutUsActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment;
import qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivity;
import qualador.aihuishouapp.recycle.activity.order.DeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.CommentActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.search.SearchHomeFragment;
import qualador.aihuishouapp.recycle.activity.search.SearchResultFragment;
import qualador.aihuishouapp.recycle.activity.shop.CityListFragment;
import qualador.aihuishouapp.recycle.activity.shop.ShopListFragment;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyLoginPasswordViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.activityModule.ActivityFragment;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeFragment;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.module.ApiTwoMoudle;
import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.CommonModule;
import qualador.aihuishouapp.recycle.module.HomeModule;
import qualador.aihuishouapp.recycle.module.OrderModule;
import qualador.aihuishouapp.recycle.module.ProductModule;
import qualador.aihuishouapp.recycle.module.TransactionModule;
import qualador.aihuishouapp.recycle.module.UserModule;
import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetMapActivity;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = {CommonModule.class, ProductModule.class, OrderModule.class, CartModule.class,
        UserModule.class, ApiTwoMoudle.class, HomeModule.class})
public interface ApiComponent {

    // Each call returns a new child with its own TransactionScope cache; the child can use every
    // binding of this component plus those from the given TransactionModule.
    TransactionComponent createTransactionComponent(TransactionModule transactionModule);

    // Dagger picks the inject overload by the argument's static type and sets that type's
    // non-private @Inject fields and methods; the fields of a subclass passed as its parent type
    // are not set.
    void inject(BankCardManagerViewModel bankCardManagerViewModel);

    void inject(BrandActivity brandActivity);

    void inject(BrandNewActivity brandNewActivity);

    void inject(BrandItemActivity brandItemActivity);

    void inject(CitySelectActivity citySelectActivity);

    void inject(CouponExchangeActivity couponExchangeActivity);

    // View models are built by their callers, not by Dagger, so their injected fields stay null
    // until one of these methods has been called on the instance.
    void inject(CouponSelectViewModel couponSelectViewModel);

    void inject(CouponViewModel couponViewModel);

    void inject(AboutUsActivity inspectionReportActivity);

    void inject(LoginFragmentViewModel loginFragmentViewModel);

    void inject(PersonCenterFragmentViewModel personCenterViewModel);

    void inject(RecycleCartNewFragment recycleCartNewFragment);

    void inject(SetPasswordFragmentViewModel setPasswordFragmentViewModel);

    // The splash screen is injected through this component, so its scoped objects are the same
    // ones later screens receive when they use the same component instance.
    void inject(SplashActivity splashActivity);

    // Each order screen needs its own overload; a new screen type gets no injection until a method
    // for it is added here.
    void inject(DeliveryActivity deliveryActivity);

    void inject(InspectionReportNewActivity inspectionReportNewActivity);

    void inject(InspectionReportActivity inspectionReportActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderCancelActivity orderCancelActivity);

    void inject(OrderCenterActivity orderCenterActivity);

    void inject(PriceSubscribeActivity priceSubscribeActivity);

    void inject(ReturnOrderViewModel returnOrderViewModel);

    void inject(AppointSfExpressViewModel appointSfExpressViewModel);

    void inject(UnionPayActivity unionPayActivity);

    // Dagger generates code from the parameter types alone, so every listed type must have all of
    // its @Inject members resolvable from these modules or the parent, or the build fails.
    void inject(CommentActivity commentActivity);

    void inject(ProductPropertyActivity productPropertyActivity);

    void inject(ExpressAddressLocationActivity expressAddressLocationActivity);

    void inject(FaceAddressLocaActivity faceAddressLocaActivity);

    void inject(ExpressTypeViewModel expressTypeViewModel);

    void inject(OrderShopViewModel orderShopViewModel);

    void inject(OrderSuccessViewModel orderSuccessViewModel);

    void inject(RecycleAllTypeViewModel recycleAllTypeViewModel);

    void inject(ShopOrderSuccessViewModel shopOrderSuccessViewModel);

    // A fragment that the system re-creates is a new object and needs this call again before its
    // fields are used.
    void inject(SearchHomeFragment searchHomeFragment);

    void inject(SearchResultFragment searchResultFragment);

    void inject(CityListFragment cityListFragment);

    void inject(ShopListFragment shopListFragment);

    void inject(ShopMapNewActivity shopMapNewActivity);

    // The certification, withdraw password and phone change view models are injected here, while
    // AccountManagerViewModel goes through TransactionComponent instead.
    void inject(CertificationViewModel certificationViewModel);

    void inject(WithdrawPasswordViewModel withdrawPasswordViewModel);

    void inject(BindNewPhoneViewModel bindNewPhoneViewModel);

    void inject(VerifyLoginPasswordViewModel verifyLoginPasswordViewModel);

    void inject(VerifyPhoneCodeViewModel verifyPhoneCodeViewModel);

    void inject(BalanceActivity balanceActivity);

    void inject(TransactionDetailActivity transactionDetailActivity);

    void inject(LockBalanceDetailViewModel lockBalanceDetailViewModel);

    void inject(ActivityFragment activityFragment);

    void inject(CommonSaleFragment commonSaleFragment);

    void inject(RecycleNewCartViewModel recycleCartViewModel);

    void inject(HomeConfigFragment homeConfigFragment);

    void inject(HomeFragment homeFragment);

    void inject(CategoryChooseActivity inspectionReportFinalActivity);

    // Model classes are ordinary objects that code creates with new and then passes to inject, so
    // their constructors cannot use injected fields because injection happens afterwards.
    void inject(HomeModel homeModel);

    void inject(ProductRecycleModel productRecycleModel);

    void inject(SelectStoreModel selectStoreModel);

    void inject(OrderSubmitSuccessViewModel orderSubmitSuccessViewModel);

    // A helper outside the UI; because it is injected from this component, any @ApplicationScope
    // object it holds is the same instance that screens injected from this component receive.
    void inject(LocationServiceManager locationServiceManager);

    // The cabinet list and map screens are separate types, so each needs its own overload even if
    // they share fields.
    void inject(CabinetListActivity cabinetListActivity);

    void inject(CabinetMapActivity cabinetMapActivity);

    // OrderDetailModel is a different type from OrderDetailActivity above, so each is injected
    // through its own overload.
    void inject(OrderDetailModel orderDetailViewModel);
}
