/*
 * Adapts the generated detail factory to YLValviLiaDetailViewModel.Factory. Callers pass only the
 * Uri, string, appearance and callback, and the delegate fills in the use cases. The static
 * helpers wrap a new adapter in an InstanceFactory typed as Provider or dagger Factory.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;

public final class YLValviLiaDetailViewModel_Factory_Impl implements YLValviLiaDetailViewModel.Factory {
    public final YLValviLiaDetailViewModel_Factory delegateFactory;

    public YLValviLiaDetailViewModel_Factory_Impl(YLValviLiaDetailViewModel_Factory yLValviLiaDetailViewModel_Factory) {
        this.delegateFactory = yLValviLiaDetailViewModel_Factory;
    }

    @Override
    public YLValviLiaDetailViewModel create(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLValviLiaDetailViewModel.Callback callback) {
        // Forwards the four runtime arguments in the same order; the delegate resolves the three
        // use cases on each call.
        return this.delegateFactory.get(uri, str, detailViewAppearance, callback);
    }

    public static Provider create(YLValviLiaDetailViewModel_Factory yLValviLiaDetailViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaDetailViewModel_Factory_Impl(yLValviLiaDetailViewModel_Factory));
    }

    public static Factory createFactoryProvider(YLValviLiaDetailViewModel_Factory yLValviLiaDetailViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaDetailViewModel_Factory_Impl(yLValviLiaDetailViewModel_Factory));
    }
}
