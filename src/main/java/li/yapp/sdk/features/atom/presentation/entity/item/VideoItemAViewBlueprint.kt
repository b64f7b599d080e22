/*
 * Bundles a video Uri and a placeholder image Uri with an appearance, an action and its
 * EventAnalytics as an ItemViewBlueprint value.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * It also carries a Block and an Int index, and data-class equality compares all seven fields.
 */
data class VideoItemAViewBlueprint(
    val block: Block,
    val index: Int,
    val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics
) : ItemViewBlueprint
