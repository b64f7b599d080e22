/*
 * Dagger factory that builds a BookPdfJsReaderRepository around a BookPreviewRemoteDataSource
 * taken from its provider.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;

public final class BookPdfJsReaderRepository_Factory implements Factory<BookPdfJsReaderRepository> {
    public final Provider<BookPreviewRemoteDataSource> sourceProvider;

    public BookPdfJsReaderRepository_Factory(Provider<BookPreviewRemoteDataSource> provider) {
        this.sourceProvider = provider;
    }

    public static BookPdfJsReaderRepository_Factory create(Provider<BookPreviewRemoteDataSource> provider) {
        return new BookPdfJsReaderRepository_Factory(provider);
    }

    /**
     * Builds the repository directly from a data source, bypassing the provider; each call
     * constructs a new instance.
     */
    public static BookPdfJsReaderRepository newInstance(BookPreviewRemoteDataSource bookPreviewRemoteDataSource) {
        return new BookPdfJsReaderRepository(bookPreviewRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public BookPdfJsReaderRepository get() {
        // Resolves the data source at each get, so whether callers share one source is decided by
        // the provider, not by this factory.
        return newInstance(this.sourceProvider.get());
    }
}
