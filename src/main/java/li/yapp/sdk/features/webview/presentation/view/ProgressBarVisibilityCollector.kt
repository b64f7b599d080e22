package li.yapp.sdk.features.webview.presentation.view

/**
 * Like progress collection, this has no lifecycle bound.
 */
private suspend fun YLCustomDetailFragment.progressBarVisibilityCollector() {
    visibleProgressBarFlow.collect(
        ProgressFlowCollector(this, 3)
    )
}
