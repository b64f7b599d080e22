/*
 * Produces a YappliAnalyticsDataDao from RoomModule.provideYappliAnalyticsDataDao, given a
 * RoomDatabaseConfiguration. get() reads the configuration from the stored Provider each time and
 * calls the static method. That method rejects a null DAO.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Factory<YappliAnalyticsDataDao> {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
                                                           Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public YappliAnalyticsDataDao get() {
        // The Provider is queried per call, so this factory holds no configuration or DAO between
        // calls.
        return provideYappliAnalyticsDataDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(
            RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, configurationProvider);
    }

    /**
     * Callable without a factory instance; it applies the same null check as the get() path.
     */
    public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
                                                                       RoomDatabaseConfiguration configuration) {
        YappliAnalyticsDataDao dao = instance.provideYappliAnalyticsDataDao(configuration);
        // Stops a null DAO with NullPointerException before it is returned.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
