package li.yapp.sdk.features.photoframe.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * フォトフレームエントリーのcell
 */
data class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent
)
