/*
 * Builds a VideoBlock from a layout block, pairing a merged VideoBlockAppearance with the video
 * and placeholder image locations taken from the embedded data source values.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

class VideoBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
) {

    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): VideoBlock {
        // Both appearance entries, for the block id and the item id, must exist or requireNotNull
        // throws. A missing "mainVideo" or "mainImage" key is parsed from an empty string into an
        // empty Uri, not null, so callers should check for emptiness before loading.
        return VideoBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                clazz = VideoBlockAppearance::class,
            ) as VideoBlockAppearance,
            videoUri = Uri.parse(block.datasource.embedded["mainVideo"] ?: ""),
            placeholderImageUri = Uri.parse(block.datasource.embedded["mainImage"] ?: ""),
        )
    }
}
