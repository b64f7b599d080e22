package li.yapp.sdk.features.webview.presentation.view

/**
 * pageLoad時のprogress値を全体に通知するためのobserver
 */
internal suspend fun TabWebViewFragment.observeProgress() {
    // detailFragmentまたはFlowがnullの場合は何もしない
    detailFragment?.progressFlow?.collect(TabWebViewStateCollector(this, 2))
}
