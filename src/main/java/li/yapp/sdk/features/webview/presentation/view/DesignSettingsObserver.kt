/*
 * Collects design-setting updates for this fragment, passing each one to
 * NavigationBarColorCollector until cancelled.
 */
package li.yapp.sdk.features.webview.presentation.view

/**
 * アプリのデザイン設定監視関数
 * - デザイン設定の変更を検知し、ナビゲーションバーの色を更新する
 */
internal suspend fun TabWebViewFragment.observeDesignSettings() {
    applicationDesignSettingsUseCase.observe().collect(NavigationBarColorCollector(this))
}
