/*
 * Used as an error view action: hides the error view first, then asks the fragment to reload its
 * data.
 */
package li.yapp.sdk.features.point1.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

// エラー表示を閉じてデータを再読み込みする
class ReloadDataAction(
    private val fragment: YLMypageFragment.YLMypageTwoViewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
