/*
 * Supplies a BarcodeReaderHistoryDao through Dagger's Factory interface by delegating to
 * RoomModule.provideBarcodeReaderHistoryDao. The constructor and create() only store the module
 * and the configuration Provider. The instance get() resolves a RoomDatabaseConfiguration at call
 * time and passes it, with the stored module, to the static provideBarcodeReaderHistoryDao. That
 * static method refuses a null result before returning.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Factory<BarcodeReaderHistoryDao> {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module,
                                                            Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public BarcodeReaderHistoryDao get() {
        // The configuration is read from its Provider on each call, not at construction, so the
        // Provider's own scoping decides whether successive calls share one configuration.
        return provideBarcodeReaderHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(
            RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, configurationProvider);
    }

    public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
                                                                         RoomDatabaseConfiguration configuration) {
        BarcodeReaderHistoryDao dao = instance.provideBarcodeReaderHistoryDao(configuration);
        // Dagger's check throws NullPointerException if the module returned null, so a null DAO
        // cannot reach an injection site.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
