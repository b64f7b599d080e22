/*
 * Builds YLFavoriteRemoteDataSource objects for dependency injection: get() takes a YLService and
 * a Gson from the two providers kept since construction and passes them to newInstance, which
 * calls the data source's constructor directly.
 */
package li.yapp.sdk.features.favorite.data;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLFavoriteRemoteDataSource_Factory implements Factory {
    public final Provider gsonProvider;
    public final Provider serviceProvider;

    public YLFavoriteRemoteDataSource_Factory(final Provider serviceProvider, final Provider gsonProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The providers come in service-then-gson order, the same as the constructor; swapping them
     * would make the casts in get() fail with ClassCastException.
     */
    public static YLFavoriteRemoteDataSource_Factory create(final Provider serviceProvider, final Provider gsonProvider) {
        return new YLFavoriteRemoteDataSource_Factory(serviceProvider, gsonProvider);
    }

    public static YLFavoriteRemoteDataSource newInstance(final YLService service, final Gson gson) {
        return new YLFavoriteRemoteDataSource(service, gson);
    }

    @Override
    public YLFavoriteRemoteDataSource get() {
        // Each call asks both providers again, so whether the service and Gson are shared between
        // data sources depends on the providers' scope, not on this factory.
        return newInstance((YLService) this.serviceProvider.get(), (Gson) this.gsonProvider.get());
    }
}
