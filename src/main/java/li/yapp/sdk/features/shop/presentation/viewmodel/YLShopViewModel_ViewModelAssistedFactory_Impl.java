/*
 * Adapts YLShopViewModel_Factory to the ViewModelAssistedFactory interface, so callers pass only
 * the string and the injected dependencies are added for them.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLShopViewModel_ViewModelAssistedFactory_Impl implements YLShopViewModel.ViewModelAssistedFactory {
    public final YLShopViewModel_Factory factory;

    public YLShopViewModel_ViewModelAssistedFactory_Impl(YLShopViewModel_Factory yLShopViewModel_Factory) {
        this.factory = yLShopViewModel_Factory;
    }

    /**
     * Both static methods wrap one new adapter in InstanceFactory, whose get returns that same
     * adapter on every call.
     */
    public static Provider<YLShopViewModel.ViewModelAssistedFactory> create(YLShopViewModel_Factory yLShopViewModel_Factory) {
        return InstanceFactory.create((YLShopViewModel.ViewModelAssistedFactory) new YLShopViewModel_ViewModelAssistedFactory_Impl(yLShopViewModel_Factory));
    }

    public static Factory<YLShopViewModel.ViewModelAssistedFactory> createFactoryProvider(YLShopViewModel_Factory yLShopViewModel_Factory) {
        return InstanceFactory.create((YLShopViewModel.ViewModelAssistedFactory) new YLShopViewModel_ViewModelAssistedFactory_Impl(yLShopViewModel_Factory));
    }

    /**
     * Each call builds a new view model, and nothing is cached here.
     */
    @Override
    public YLShopViewModel create(String str) {
        return this.factory.get(str);
    }
}
