package li.yapp.sdk.features.webview.presentation.view

/**
 * enableGoForwardFlowを監視するためのobserver
 */
internal suspend fun TabWebViewFragment.observeGoForward() {
    // detailFragmentまたはFlowがnullの場合は何もしない
    detailFragment?.enableGoForwardFlow?.collect(TabWebViewStateCollector(this, 1))
}
