package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance

/**
 * Videoブロックの表示
 * @property appearance ブロックの見た目
 * @property videoUri 動画のUri
 * @property placeholderImageUri 動画表示までの代替画像のUri
 */
data class VideoPlayerBlockViewBlueprint(
    val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri
) : BlockViewBlueprint
