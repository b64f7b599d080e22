/*
 * Emits a single Error state wrapping the exception given at construction to the collector it is
 * invoked with, then returns.
 */
package app.ebook.pages

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

internal class ErrorStateFlow(
    private val exception: Exception
) {
    suspend operator fun invoke(collector: FlowCollector<BookDataLoadingState<BookImageListPagesData>>) {
        collector.emit(
            BookDataLoadingState.Error(exception)
        )
    }
}
