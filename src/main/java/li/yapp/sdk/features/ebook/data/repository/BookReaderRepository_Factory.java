/*
 * Dagger factory that builds a BookReaderRepository on top of a BookPreviewRemoteDataSource, the
 * same source type the PDF.js repository factory consumes.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;

public final class BookReaderRepository_Factory implements Factory<BookReaderRepository> {
    public final Provider<BookPreviewRemoteDataSource> sourceProvider;

    public BookReaderRepository_Factory(Provider<BookPreviewRemoteDataSource> provider) {
        this.sourceProvider = provider;
    }

    public static BookReaderRepository_Factory create(Provider<BookPreviewRemoteDataSource> provider) {
        return new BookReaderRepository_Factory(provider);
    }

    /**
     * Direct constructor call for callers that already hold a data source.
     */
    public static BookReaderRepository newInstance(BookPreviewRemoteDataSource bookPreviewRemoteDataSource) {
        return new BookReaderRepository(bookPreviewRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public BookReaderRepository get() {
        // Each call pulls a data source from the provider and constructs a fresh repository
        // through newInstance.
        return newInstance(this.sourceProvider.get());
    }
}
