/*
 * Reports whether a fragment sits anywhere inside a FragmentPopupDialog by walking up its parent
 * fragments.
 */
@file:JvmName("FragmentPopupDialogKt")

package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.Fragment

fun Fragment.isInPopup(): Boolean {
    return if (this.parentFragment is FragmentPopupDialog) {
        true
    } else {
        this.parentFragment?.isInPopup() ?: false
    }
}
