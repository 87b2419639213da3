/*
 * Dagger builds this singleton root from BaseModule and AppModule; its one method creates a child
 * component for a query-price screen.
 */
package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.homeModule.di.module.AppModule;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;
import qualador.aihuishouapp.recycle.module.BaseModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Root component of the home module's query-price screen: the shared network stack and the cart,
 * common and product services. Each query-price screen gets its own child component.
 */
@Singleton
@Component(modules = {BaseModule.class, AppModule.class})
public interface AppComponent {

    // Each call takes a new QueryPriceModule and returns a new child that also sees this root's
    // singletons.
    QueryPriceComponent createQueryPriceComponent(QueryPriceModule queryPriceModule);
}
