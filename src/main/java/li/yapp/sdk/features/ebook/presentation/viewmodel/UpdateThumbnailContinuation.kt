/*
 * A private suspend wrapper that forwards a loaded state, the force flag and the page index
 * unchanged to updateThumbnail.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

private suspend fun updateThumbnailContinuation(
    model: BookReaderViewModel,
    loadedState: BookReaderViewModel.State.Loaded,
    forceUpdate: Boolean,
    pageIndex: Int,
) {
    model.updateThumbnail(
        loadedState = loadedState,
        forceUpdate = forceUpdate,
        pageIndex = pageIndex,
    )
}
