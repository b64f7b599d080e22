/*
 * Dagger factory that creates a BookReaderLocalStateRepository backed by a
 * BookReaderDataStoreDataSource from its provider.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource;

public final class BookReaderLocalStateRepository_Factory implements Factory<BookReaderLocalStateRepository> {
    public final Provider<BookReaderDataStoreDataSource> sourceProvider;

    public BookReaderLocalStateRepository_Factory(Provider<BookReaderDataStoreDataSource> provider) {
        this.sourceProvider = provider;
    }

    /**
     * Wraps the given provider in a new factory without reading from it yet; nothing is resolved
     * until get.
     */
    public static BookReaderLocalStateRepository_Factory create(Provider<BookReaderDataStoreDataSource> provider) {
        return new BookReaderLocalStateRepository_Factory(provider);
    }

    public static BookReaderLocalStateRepository newInstance(BookReaderDataStoreDataSource bookReaderDataStoreDataSource) {
        return new BookReaderLocalStateRepository(bookReaderDataStoreDataSource);
    }

    @Override // javax.inject.Provider
    public BookReaderLocalStateRepository get() {
        // Reads one data source from the provider and hands it to newInstance, so every get
        // produces a separate repository.
        return newInstance(this.sourceProvider.get());
    }
}
