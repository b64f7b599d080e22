/*
 * Holds like-button display state; isLiked and toggled are vars, so they can change after
 * construction.
 */
package li.yapp.sdk.features.telretor.data

data class Like(
    val iconType: IconType,
    val iconBorderColor: Int = 0,
    val iconTintColor: Int = 0,
    val likeIconWidthFraction: Float,
    val count: String,
    var isLiked: Boolean,
    var toggled: Boolean = false
)
