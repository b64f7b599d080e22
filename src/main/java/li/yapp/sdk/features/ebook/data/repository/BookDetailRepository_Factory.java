/*
 * Dagger factory that builds a BookDetailRepository from whatever BookDetailRemoteDataSource its
 * provider supplies.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;

public final class BookDetailRepository_Factory implements Factory<BookDetailRepository> {
    public final Provider<BookDetailRemoteDataSource> sourceProvider;

    public BookDetailRepository_Factory(Provider<BookDetailRemoteDataSource> provider) {
        this.sourceProvider = provider;
    }

    public static BookDetailRepository_Factory create(Provider<BookDetailRemoteDataSource> provider) {
        return new BookDetailRepository_Factory(provider);
    }

    /**
     * Static path for callers that already hold the data source; it always constructs a new
     * repository.
     */
    public static BookDetailRepository newInstance(BookDetailRemoteDataSource bookDetailRemoteDataSource) {
        return new BookDetailRepository(bookDetailRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public BookDetailRepository get() {
        // Asks the provider for a data source on every call and passes it to newInstance, so each
        // get returns a new repository.
        return newInstance(this.sourceProvider.get());
    }
}
