/*
 * Title and id, both defaulting to empty strings, plus a YLBioCell list.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.features.telretor.data.YLBioCell

data class YLPrDetailData(
    val title: String = "",
    val id: String = "",
    val cells: List<YLBioCell>
)
