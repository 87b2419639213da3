/*
 * Dagger subcomponent whose single entry point fills one activity from QueryPriceModule plus the
 * parent component's bindings.
 */
package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;

import dagger.Subcomponent;

/**
 * Child of AppComponent for one QueryPriceActivity: fills its adapter and view model.
 */
@Subcomponent(modules = QueryPriceModule.class)
public interface QueryPriceComponent {

    /**
     * The activity's injected fields stay null until this has run on it.
     */
    void inject(QueryPriceActivity queryPriceActivity);
}
