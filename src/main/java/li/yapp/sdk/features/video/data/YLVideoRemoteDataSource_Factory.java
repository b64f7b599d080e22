/*
 * Builds a YLVideoRemoteDataSource for Dagger's object graph: the factory keeps a YLService
 * provider, and each get() call pulls a service from it and hands it to the static newInstance,
 * which wiring code can also call directly.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLVideoRemoteDataSource_Factory implements Factory {
    public final Provider<YLService> ylServiceProvider;

    public YLVideoRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
        this.ylServiceProvider = ylServiceProvider;
    }

    public static YLVideoRemoteDataSource_Factory create(Provider<YLService> ylServiceProvider) {
        return new YLVideoRemoteDataSource_Factory(ylServiceProvider);
    }

    public static YLVideoRemoteDataSource newInstance(YLService ylService) {
        return new YLVideoRemoteDataSource(ylService);
    }

    @Override
    public YLVideoRemoteDataSource get() {
        return newInstance(this.ylServiceProvider.get());
    }
}
