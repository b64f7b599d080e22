/*
 * Adapts the generated list factory to YLValviLiaListViewModel.Factory, forwarding the Uri, string
 * and callback unchanged. The static helpers wrap a new adapter in an InstanceFactory typed as
 * Provider or dagger Factory.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLValviLiaListViewModel_Factory_Impl implements YLValviLiaListViewModel.Factory {
    public final YLValviLiaListViewModel_Factory delegateFactory;

    public YLValviLiaListViewModel_Factory_Impl(YLValviLiaListViewModel_Factory yLValviLiaListViewModel_Factory) {
        this.delegateFactory = yLValviLiaListViewModel_Factory;
    }

    @Override
    public YLValviLiaListViewModel create(Uri uri, String str, YLValviLiaListViewModel.Callback callback) {
        // The delegate adds the three use cases from its providers on each call.
        return this.delegateFactory.get(uri, str, callback);
    }

    public static Provider create(YLValviLiaListViewModel_Factory yLValviLiaListViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaListViewModel_Factory_Impl(yLValviLiaListViewModel_Factory));
    }

    public static Factory createFactoryProvider(YLValviLiaListViewModel_Factory yLValviLiaListViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaListViewModel_Factory_Impl(yLValviLiaListViewModel_Factory));
    }
}
