/*
 * Adapts YLValviLiaCategoryViewModel_Factory to the view model's Factory interface by handing the
 * callback straight to the delegate's get. The static helpers return an InstanceFactory around a
 * new adapter, one typed as Provider and one as dagger Factory.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLValviLiaCategoryViewModel_Factory_Impl implements YLValviLiaCategoryViewModel.Factory {
    public final YLValviLiaCategoryViewModel_Factory delegateFactory;

    public YLValviLiaCategoryViewModel_Factory_Impl(YLValviLiaCategoryViewModel_Factory yLValviLiaCategoryViewModel_Factory) {
        this.delegateFactory = yLValviLiaCategoryViewModel_Factory;
    }

    @Override
    public YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
        // Only the callback is caller-supplied; any other constructor arguments come from the
        // delegate.
        return this.delegateFactory.get(callback);
    }

    public static Provider create(YLValviLiaCategoryViewModel_Factory yLValviLiaCategoryViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaCategoryViewModel_Factory_Impl(yLValviLiaCategoryViewModel_Factory));
    }

    public static Factory createFactoryProvider(YLValviLiaCategoryViewModel_Factory yLValviLiaCategoryViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaCategoryViewModel_Factory_Impl(yLValviLiaCategoryViewModel_Factory));
    }
}
