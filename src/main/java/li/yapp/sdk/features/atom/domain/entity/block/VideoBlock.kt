/*
 * Immutable Block that holds a video Uri and a placeholder image Uri, styled by a
 * VideoBlockAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance

data class VideoBlock(
    override val id: String,
    override val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri
) : Block
