/*
 * Wraps RoomModule.provideValviLiaSearchHistoryDao behind Dagger's Factory contract. The instance
 * path runs from get() into the static provideValviLiaSearchHistoryDao, which calls the module and
 * then checks the result for null. The two public final fields are set once in the constructor and
 * read on every get().
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

/**
 * Supplies an ValviLiaSearchHistoryDao through RoomModule; each get() takes a
 * RoomDatabaseConfiguration from configurationProvider, and this class keeps no instance of its
 * own.
 */
public final class RoomModule_ProvideValviLiaSearchHistoryDaoFactory implements Factory<ValviLiaSearchHistoryDao> {
    /**
     * The module instance whose provideValviLiaSearchHistoryDao method actually builds the DAO; it
     * is fixed for the factory's lifetime.
     */
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideValviLiaSearchHistoryDaoFactory(RoomModule module,
                                                              Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ValviLiaSearchHistoryDao get() {
        // Resolves the configuration first, then delegates. A failure inside the configuration
        // Provider therefore surfaces before the module is ever called.
        return provideValviLiaSearchHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideValviLiaSearchHistoryDaoFactory create(
            RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideValviLiaSearchHistoryDaoFactory(module, configurationProvider);
    }

    /**
     * Usable with no factory instance, given a module and configuration; it applies the same null
     * rejection as get().
     */
    public static ValviLiaSearchHistoryDao provideValviLiaSearchHistoryDao(RoomModule instance,
                                                                             RoomDatabaseConfiguration configuration) {
        ValviLiaSearchHistoryDao dao = instance.provideValviLiaSearchHistoryDao(configuration);
        // NullPointerException here means the module returned null.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
