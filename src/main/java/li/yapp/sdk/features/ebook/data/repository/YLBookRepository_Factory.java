/*
 * Dagger factory that builds a YLBookRepository around a BookRemoteDataSource obtained from its
 * provider.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;

public final class YLBookRepository_Factory implements Factory<YLBookRepository> {
    public final Provider<BookRemoteDataSource> sourceProvider;

    public YLBookRepository_Factory(Provider<BookRemoteDataSource> provider) {
        this.sourceProvider = provider;
    }

    public static YLBookRepository_Factory create(Provider<BookRemoteDataSource> provider) {
        return new YLBookRepository_Factory(provider);
    }

    /**
     * Constructs a repository directly from an existing data source.
     */
    public static YLBookRepository newInstance(BookRemoteDataSource bookRemoteDataSource) {
        return new YLBookRepository(bookRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public YLBookRepository get() {
        // Pulls a data source on every call, so each get returns a distinct repository object,
        // while any sharing of the source itself is up to the provider.
        return newInstance(this.sourceProvider.get());
    }
}
