/*
 * Function object that returns the fragment it was built with, unchanged, on every call.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment

class YLCustomDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
