/*
 * Detail feed with its cells and whether a style category marks it square.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoDetailInfo(
    val id: String = "",
    val title: String = "",
    val cells: List<YLPhotoDetailCell> = listOf(),
    val isSquare: Boolean = false,
)
