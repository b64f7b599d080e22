package li.yapp.sdk.features.webview.presentation.view

/**
 * 読み込み中の表示/非表示を通知するためのobserver
 */
internal suspend fun TabWebViewFragment.observeVisibleProgressBar() {
    // detailFragmentまたはFlowがnullの場合は何もしない
    detailFragment?.visibleProgressBarFlow?.collect(TabWebViewStateCollector(this, 3))
}
