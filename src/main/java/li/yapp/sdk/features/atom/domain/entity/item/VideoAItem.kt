package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * Item that displays a video
 */
data class VideoAItem(
    override val id: String,
    override val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
