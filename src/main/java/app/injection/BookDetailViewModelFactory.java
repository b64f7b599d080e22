/*
 * Creates a BookDetailViewModel for one catalog id and book id pair, passing both ids through
 * unchanged and adding the book detail use case from the app component behind the given
 * ComponentProvider.
 */
package app.injection;

import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

public final class BookDetailViewModelFactory implements BookDetailViewModel.Factory {
    public final ComponentProvider holder;
    
    public BookDetailViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public BookDetailViewModel create(String catalogId, String bookId) {
        return new BookDetailViewModel(
                catalogId, bookId, (BookDetailUseCase) this.holder.appComponent.bookDetailUseCaseProvider.get()
        );
    }
}
