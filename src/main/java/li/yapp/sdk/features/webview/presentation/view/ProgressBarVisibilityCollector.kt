/*
 * Collects visibleProgressBarFlow into ProgressFlowCollector mode 3, with no lifecycle gating.
 */
package li.yapp.sdk.features.webview.presentation.view

internal suspend fun YLCustomDetailFragment.progressBarVisibilityCollector() {
    visibleProgressBarFlow.collect(
        ProgressFlowCollector(this, 3)
    )
}
