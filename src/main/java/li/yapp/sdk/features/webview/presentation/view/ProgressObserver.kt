package li.yapp.sdk.features.webview.presentation.view

import android.view.View

/**
 * pageLoad時のprogress値を全体に通知するためのobserver
 */
internal suspend fun TabWebViewFragment.observeProgress() {
    // detailFragmentまたはFlowがnullの場合は何もしない
    detailFragment?.progressFlow?.collect {
        // progress < PROGRESS_MAXでLottieアニメーションをstartしてPROGRESS_MAXになったら消す
        if (it < TabWebViewFragment.PROGRESS_MAX) {
            loadingLottieView.apply {
                visibility = View.VISIBLE
                if(!isAnimating) {
                    playAnimation()
                }
            }
        } else {
            loadingLottieView.apply {
                if(isAnimating) {
                    cancelAnimation()
                }
                visibility = View.GONE
            }
            // ページ読み込みが終わった時にboolをfalseに
            onPageLoad = false
            // 読み込み終了後progress非表示
            toggleVisibilities(true, false, false)
        }
        // progress == PROGRESS_MAXでswipeRefreshを終了する
        if (it == TabWebViewFragment.PROGRESS_MAX) {
            swipeRefresh.apply {
                if (isRefreshing) {
                    isRefreshing = false
                }
            }
        }
    }
}
