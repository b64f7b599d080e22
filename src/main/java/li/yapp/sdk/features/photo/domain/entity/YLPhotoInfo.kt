/*
 * Photo feed as id, title and one cell per entry.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoInfo(
    val id: String = "",
    val title: String = "",
    val cells: List<YLPhotoCell> = listOf(),
)
