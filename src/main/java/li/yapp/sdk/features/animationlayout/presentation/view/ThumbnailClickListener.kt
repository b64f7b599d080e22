package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View

/**
 * A tap on the thumbnail of entry [index] goes to the fragment's click listener. [kind] tells the
 * callers' click sources apart and does not change what is done.
 */
class ThumbnailClickListener(
    private val index: Int,
    private val kind: Int,
    private val fragment: YLHomeThumbnailFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.buttonClickListener?.onThumbnailButtonClick(v, index)
    }
}
