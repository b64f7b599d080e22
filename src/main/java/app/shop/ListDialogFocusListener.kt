/*
 * On every window focus change, limits the shop list dialog's list height: lists no taller than a
 * dimension resource wrap their content, and taller lists are fixed at that maximum.
 */
package app.shop

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog

class ListDialogFocusListener(
        private val listDialog: YLShopListDialog
) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Does nothing while the fragment has no dialog.
        listDialog.dialog?.also { dialog ->

            val recyclerView = dialog.findViewById<RecyclerView>(R.id.shop_list)
            val layoutParams = recyclerView.layoutParams as ViewGroup.LayoutParams

            val maxSize = listDialog.resources.getDimensionPixelSize(
                    R.dimen.checkin_dialog_shop_list_max_height)

            // Compares the current measured height: with a 400 px cap, 300 px wraps content, while
            // 500 px is set to 400 px.
            layoutParams.height = if (recyclerView.height <= maxSize)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                maxSize

            recyclerView.layoutParams = layoutParams
        }
    }
}
