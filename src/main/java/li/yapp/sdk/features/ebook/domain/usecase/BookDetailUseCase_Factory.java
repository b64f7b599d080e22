/*
 * Dagger factory that wraps a BookDetailRepository from its provider in a new BookDetailUseCase.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;

public final class BookDetailUseCase_Factory implements Factory<BookDetailUseCase> {
    public final Provider<BookDetailRepository> repositoryProvider;

    public BookDetailUseCase_Factory(Provider<BookDetailRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static BookDetailUseCase_Factory create(Provider<BookDetailRepository> provider) {
        return new BookDetailUseCase_Factory(provider);
    }

    /**
     * Static constructor path for callers that already hold a repository.
     */
    public static BookDetailUseCase newInstance(BookDetailRepository bookDetailRepository) {
        return new BookDetailUseCase(bookDetailRepository);
    }

    @Override // javax.inject.Provider
    public BookDetailUseCase get() {
        // Fetches the repository from the provider on each call, so every get yields a new use
        // case around whatever instance the provider returns.
        return newInstance(this.repositoryProvider.get());
    }
}
