/*
 * Adapts YLVideoViewModel_Factory to the YLVideoViewModel.Factory interface, so callers create the
 * view model with just a string while the use case still comes from injection.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLVideoViewModel_Factory_Impl implements YLVideoViewModel.Factory {
    public final YLVideoViewModel_Factory delegateFactory;

    public YLVideoViewModel_Factory_Impl(YLVideoViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * create and createFactoryProvider wrap the same kind of object in a fixed-instance provider;
     * they differ only in declared return type.
     */
    public static Provider<YLVideoViewModel.Factory> create(YLVideoViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new YLVideoViewModel_Factory_Impl(delegateFactory));
    }

    public static Factory createFactoryProvider(YLVideoViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new YLVideoViewModel_Factory_Impl(delegateFactory));
    }

    @Override // li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel.Factory
    public YLVideoViewModel create(String str) {
        // Forwards the string unchanged; the delegate supplies the use case.
        return this.delegateFactory.get(str);
    }
}
