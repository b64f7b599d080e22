/*
 * Runs one of two actions on the photo frame fragment, chosen by mode. Mode 0 hides the error view
 * and reloads the data; any other value triggers back navigation.
 */
package photoframe

import android.view.ViewGroup
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

class PhotoFrameErrorAction(
    val fragment: YLPhotoFrameFragment,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The fragment's binding must be non-null here. The error view is removed before
                // reloading starts.
                fragment.hideErrorView(parentView = fragment.binding!!.root as ViewGroup)
                fragment.reloadData()
            }
            else -> {
                // If the fragment has no activity, nothing happens.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
