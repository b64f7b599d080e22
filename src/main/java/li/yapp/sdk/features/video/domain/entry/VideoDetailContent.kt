/*
 * One video's id, title and link, used to choose playback.
 */
package li.yapp.sdk.features.video.domain.entry

import li.yapp.sdk.model.gson.YLLink

data class VideoDetailContent(
    val id: String,
    val title: String,
    val link: YLLink,
)
