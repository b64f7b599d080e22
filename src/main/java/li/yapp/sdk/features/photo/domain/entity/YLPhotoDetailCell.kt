/*
 * Domain cell for one detail-feed entry, adding its id and summary to content, title and link.
 */
package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

data class YLPhotoDetailCell(
    val content: YLContent = YLContent(),
    val id: String = "",
    val title: String = "",
    val summary: String = "",
    val link: YLLink = YLLink(),
)
