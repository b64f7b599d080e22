/*
 * Collects progressFlow into ProgressFlowCollector mode 2, without lifecycle-based pausing.
 */
package li.yapp.sdk.features.webview.presentation.view

internal suspend fun YLCustomDetailFragment.progressFlowCollector() {
    progressFlow.collect(
        ProgressFlowCollector(this, 2)
    )
}
