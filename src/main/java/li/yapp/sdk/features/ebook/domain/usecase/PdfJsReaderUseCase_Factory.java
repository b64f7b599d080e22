/*
 * Dagger factory that wraps a BookPdfJsReaderRepository from its provider in a new
 * PdfJsReaderUseCase.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;

public final class PdfJsReaderUseCase_Factory implements Factory<PdfJsReaderUseCase> {
    public final Provider<BookPdfJsReaderRepository> repositoryProvider;

    public PdfJsReaderUseCase_Factory(Provider<BookPdfJsReaderRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Creates a factory around the provider without resolving it.
     */
    public static PdfJsReaderUseCase_Factory create(Provider<BookPdfJsReaderRepository> provider) {
        return new PdfJsReaderUseCase_Factory(provider);
    }

    public static PdfJsReaderUseCase newInstance(BookPdfJsReaderRepository bookPdfJsReaderRepository) {
        return new PdfJsReaderUseCase(bookPdfJsReaderRepository);
    }

    @Override // javax.inject.Provider
    public PdfJsReaderUseCase get() {
        // Reads the repository from the provider on every call and passes it to newInstance, so
        // each get returns a separate use case.
        return newInstance(this.repositoryProvider.get());
    }
}
