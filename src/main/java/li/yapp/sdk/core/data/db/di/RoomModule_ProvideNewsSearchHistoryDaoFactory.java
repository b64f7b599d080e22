package li.yapp.sdk.core.data.db.di;

import H9.a_2;

import app.encoding.y0_2;

import k9.e_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

/**
 * Supplies a NewsSearchHistoryDao via RoomModule, taking a RoomDatabaseConfiguration from
 * configurationProvider each time get() runs; nothing is cached in this class.
 */
public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements e_2<NewsSearchHistoryDao> {
    public final RoomModule module;

    public final a_2<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
                                                         a_2<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public NewsSearchHistoryDao get() {
        // Whether repeated calls share a configuration is decided by configurationProvider, since
        // it is asked afresh each time.
        return provideNewsSearchHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(
            RoomModule module, a_2<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, configurationProvider);
    }

    public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
                                                                   RoomDatabaseConfiguration configuration) {
        NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(configuration);
        // y0_2.a is given the dao before return; its effect is defined in y0_2.
        y0_2.a(dao);
        return dao;
    }
}
