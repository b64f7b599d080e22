package li.yapp.sdk.core.data.db.di;

import H9.a_2;

import app.encoding.y0_2;

import k9.e_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Supplies a YappliAnalyticsDataDao via RoomModule, asking configurationProvider for a
 * RoomDatabaseConfiguration on every get(); this class caches nothing.
 */
public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements e_2<YappliAnalyticsDataDao> {
    public final RoomModule module;

    public final a_2<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
                                                           a_2<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public YappliAnalyticsDataDao get() {
        // The configuration is fetched per call, so any reuse depends on configurationProvider's
        // scoping.
        return provideYappliAnalyticsDataDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(
            RoomModule module, a_2<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, configurationProvider);
    }

    public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
                                                                       RoomDatabaseConfiguration configuration) {
        YappliAnalyticsDataDao dao = instance.provideYappliAnalyticsDataDao(configuration);
        // y0_2.a receives the dao before return; what that call does is defined in y0_2.
        y0_2.a(dao);
        return dao;
    }
}
