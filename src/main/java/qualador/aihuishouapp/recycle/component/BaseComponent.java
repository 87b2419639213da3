/*
 * Root Dagger component with no modules of its own; its only job is to build ApiComponent
 * instances from the seven module objects passed in.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.module.ApiTwoMoudle;
import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.CommonModule;
import qualador.aihuishouapp.recycle.module.HomeModule;
import qualador.aihuishouapp.recycle.module.OrderModule;
import qualador.aihuishouapp.recycle.module.ProductModule;
import qualador.aihuishouapp.recycle.module.UserModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface BaseComponent {

    ApiComponent createApiComponent(CommonModule commonModule,
                                    ProductModule productModule,
                                    OrderModule orderModule,
                                    CartModule cartModule,
                                    UserModule userModule,
                                    ApiTwoMoudle apiTwoMoudle,
                                    HomeModule homeModule);
}
