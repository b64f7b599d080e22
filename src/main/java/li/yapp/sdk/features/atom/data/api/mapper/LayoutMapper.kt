/*
 * Builds the domain page tree from the layout JSON, looking up each node's appearance by its id in
 * the property JSON. Page, space and group nodes are handled here by their type strings, while the
 * blocks under each group go to BlockMapper together with the page id and the skeleton flag.
 * Unknown page or group types become inert placeholder objects, and unknown space types are
 * dropped. A missing property entry or appearance for a page, space or group id throws
 * IllegalArgumentException from requireNotNull, so the property data must cover every such id.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.group.Group
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space

class LayoutMapper @Inject constructor(
    private val appearanceMapper : LayoutAppearanceMapper,
    private val blockMapper : BlockMapper
) {
    /**
     * needSkeletonItems is not used here; it is only passed down to every mapToBlocks call.
     */
    fun mapToEntity(
        layoutJson : AtomLayoutJSON,
        propertyJson: AtomPropertyJSON,
        needSkeletonItems: Boolean
    ) : Page {
        var page : Page
        layoutJson.layout.page.let { pageDto ->
            page = when (pageDto.type) {
                "basic" -> {
                    val pageId = pageDto.id
                    // requireNotNull runs before the appearance mapper. So although the basic page
                    // appearance is built without reading any map, a page id with no appearance in
                    // the properties still throws.
                    val pageAppearance = appearanceMapper.mapToAppearance<BasicPageAppearance>(
                        arrayOf(requireNotNull(propertyJson.properties[pageDto.id]?.appearance)),
                        BasicPageAppearance::class
                    )
                    // mapNotNull drops spaces whose type is not main, and the page keeps the
                    // remaining spaces in their original order.
                    val spaces = pageDto.spaces.mapNotNull {
                        when (it.type) {
                            "main" -> {
                                // Each main space also copies the screen name and screen name id
                                // from its analytics object.
                                MainSpace(
                                    id = it.id,
                                    appearance = appearanceMapper.mapToAppearance<MainSpaceAppearance>(
                                        arrayOf(requireNotNull(propertyJson.properties[it.id]?.appearance)),
                                        MainSpaceAppearance::class
                                    ),
                                    groups = it.groups.map { groupDto ->
                                        when (groupDto.type) {
                                            "wrap" -> {
                                                // A wrap group holds a single block: only the first
                                                // result of mapToBlocks is kept, and an empty result
                                                // throws IndexOutOfBoundsException.
                                                WrapGroup(
                                                    id = groupDto.id,
                                                    appearance = appearanceMapper.mapToAppearance<WrapGroupAppearance>(
                                                        arrayOf(requireNotNull(propertyJson.properties[groupDto.id]?.appearance)),
                                                        WrapGroupAppearance::class
                                                    ),
                                                    block = blockMapper.mapToBlocks(pageId, groupDto.blocks, propertyJson.properties, needSkeletonItems)[0]
                                                )
                                            }
                                            "vertical_group" -> {
                                                // A vertical group keeps every block that
                                                // mapToBlocks returns.
                                                VerticalGroup(
                                                    id = groupDto.id,
                                                    appearance = appearanceMapper.mapToAppearance<VerticalGroupAppearance>(
                                                        arrayOf(requireNotNull(propertyJson.properties[groupDto.id]?.appearance)),
                                                        VerticalGroupAppearance::class
                                                    ),
                                                    blocks = blockMapper.mapToBlocks(pageId, groupDto.blocks, propertyJson.properties, needSkeletonItems)
                                                )
                                            }
                                            else -> object : Group {
                                                override val id: String
                                                    get() = ""
                                                override val appearance: Appearance = object : Appearance {}
                                                override val blocks: List<Block>
                                                    get() = listOf()

                                                // clone ignores the blocks passed in and returns the
                                                // same placeholder, so an unknown group type never
                                                // gains blocks.
                                                override fun clone(blocks: List<Block>): Group {
                                                    return this
                                                }
                                            }
                                        }
                                    },
                                    screenAnalytics = Space.ScreenAnalytics(
                                        screenName = it.analytics.screenName,
                                        screenNameId = it.analytics.screenNameId
                                    )
                                )
                            }
                            else -> null
                        }
                    }
                    // The page shares pageId with the blocks built above, which received it
                    // through mapToBlocks.
                    BasicPage(id = pageId, appearance = pageAppearance, spaces = spaces)
                }
                else -> object : Page {
                    override val id: String
                        get() = ""
                    override val appearance: Appearance = object : Appearance {}
                    override val spaces: List<Space>
                        get() = listOf()

                    // As with unknown groups, an unknown page type yields a placeholder with no
                    // spaces, and its clone returns it unchanged.
                    override fun clone(spaces: List<Space>): Page {
                        return this
                    }
                }
            }
        }
        // page is assigned inside let only so it can be returned here; the let lambda's own result
        // is discarded.
        return page
    }
}
