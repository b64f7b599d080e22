/*
 * When invoked, sets the left and right margins of the binding's root view to the same dimension
 * resource; as a function object it fits any no-argument callback.
 */
package app.telretor.dialog

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import li.yapp.sdk.R
import li.yapp.sdk.databinding.DialogTelretorBinding
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

/** Dialogのルートビューに左右のマージンを設定します  */
class TelreTorDialogMargins(
    private val dialog: YLTelreTorDialog,
    private val binding: DialogTelretorBinding,
) : () -> Unit {

    override fun invoke() {
        val margin =
            dialog.resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin)

        binding.root.updateLayoutParams<MarginLayoutParams> {
            // toInt truncates the pixel value, so 15.7 becomes 15.
            leftMargin = margin.toInt()
            rightMargin = margin.toInt()
        }
    }
}
