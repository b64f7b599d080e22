package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * Appearance of a video item; [videoPlayType] comes from the block and says how the videos of
 * the block follow one another.
 */
data class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val videoPlayType: VideoPlayType,
    val aspectRatio: Ratio,
    val mainImage: Image,
) : Appearance {
    enum class VideoPlayType {
        PLAY_ONE_ONCE,
        PLAY_ONE_REPEAT,
        PLAY_ONE_SEQUENTIAL,
        PLAY_ALL_ONCE,
        PLAY_ALL_REPEAT,
    }
}
