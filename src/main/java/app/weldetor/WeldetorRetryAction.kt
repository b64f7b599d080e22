/*
 * Handles the error view's actions: index 0 hides the error view and reloads, and any other index
 * triggers back navigation on the hosting activity, if there is one.
 */
package app.weldetor

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment

context(fragment: YLScrollWeldetorFragment)
internal fun WeldetorRetryAction(index: Int) {
    if (index == 0) {
        //表示リトライ
        fragment.hideErrorView()
        fragment.reloadData()
    } else {
        //戻る
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
