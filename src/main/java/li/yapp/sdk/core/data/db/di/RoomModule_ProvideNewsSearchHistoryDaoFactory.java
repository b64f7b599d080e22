/*
 * Provides a NewsSearchHistoryDao by forwarding a RoomDatabaseConfiguration to
 * RoomModule.provideNewsSearchHistoryDao. get() resolves the configuration lazily on each call,
 * then uses the static provideNewsSearchHistoryDao. That method is the only place where the null
 * check happens. create() is a plain alias for the constructor.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Factory<NewsSearchHistoryDao> {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
                                                         Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public NewsSearchHistoryDao get() {
        // No caching happens here: every call re-reads the configuration Provider and calls into
        // the module again.
        return provideNewsSearchHistoryDao(module, configurationProvider.get());
    }

    /**
     * Behaves exactly like the constructor; both only keep the references they are given.
     */
    public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(
            RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, configurationProvider);
    }

    public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
                                                                   RoomDatabaseConfiguration configuration) {
        NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(configuration);
        // Throws NullPointerException when the module yields null, so callers of get() may rely on
        // a non-null DAO.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
