/*
 * Rebuilds and redraws the navigation bar's right-hand buttons for every emitted button list, only
 * while the activity is started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun snackBarStateLauncher(activity: YLMainActivity) = with(activity) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // ナビゲーションバーに表示するボタンの情報を収集
        viewModel.navigationBarButtons.collect {
            // ナビゲーションバーに表示するボタンを作成
            val rightButtonViews = navigationBar.createRightNavigationButtonsView(it)
            // ナビゲーションバーにボタンView群を描画する
            navigationBar.draw(binding.mainNavigationBarLayout, rightContent = rightButtonViews)
        }
    }
}
