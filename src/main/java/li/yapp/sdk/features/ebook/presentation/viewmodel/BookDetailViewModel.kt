/*
 * Builds a view model through an assisted factory: the function and book ids are supplied at
 * runtime, and the use case comes from the dependency graph. It keeps no state of its own, and
 * fetchBookDetailJSON forwards both ids to the use case and returns its Result wrapping a
 * Cacheable of the book detail JSON.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase

/**
 * ブックデータを取得するためのviewModel
 */
class BookDetailViewModel @AssistedInject constructor(@Assisted private val functionId: String, @Assisted private val bookId: String,
                                                      private val useCase: BookDetailUseCase): ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(functionId: String, bookId: String):BookDetailViewModel
    }

    suspend fun fetchBookDetailJSON(): Result<Cacheable<YLBookDetailJSON>> {
            return useCase.fetchBookDetailJSON(functionId, bookId)
    }

}
