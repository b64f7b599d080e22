/*
 * Builds a ListAppearance from one AppearanceInfo response by walking the layout node tree and
 * looking up each node's resource in the response's resource map. It first requires the root
 * node's resource to be a ListViewRoot, and throws otherwise. The page background and the grid
 * column count come from a GridLayout resource, and the header comes from the global settings. The
 * toolbar, the item-count row and the grid-cell styles come from the root's children. Property
 * lists are handed to the injected per-component mappers, and any part that is missing falls back
 * to a default-constructed appearance object.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import java.security.InvalidParameterException
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findBooleanProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findComponentNode
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findComponentResource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findTextStyleProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance

/**
 * The injected mappers each turn a property list into one appearance value. This class decides
 * which resource's properties reach which mapper, and it keeps no state between calls.
 */
class ListViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
    private val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper
) {
    fun mapToEntity(response:AppearanceInfo): ListAppearance {
        val node = response.layout.node
        val resourceMap = response.resourceMap

        val viewRoot = resourceMap[node.resourceId]
        // A root id with no resource gives null here, and null also fails the comparison, so a
        // missing root throws just like a root with the wrong component name.
        if(viewRoot?.componentName != "ListViewRoot"){
            throw InvalidParameterException()
        }

        // This search scans every entry of resourceMap, not only the root's children, and takes
        // the first GridLayout in the map's iteration order. When no GridLayout exists, the id is
        // null and so is gridLayoutResource.
        val gridLayoutId = resourceMap.entries.firstOrNull {
            it.value.componentName == "GridLayout"
        }?.key
        val gridLayoutResource = resourceMap[gridLayoutId]

        // Falls back to white when there is no grid resource, no BackgroundColor property or a
        // null value. A value that Color.parseColor cannot read throws IllegalArgumentException
        // instead.
        val backgroundColor = gridLayoutResource?.properties?.firstOrNull {
            it.name == "BackgroundColor"
        }?.let {
            it.value?.let { value -> Color.parseColor(value) }
        } ?: Color.WHITE

        // The resource was picked by this same component name, so this branch runs whenever a grid
        // resource was found. For example, GridColumn "3" gives Grid(3), while a missing property
        // gives Grid(2). A non-numeric value makes toInt throw.
        val layout = if(gridLayoutResource?.componentName == "GridLayout") {
            val span = gridLayoutResource?.properties?.firstOrNull {
                it.name == "GridColumn"
            }?.let {
                it.value?.toInt()
            } ?: 2

            ListAppearance.Layout.Grid(span)
        } else {
            ListAppearance.Layout.Grid(2)
        }

        // Both header colours are parsed with no fallback, so a malformed colour string in the
        // global header aborts the whole mapping.
        val header = response.global.header.let {
            ListAppearance.HeaderAppearance(
                imageUrl = it.image,
                foregroundColor = Color.parseColor(it.foregroundColor),
                backgroundColor = Color.parseColor(it.backgroundColor)
            )
        }

        // findResource resolves the resource that belongs to a node
        val toolBar = node.children.let { children ->
            val toolBarNode = children.firstOrNull {
                // Only direct children of the root are searched, and the first child whose
                // resource is a ListViewToolBar is used.
                it.findResource(resourceMap)?.componentName == "ListViewToolBar"
            }
            val toolBarResource = toolBarNode?.let { tbn ->
                tbn.findResource(resourceMap)
            }

            // These are vars because the forEach lambda below assigns them. They stay null when
            // the toolbar or that control is absent.
            var searchResource: AppearanceInfo.Resource? = null
            var filterResource: AppearanceInfo.Resource? = null

            // If a component name repeats among the toolbar's children, each match overwrites the
            // earlier one, so the last one wins.
            toolBarNode?.children?.let { tbnChildren ->
                tbnChildren.forEach {
                    val resource = it.findResource(resourceMap)
                    when (resource?.componentName) {
                        "ListViewSearchTextBox" ->{
                            searchResource = resource
                        }
                        "ListViewFilterIcon" -> {
                            filterResource = resource
                        }
                    }
                }
            }


            // The toolbar counts as hidden unless its resource has a Hidden property. toBoolean is
            // true only for "true" in any letter case, so "false" or any other text shows it.
            ListAppearance.ToolBarAppearance(
                hidden = toolBarResource?.properties?.find {
                    it.name == "Hidden"
                }?.value?.toBoolean() ?: true,
                backgroundAppearance = toolBarResource?.properties?.let {
                    containerAppearanceMapper.mapToEntity(it)
                } ?: ContainerAppearance(),
                searchTextBoxAppearance = containerAppearanceMapper.mapToEntity(
                    searchResource?.properties ?: emptyList()
                ).let { containerAppearance ->
                    val textApperance = editTextAppearanceMapper.mapToEntity(
                        searchResource?.properties ?: emptyList()
                    )

                    // Only the background colour is taken from the container mapping. All text and
                    // placeholder fields come from the edit-text mapping of the same property
                    // list.
                    SearchTextBoxAppearance(
                        boxBackgroundColor = containerAppearance.backgroundColor,
                        searchIconColor = searchResource.findColorProperty("IconColor", Color.BLACK),
                        searchTextColor =  textApperance.fontColor,
                        searchTextStyle = textApperance.fontStyle,
                        searchTextSize = textApperance.fontSize,
                        placeholderText = textApperance.placeholderText,
                        placeholderTextColor = textApperance.placeholderFontColor,
                        placeholderTextStyle = textApperance.placeholderFontStyle,
                        placeholderTextSize = textApperance.placeholderFontSize
                    )
                },
                filterIconAppearance = filterResource?.properties?.let {
                    // Without a filter icon resource, the default IconImageAppearance is used.
                    iconImageAppearanceMapper.mapToEntity(it)
                } ?: IconImageAppearance(),
                filterIconLabelText = filterResource.findProperty("LabelText", ""),
                filterIconLabelColor = filterResource.findColorProperty("LabelColor", Color.BLACK)
            )
        }
        // The row and its text resource are resolved separately. The text is searched only among
        // the row node's own children, so a text node elsewhere in the tree is not used.
        val itemCount = node.children.let { children ->

            val itemCountNode = findComponentNode(children, "ListViewItemCountRow", resourceMap)
            val itemCountResource = itemCountNode?.let {
                it.findResource(resourceMap)
            }

            val itemCountTextResource = itemCountNode?.children?.let {
                findComponentResource(it, "ListViewItemCountRowText", resourceMap)
            }

            ListAppearance.ItemCountAppearance(
                hidden = itemCountResource.findBooleanProperty("Hidden", false),
                textColor = itemCountTextResource.findColorProperty("FontColor", Color.BLACK)
            )
        }
        // This looks for the GridLayout among the root's direct children, unlike the map-wide
        // search above. The first GridCell child of that node supplies every cell style.
        val cellAppearance = node.children.let { children ->
            val gridNode = children.firstOrNull {
                it.findResource(resourceMap)?.componentName == "GridLayout"
            }?.let { gridNode ->
                val gridCellNode = gridNode.children.firstOrNull{
                    it.findResource(resourceMap)?.componentName == "GridCell"
                } ?: return@let ListAppearance.ListCellAppearance()


                // Each slot starts at its default, so a cell that lacks, for example, a BrandName
                // child keeps the default TextAppearance for it.
                var thumbnailImageAppearance = ThumbnailImageAppearance()
                var brandNameAppearance = TextAppearance()
                var productNameAppearance = TextAppearance()
                var productPriceAppearance =  TextAppearance()
                var saleBadgeResource: AppearanceInfo.Resource? = null
                var saleBaseResource: AppearanceInfo.Resource? = null
                var arrivalBadgeResource: AppearanceInfo.Resource? = null
                var arrivalBaseResource: AppearanceInfo.Resource? = null
                var noStuckBadgeResource: AppearanceInfo.Resource? = null

                gridCellNode.children.forEach {
                    // Children without a resource are skipped. A repeated component name
                    // overwrites the earlier result, so the last one wins.
                    val resource = it.findResource(resourceMap) ?: return@forEach
                    when(resource.componentName){
                        "Thumbnail" -> {
                            thumbnailImageAppearance = thumbnailImageAppearanceMapper.mapToEntity(resource.properties)
                        }
                        "BrandName" -> {
                            brandNameAppearance = textAppearanceMapper.mapToEntity(resource.properties)
                        }
                        "ProductName" -> {
                            productNameAppearance = textAppearanceMapper.mapToEntity(resource.properties)
                        }
                        "ProductPrice" -> {
                            val original = textAppearanceMapper.mapToEntity(resource.properties)
                            // The active colour and style are overwritten with the SaleFontColor
                            // and SaleFontWeight properties, and the base mapping's colour and
                            // style are passed as the defaults. This replaces whatever active
                            // values TextAppearanceMapper derived.
                            productPriceAppearance = original.copy(
                                activeFontColor = resource.findColorProperty("SaleFontColor", original.fontColor),
                                activeFontStyle = resource.findTextStyleProperty(name = "SaleFontWeight", defaultValue = original.fontStyle)
                            )
                        }
                        "ProductStock" -> {
                            noStuckBadgeResource = resource
                        }
                        "ListViewNewArrivalBadge" -> {
                            arrivalBadgeResource = resource
                            // A badge's text resource is searched only among that badge node's own
                            // children.
                            arrivalBaseResource = findComponentResource(
                                it.children, "ListViewNewArrivalBadgeText", resourceMap
                            )
                        }
                        "ListViewSaleBadge" -> {
                            saleBadgeResource = resource
                            saleBaseResource = findComponentResource(
                                it.children, "ListViewSaleBadgeText",resourceMap
                            )
                        }
                    }
                }

                // The badges are assembled after the loop because the badge and text resources may
                // be found in any child order. A badge with no resource gets a default background
                // and text.
                val saleBadge = ListAppearance.ListCellAppearance.SaleBadgeAppearance(
                    hidden = saleBadgeResource.findBooleanProperty("Hidden", false),
                    background = saleBadgeResource?.properties?.let {
                        containerAppearanceMapper.mapToEntity(it)
                    } ?: ContainerAppearance(),
                    text = saleBaseResource?.properties?.let {
                        textAppearanceMapper.mapToEntity(it)
                    } ?: TextAppearance()
                )

                val arrivalBadge = ListAppearance.ListCellAppearance.ArrivalBadgeAppearance(
                    hidden = arrivalBadgeResource.findBooleanProperty("Hidden", false),
                    background = arrivalBadgeResource?.properties?.let {
                        containerAppearanceMapper.mapToEntity(it)
                    } ?: ContainerAppearance(),
                    text = arrivalBaseResource?.properties?.let {
                        textAppearanceMapper.mapToEntity(it)
                    } ?: TextAppearance()
                )

                // The no-stock badge has no background, and the ProductStock resource's own
                // properties feed its text style.
                val noStockBadgeAppearance = ListAppearance.ListCellAppearance.NoStockBadgeAppearance(
                    hidden = noStuckBadgeResource.findBooleanProperty("Hidden", false),
                    text = noStuckBadgeResource?.properties?.let {
                        textAppearanceMapper.mapToEntity(it)
                    } ?: TextAppearance()
                )

                return@let ListAppearance.ListCellAppearance(
                    thumbnail = thumbnailImageAppearance,
                    brandName = brandNameAppearance,
                    name = productNameAppearance,
                    price = productPriceAppearance,
                    saleBadge = saleBadge,
                    arrivalBadge = arrivalBadge,
                    noStockBadge = noStockBadgeAppearance
                )
            }

            // gridNode holds the finished cell appearance at this point, or null when no root
            // child is a GridLayout.
            gridNode?: ListAppearance.ListCellAppearance()
        }


        return ListAppearance(
            layout = layout,
            backgroundColor = backgroundColor,
            headerAppearance = header,
            toolBarAppearance = toolBar,
            itemCountAppearance = itemCount,
            cellAppearance = cellAppearance
        )
    }

    companion object
}
