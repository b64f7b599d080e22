/*
 * Builds a TitleBlock from a layout block, combining the block's and the item's appearance
 * properties into a TitleBlockAppearance and taking the text from the embedded data source values.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

class TitleBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
) {

    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): TitleBlock {
        // requireNotNull throws when the block id or the item id has no appearance in propertyMap.
        // A missing "mainText" key gives an empty title rather than failing.
        return TitleBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                clazz = TitleBlockAppearance::class,
            ) as TitleBlockAppearance,
            text = block.datasource.embedded["mainText"] ?: "",
        )
    }
}
