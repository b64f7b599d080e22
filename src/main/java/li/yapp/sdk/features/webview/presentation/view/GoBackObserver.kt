package li.yapp.sdk.features.webview.presentation.view

/**
 * enableGoBackFlowを監視するためのobserver
 */
internal suspend fun TabWebViewFragment.observeGoBack() {
    // detailFragmentまたはFlowがnullの場合は何もしない
    detailFragment?.enableGoBackFlow?.collect(TabWebViewStateCollector(this, 0))
}
