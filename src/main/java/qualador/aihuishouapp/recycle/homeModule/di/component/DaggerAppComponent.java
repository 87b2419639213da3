/*
 * Wires the app-wide object graph with Dagger: a single Gson and a single OkHttpClient feed one
 * Retrofit, which in turn creates the cart, common and product services, each cached for the life
 * of the component. A Builder must be given a BaseModule before build. createQueryPriceComponent
 * then makes a child component on each call that reuses those services and adds the quote screen's
 * activity, adapter, view, model and view model. Calling inject on the child supplies a
 * QueryPriceActivity with instances from the adapter and view model providers.
 */
package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideCartServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideCommonServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule_ProvideProductServiceFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule_ProvideQueryPriceActivityFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule_ProvideQueryPriceAdapterFactory;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule_ProvideQueryPriceViewFactory;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel_Factory;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel_MembersInjector;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel_Factory;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel_MembersInjector;
import qualador.aihuishouapp.recycle.module.BaseModule;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideClientFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideGsonFactory;
import qualador.aihuishouapp.recycle.module.BaseModule_ProvideRetrofitFactory;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @function:AppComponent的实现，提供CartService、CommonService和ProductService的实例
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The DoubleCheck-wrapped providers below create their value on the first get and return that
     * same instance afterwards, so each service exists once per DaggerAppComponent.
     */
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> clientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<CartService> cartServiceProvider;

    private Provider<CommonService> commonServiceProvider;

    private Provider<ProductService> productServiceProvider;

    private DaggerAppComponent(Builder builder) {
        // This check runs only when the JVM has assertions enabled; the private constructor is
        // reached only from Builder.build, which always passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: the Gson and client providers must exist before the Retrofit factory
        // captures them, and Retrofit must exist before the three service factories that take
        // retrofitProvider.
        this.gsonProvider = DoubleCheck.provider(BaseModule_ProvideGsonFactory.create(builder.baseModule));

        this.clientProvider = DoubleCheck.provider(BaseModule_ProvideClientFactory.create(builder.baseModule));

        this.retrofitProvider = DoubleCheck.provider(BaseModule_ProvideRetrofitFactory
                .create(builder.baseModule, gsonProvider, clientProvider));

        this.cartServiceProvider =
                DoubleCheck.provider(AppModule_ProvideCartServiceFactory.create(builder.appModule, retrofitProvider));

        this.commonServiceProvider =
                DoubleCheck.provider(AppModule_ProvideCommonServiceFactory.create(builder.appModule, retrofitProvider));

        this.productServiceProvider =
                DoubleCheck.provider(AppModule_ProvideProductServiceFactory.create(builder.appModule, retrofitProvider));
    }

    /**
     * Each call builds a new child component, so the activity, adapter and view instances cached
     * in it are not shared between calls, while the services come from this parent.
     */
    @Override
    public QueryPriceComponent createQueryPriceComponent(QueryPriceModule queryPriceModule) {
        return new QueryPriceComponentImpl(queryPriceModule);
    }

    public static final class Builder {
        private BaseModule baseModule;

        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // BaseModule has no default, so building without setBaseModule fails with an
            // IllegalStateException naming the module's class.
            if (baseModule == null) {
                throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
            }
            // AppModule is optional; when it is not set, a default instance is made here.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder setBaseModule(BaseModule baseModule) {
            // checkNotNull throws NullPointerException on null, so a null module is rejected when
            // it is set rather than at build.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    private final class QueryPriceComponentImpl implements QueryPriceComponent {
        private Provider<QueryContract.View> queryContractViewProvider;
        private Provider<QueryPriceActivity> queryPriceActivityProvider;
        private Provider<QueryPriceAdapter> queryPriceAdapterProvider;
        private Provider<QueryPriceModel> queryPriceModelProvider;
        private MembersInjector<QueryPriceModel> queryPriceModelMembersInjector;
        private Provider<QueryPriceViewModel> queryPriceViewModelProvider;
        private MembersInjector<QueryPriceViewModel> queryPriceViewModelMembersInjector;
        private MembersInjector<QueryPriceActivity> queryPriceActivityMembersInjector;

        private final QueryPriceModule queryPriceModule;

        private QueryPriceComponentImpl(QueryPriceModule queryPriceModule) {
            this.queryPriceModule = Preconditions.checkNotNull(queryPriceModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The activity comes first because the adapter, model and view model factories all
            // take queryPriceActivityProvider.
            this.queryPriceActivityProvider = DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceActivityFactory
                    .create(queryPriceModule));

            this.queryPriceAdapterProvider = DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceAdapterFactory.create(
                    queryPriceModule,
                    queryPriceActivityProvider));

            // The model injector fills the model's service fields from the parent's cached
            // providers.
            this.queryPriceModelMembersInjector = QueryPriceModel_MembersInjector.create(
                    DaggerAppComponent.this.cartServiceProvider,
                    DaggerAppComponent.this.commonServiceProvider,
                    DaggerAppComponent.this.productServiceProvider);

            // Not wrapped in DoubleCheck, so each get builds a new QueryPriceModel with its
            // members injected; the same holds for the view model provider below.
            this.queryPriceModelProvider = QueryPriceModel_Factory.create(
                    queryPriceModelMembersInjector,
                    queryPriceActivityProvider);

            this.queryContractViewProvider = DoubleCheck.provider(QueryPriceModule_ProvideQueryPriceViewFactory
                    .create(queryPriceModule));

            // Uses the unscoped model provider, so each injected view model receives its own model
            // instance.
            this.queryPriceViewModelMembersInjector = QueryPriceViewModel_MembersInjector.create(
                    queryPriceModelProvider,
                    queryContractViewProvider);

            this.queryPriceViewModelProvider = QueryPriceViewModel_Factory.create(
                    queryPriceViewModelMembersInjector,
                    queryPriceActivityProvider,
                    queryPriceAdapterProvider);

            // Built last because it needs both the adapter and view model providers set up above.
            this.queryPriceActivityMembersInjector = QueryPriceActivity_MembersInjector.create(
                    queryPriceAdapterProvider,
                    queryPriceViewModelProvider);
        }

        @Override
        public void inject(QueryPriceActivity queryPriceActivity) {
            // Must be called before the activity uses its injected fields; until then they hold
            // their default null values.
            queryPriceActivityMembersInjector.injectMembers(queryPriceActivity);
        }
    }
}
