package li.yapp.sdk.core.data.db.di;

import H9.a_2;

import app.encoding.y0_2;

import k9.e_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

/**
 * Supplies an ValviLiaSearchHistoryDao through RoomModule; each get() takes a
 * RoomDatabaseConfiguration from configurationProvider, and this class keeps no instance of its
 * own.
 */
public final class RoomModule_ProvideValviLiaSearchHistoryDaoFactory implements e_2<ValviLiaSearchHistoryDao> {
    public final RoomModule module;

    public final a_2<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideValviLiaSearchHistoryDaoFactory(RoomModule module,
                                                              a_2<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ValviLiaSearchHistoryDao get() {
        // The configuration is requested again on every call, so sharing of the configuration or
        // dao rests on the provider's scoping.
        return provideValviLiaSearchHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideValviLiaSearchHistoryDaoFactory create(
            RoomModule module, a_2<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideValviLiaSearchHistoryDaoFactory(module, configurationProvider);
    }

    public static ValviLiaSearchHistoryDao provideValviLiaSearchHistoryDao(RoomModule instance,
                                                                             RoomDatabaseConfiguration configuration) {
        ValviLiaSearchHistoryDao dao = instance.provideValviLiaSearchHistoryDao(configuration);
        // The dao goes through y0_2.a before being returned; that call's behavior lives in y0_2.
        y0_2.a(dao);
        return dao;
    }
}
