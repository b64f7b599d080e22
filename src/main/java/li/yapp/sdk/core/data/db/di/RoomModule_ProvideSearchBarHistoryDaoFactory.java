/*
 * Resolves a SearchBarHistoryDao by passing a RoomDatabaseConfiguration to
 * RoomModule.provideSearchBarHistoryDao. get() pulls the configuration from its Provider on every
 * call and delegates to the static method. The static method also works without a factory instance
 * when a module and configuration are already at hand.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Factory<SearchBarHistoryDao> {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
                                                        Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public SearchBarHistoryDao get() {
        // The configuration Provider is consulted here, at request time, rather than when the
        // factory was built.
        return provideSearchBarHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideSearchBarHistoryDaoFactory create(
            RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, configurationProvider);
    }

    /**
     * Takes an explicit module and configuration, so it performs the same delegation and null
     * check as get() without any Provider.
     */
    public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
                                                                 RoomDatabaseConfiguration configuration) {
        SearchBarHistoryDao dao = instance.provideSearchBarHistoryDao(configuration);
        // A null DAO from the module becomes a NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
