package app.legal.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

// actionId: 0 = 오류 화면을 숨기고 다시 로드, 1 = 뒤로 가기, 그 외 = 다시 로드
class LegalFragmentAction(
    val fragment: YLLegalFragment,
    val actionId: Int,
) : () -> Unit {
    /**
     * The dispatcher call is null-safe: once the fragment is detached from its activity, action 1
     * does nothing.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }
            1 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> fragment.reloadData()
        }
    }
}
