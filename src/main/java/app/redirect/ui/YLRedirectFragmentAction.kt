/*
 * Implements Function0, dispatching on _actionId. Id 0 returns the scroll-menu flag, or false when
 * there are no arguments. Id 1 hides the error view and reloads. Any other id triggers back
 * navigation, but only when an activity is attached.
 */
package app.redirect.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

/**
 * [fragment] に対する複数のアクション（スクロールメニュー判定、リロード、戻る）を提供するラッパー。
 */
class YLRedirectFragmentAction(
    private val fragment: YLRedirectFragment,
    private val _actionId: Int,
) : Function0<Any?> {

    override fun invoke() = when(_actionId) {
        0 -> { fragment.arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false }
        1 -> { fragment.hideErrorView(); fragment.reloadData() }
        else -> { fragment.getActivity()?.onBackPressedDispatcher?.onBackPressed(); Unit }
    }
}
