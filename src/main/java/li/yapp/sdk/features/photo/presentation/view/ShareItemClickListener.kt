/*
 * Takes the item picked in the share menu dialog and sends its category and title as a
 * photo-detail toolbar analytics event. It sends nothing when the fragment has no activity.
 */
package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog

internal class ShareItemClickListener (private val fragment : YLPhotoAssetFragment) : YLShareMenuDialog.OnShareItemClickListener {

    override fun onItemClick(category: String, title: String) {
        fragment.activity?.run {
            AnalyticsManager.sendEventForPhotoDetailToolbar(this, category, title)
        }
    }

}
