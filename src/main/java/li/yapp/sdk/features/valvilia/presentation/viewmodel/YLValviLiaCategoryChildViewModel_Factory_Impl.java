/*
 * Adapts the generated factory to the YLValviLiaCategoryChildViewModel.Factory interface, so
 * callers pass only the runtime arguments. The two static helpers each wrap a new adapter in an
 * InstanceFactory. That InstanceFactory returns the same adapter on every get.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;

public final class YLValviLiaCategoryChildViewModel_Factory_Impl implements YLValviLiaCategoryChildViewModel.Factory {
    public final YLValviLiaCategoryChildViewModel_Factory delegateFactory;

    public YLValviLiaCategoryChildViewModel_Factory_Impl(YLValviLiaCategoryChildViewModel_Factory yLValviLiaCategoryChildViewModel_Factory) {
        this.delegateFactory = yLValviLiaCategoryChildViewModel_Factory;
    }

    @Override
    public YLValviLiaCategoryChildViewModel create(String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int index, YLValviLiaCategoryChildViewModel.Callback callback) {
        // Arguments pass through unchanged in the same order, and the delegate adds the
        // Application from its provider.
        return this.delegateFactory.get(str, singleSelectionParam, index, callback);
    }

    public static Provider create(YLValviLiaCategoryChildViewModel_Factory yLValviLiaCategoryChildViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaCategoryChildViewModel_Factory_Impl(yLValviLiaCategoryChildViewModel_Factory));
    }

    /**
     * Builds the same wrapper as create, typed as a dagger Factory instead of a Provider.
     */
    public static Factory createFactoryProvider(YLValviLiaCategoryChildViewModel_Factory yLValviLiaCategoryChildViewModel_Factory) {
        return InstanceFactory.create(new YLValviLiaCategoryChildViewModel_Factory_Impl(yLValviLiaCategoryChildViewModel_Factory));
    }
}
