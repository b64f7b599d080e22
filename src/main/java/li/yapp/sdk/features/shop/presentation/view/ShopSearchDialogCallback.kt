/*
 * Relays the slide-fade dialog's dismiss event to the shop fragment's dismissDialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog

class ShopSearchDialogCallback (
    private val fragment: YLShopFragment
) : YLSlideFadeDialog.CallBack {
    override fun onDismiss() {
        fragment.dismissDialog()
    }
}
