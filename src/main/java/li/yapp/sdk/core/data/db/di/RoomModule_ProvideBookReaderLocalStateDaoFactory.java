/*
 * Hands out a BookReaderLocalStateDao by calling RoomModule.provideBookReaderLocalStateDao with a
 * RoomDatabaseConfiguration. get() takes the configuration from the stored Provider at the moment
 * of the call, and the static method turns a null result into an exception. The module and
 * Provider are fixed at construction and never replaced.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

public final class RoomModule_ProvideBookReaderLocalStateDaoFactory implements Factory<BookReaderLocalStateDao> {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    /**
     * Only stores its arguments and fetches nothing yet, so building the factory does not trigger
     * creation of the configuration or the database.
     */
    public RoomModule_ProvideBookReaderLocalStateDaoFactory(RoomModule module,
                                                            Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public BookReaderLocalStateDao get() {
        // Each call asks the Provider again; whether the same DAO comes back each time depends on
        // RoomModule, not on this factory.
        return provideBookReaderLocalStateDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideBookReaderLocalStateDaoFactory create(
            RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideBookReaderLocalStateDaoFactory(module, configurationProvider);
    }

    public static BookReaderLocalStateDao provideBookReaderLocalStateDao(RoomModule instance,
                                                                         RoomDatabaseConfiguration configuration) {
        BookReaderLocalStateDao dao = instance.provideBookReaderLocalStateDao(configuration);
        // A null from the module method ends here with NullPointerException instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
