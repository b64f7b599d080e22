/*
 * Dagger factory that assembles a BookReaderUseCase from an Android Context and five repositories:
 * reader, remote PDF, remote image, download and local state. Each dependency has its own
 * provider, all six are resolved together only when get is called, and the results are passed
 * positionally to the use case constructor.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

public final class BookReaderUseCase_Factory implements Factory<BookReaderUseCase> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor,
     * create, newInstance and get all follow the order context, reader, remote PDF, remote image,
     * download, local state.
     */
    public final Provider<Context> contextProvider;
    public final Provider<BookDownloadRepository> downloadRepositoryProvider;
    public final Provider<BookReaderLocalStateRepository> localStateRepositoryProvider;
    public final Provider<BookRemoteImageRepository> remoteImageRepositoryProvider;
    public final Provider<BookRemotePdfRepository> remotePdfRepositoryProvider;
    public final Provider<BookReaderRepository> readerRepositoryProvider;

    public BookReaderUseCase_Factory(Provider<Context> provider, Provider<BookReaderRepository> readerRepositoryProvider, Provider<BookRemotePdfRepository> remotePdfRepositoryProvider, Provider<BookRemoteImageRepository> remoteImageRepositoryProvider, Provider<BookDownloadRepository> downloadRepositoryProvider, Provider<BookReaderLocalStateRepository> localStateRepositoryProvider) {
        this.contextProvider = provider;
        this.readerRepositoryProvider = readerRepositoryProvider;
        this.remotePdfRepositoryProvider = remotePdfRepositoryProvider;
        this.remoteImageRepositoryProvider = remoteImageRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor and reads none of them
     * yet.
     */
    public static BookReaderUseCase_Factory create(Provider<Context> provider, Provider<BookReaderRepository> readerRepositoryProvider, Provider<BookRemotePdfRepository> remotePdfRepositoryProvider, Provider<BookRemoteImageRepository> remoteImageRepositoryProvider, Provider<BookDownloadRepository> downloadRepositoryProvider, Provider<BookReaderLocalStateRepository> localStateRepositoryProvider) {
        return new BookReaderUseCase_Factory(provider, readerRepositoryProvider, remotePdfRepositoryProvider, remoteImageRepositoryProvider, downloadRepositoryProvider, localStateRepositoryProvider);
    }

    /**
     * The parameter order must match the BookReaderUseCase constructor exactly, and get supplies
     * its values in this same order.
     */
    public static BookReaderUseCase newInstance(Context context, BookReaderRepository bookReaderRepository, BookRemotePdfRepository bookRemotePdfRepository, BookRemoteImageRepository bookRemoteImageRepository, BookDownloadRepository bookDownloadRepository, BookReaderLocalStateRepository bookReaderLocalStateRepository) {
        return new BookReaderUseCase(context, bookReaderRepository, bookRemotePdfRepository, bookRemoteImageRepository, bookDownloadRepository, bookReaderLocalStateRepository);
    }

    @Override // javax.inject.Provider
    public BookReaderUseCase get() {
        // Queries all six providers once per call, in parameter order, and builds a new use case
        // each time; a provider that throws stops construction before the use case exists.
        return newInstance(this.contextProvider.get(), this.readerRepositoryProvider.get(), this.remotePdfRepositoryProvider.get(), this.remoteImageRepositoryProvider.get(), this.downloadRepositoryProvider.get(), this.localStateRepositoryProvider.get());
    }
}
