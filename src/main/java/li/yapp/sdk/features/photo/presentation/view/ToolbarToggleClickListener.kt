/*
 * Click handler that toggles the fragment's toolbar and caption info together. The toolbar's
 * visibility alone picks the direction: if it is visible, both views go to
 * PhotoAssetPagerAdapter.fadeOut, and otherwise both go to fadeIn. Nothing happens while the modal
 * view is visible.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View

import app.photo.ui.PhotoAssetPagerAdapter

internal class ToolbarToggleClickListener(
    private val fragment : YLPhotoAssetFragment,
    private val adapter: PhotoAssetPagerAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 詳細情報が表示されている場合はトグルさせない
        if (fragment.binding!!.modalView.visibility == View.VISIBLE) return

        val toolbar = fragment.binding!!.toolbar

        if (toolbar.visibility == View.VISIBLE) {
            PhotoAssetPagerAdapter.fadeOut(adapter, toolbar)
            PhotoAssetPagerAdapter.fadeOut(adapter, fragment.binding!!.info)
        } else {
            PhotoAssetPagerAdapter.fadeIn(adapter, toolbar)
            PhotoAssetPagerAdapter.fadeIn(adapter, fragment.binding!!.info)
        }
    }
}
