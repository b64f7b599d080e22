/*
 * Loads a book series for YLBookViewModel and, on success, either opens the detail screen when the
 * series has exactly one cell or publishes the list as a Success status. A failure sets an Error
 * status and returns before screen tracking is sent.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun YLBookViewModel.fetchBookSeries(seriesId: String) {

    // Clears any cache error left from an earlier load first.
    _showCacheError.emit(null)

    val result = useCase.fetchBookSeries(seriesId)
    result.onFailure {
        _status.value = YLBookViewModel.Status.Error(ErrorType.fromNetWorkError(it))
        return
    }

    val data = result.getOrThrow()

    if (data.get().cells.size == 1) {
        // 1件しかない場合
        val content = data.get().cells[0]
        // A non-empty navigationTitle takes priority over the series title, and an empty string is
        // passed when both are missing.
        val toolbarTitle = this.navigationTitle.takeIf { it.isNotEmpty() } ?: data.get().title
        getCallback()?.moveBookDetail(content.link, toolbarTitle ?: "", true)

    } else {
        // 複数件ある場合
        _status.value = YLBookViewModel.Status.Success(data.get())
        // This emits null when the data carries no exception, so a cache error appears only when
        // one is present.
        _showCacheError.emit(data.exception?.let { ErrorType.fromNetWorkError(it) })
    }

    this.getCallback()?.sendScreenTracking(data.get().title ?: "", data.get().feedId)
}
