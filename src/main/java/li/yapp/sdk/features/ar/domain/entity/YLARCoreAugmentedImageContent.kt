package li.yapp.sdk.features.ar.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * Domain form of one augmented-image entry: the image to track, its content link, a transition
 * URL, analytics and the looping flag.
 */
data class YLARCoreAugmentedImageContent(
    val imageUrl: String,
    val contentUrl: YLLink?,
    val transitionUrl: String,
    var analytics: YLAnalyticsEvent,
    val isLoop: Boolean,
)
