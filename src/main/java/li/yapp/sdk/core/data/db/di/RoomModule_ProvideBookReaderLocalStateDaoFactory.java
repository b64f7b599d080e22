package li.yapp.sdk.core.data.db.di;

import H9.a_2;

import app.encoding.y0_2;

import k9.e_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

/**
 * Supplies a BookReaderLocalStateDao from RoomModule, reading a fresh RoomDatabaseConfiguration
 * from configurationProvider on each get() with no caching in this class.
 */
public final class RoomModule_ProvideBookReaderLocalStateDaoFactory implements e_2<BookReaderLocalStateDao> {
    public final RoomModule module;

    public final a_2<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideBookReaderLocalStateDaoFactory(RoomModule module,
                                                            a_2<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public BookReaderLocalStateDao get() {
        // The configuration comes from the provider at call time, so any scoping or reuse is
        // decided by configurationProvider.
        return provideBookReaderLocalStateDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideBookReaderLocalStateDaoFactory create(
            RoomModule module, a_2<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideBookReaderLocalStateDaoFactory(module, configurationProvider);
    }

    public static BookReaderLocalStateDao provideBookReaderLocalStateDao(RoomModule instance,
                                                                         RoomDatabaseConfiguration configuration) {
        BookReaderLocalStateDao dao = instance.provideBookReaderLocalStateDao(configuration);
        // y0_2.a receives the dao before it is returned; what that call does is defined in y0_2.
        y0_2.a(dao);
        return dao;
    }
}
