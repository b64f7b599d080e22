package li.yapp.sdk.features.photoframe.domain.entity

/**
 * フォトフレームデータ
 */
class YLPhotoFrameData(
    val id: String?,
    val screenName: String?,
    val cells: List<YLPhotoFrameCell>
)
