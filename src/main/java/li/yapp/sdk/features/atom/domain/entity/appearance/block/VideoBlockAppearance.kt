/*
 * Groups the styling of a video block: box settings for the outer container, a separate set for
 * the inner item, and flags that hide the full-screen or sound button or turn on repeat. It also
 * holds the video's aspect ratio and a placeholder image.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * The item fields are kept apart from the block-level background, corner radius and elevation, so
 * the inner item is styled separately from the outer container.
 */
data class VideoBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,

    val cornerRadius: Dp,
    val elevation: Dp,

    val itemBackground: Background,
    val itemCornerRadius: Dp,
    val itemElevation: Dp,

    val fullScreenButtonHidden: Boolean,
    val soundButtonHidden: Boolean,
    val videoRepeatEnabled: Boolean,
    val videoAspectRatio: Ratio,

    val placeholder: Image,

    ) : Appearance
