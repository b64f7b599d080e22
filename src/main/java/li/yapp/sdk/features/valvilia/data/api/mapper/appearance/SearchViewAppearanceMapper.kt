/*
 * Turns the search screen's appearance response into a SearchViewAppearance entity. mapToEntity
 * walks the search view's layout tree, resolves each node to a resource through that view's
 * resourceMap, and picks components by componentName. It hands each found resource's properties to
 * the injected container, icon, text, radio-button or price-box mapper, and uses a
 * default-constructed entity wherever a component is absent. The parameter list is built in layout
 * order. Category, brand, color and size entries also read their own selection-screen layouts
 * through mapDrillDownBasic or mapDrillDownWithFooter, and isHidden sets visibility for every
 * parameter entry.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.PriceTextBoxAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.RadioButtonAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Each injected mapper turns one resource's property list into one appearance entity. This class
 * only decides which resource goes to which mapper and which fields of the results land in each
 * output entity; it holds no fields besides these five.
 */
class SearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper
) {
    /**
     * Builds the whole search screen appearance from response.searchViewAppearance. Drill-down
     * parameters also read the separate category, brand, color and size appearances in the same
     * response. No lookup here fails on a missing component: each yields null, which a default
     * entity replaces further down.
     */
    fun mapToEntity(response: AppearanceResponse): SearchViewAppearance {
        val resourceMap = response.searchViewAppearance.resourceMap
        // The root node and resourceMap both come from searchViewAppearance. The drill-down
        // appearances carry their own tables, which only the drill-down helpers use.
        val nodeRoot = response.searchViewAppearance.layout.node
        // The root resource is kept only when it is named SearchViewRoot. Any other name, or no
        // resource, leaves root null, and the two colors below are still read through
        // findColorProperty on that null receiver with white and black as the given defaults.
        val root = (nodeRoot.findResource(resourceMap))?.takeIf { it.componentName == "SearchViewRoot" }

        // lastOrNull means the last matching child wins when the layout repeats a section. With
        // children Header A, Footer, Header B, header is B. Header and footer are searched only
        // among the root node's direct children.
        val header = nodeRoot.children.lastOrNull { child ->
            (child.findResource(resourceMap))?.componentName == "SearchViewHeader" }
        val footer = nodeRoot.children.lastOrNull { child ->
            (child.findResource(resourceMap))?.componentName == "SearchViewFooter" }

        // mapNotNull drops children that resolve to no resource, so title and close button are
        // chosen among resolved header components only. With no header at all, both end up null.
        val headerComponents = header?.children?.mapNotNull { it.findResource(resourceMap) as AppearanceInfo.Resource? }

        val title = headerComponents?.lastOrNull { it.componentName == "SearchViewHeaderTitle" }
        val headerCloseButton = headerComponents?.lastOrNull { it.componentName == "SearchViewHeaderCloseButton" }

        // The footer buttons are kept as nodes rather than resources because their text label is a
        // child node that still has to be searched.
        val footerClear = footer?.children?.lastOrNull { child ->
            (child.findResource(resourceMap))?.componentName == "SearchViewFooterClear" }
        val footerSearch = footer?.children?.lastOrNull { child ->
            (child.findResource(resourceMap))?.componentName == "SearchViewFooterSearch" }
        // Converts the button nodes to their resources for the container mapper. A missing footer
        // or button gives null here and a default ContainerAppearance below.
        val footerClearResource = footerClear?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
        val footerSearchResource = footerSearch?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }

        // The label lookup uses firstOrNull, unlike the containers above, so with two
        // SearchViewFooterClearText children the first one is used. The matching node is resolved
        // twice: once to test its name and once to keep its resource.
        val footerClearText = footerClear?.children
            ?.firstOrNull { (it.findResource(resourceMap))?.componentName == "SearchViewFooterClearText" }
            ?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
        val footerSearchText = footerSearch?.children
            ?.firstOrNull { (it.findResource(resourceMap))?.componentName == "SearchViewFooterSearchText" }
            ?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }

        // Every appearance falls back to a default-constructed entity when its component is
        // missing, so the constructor call below can read fields without null checks.
        val titleAppearance = title?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        // The close button contributes only its icon color to the result.
        val headerCloseButtonAppearance = headerCloseButton?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val footerClearAppearance = footerClearResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerClearTextAppearance = footerClearText?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val footerSearchAppearance = footerSearchResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerSearchTextAppearance = footerSearchText?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

        // Each text button merges two sources: background, border color, border width and corner
        // radius come from the button's container, while font color, size and style come from its
        // label.
        return SearchViewAppearance(
            root.findColorProperty("BackgroundColor", Color.WHITE),
            root.findColorProperty("BorderColor", Color.BLACK),
            titleAppearance,
            SearchViewAppearance.Close(
                headerCloseButtonAppearance.color
            ),
            SearchTextButtonAppearance(
                footerClearAppearance.backgroundColor,
                footerClearTextAppearance.fontColor,
                footerClearTextAppearance.fontSize,
                footerClearTextAppearance.fontStyle,
                footerClearAppearance.borderColor,
                footerClearAppearance.borderWidth,
                footerClearAppearance.cornerRadius
            ),
            SearchTextButtonAppearance(
                footerSearchAppearance.backgroundColor,
                footerSearchTextAppearance.fontColor,
                footerSearchTextAppearance.fontSize,
                footerSearchTextAppearance.fontStyle,
                footerSearchAppearance.borderColor,
                footerSearchAppearance.borderWidth,
                footerSearchAppearance.cornerRadius
            ),
            mutableListOf<SearchViewAppearance.SearchParameterComponent>()
                .apply {
                    // Parameters come from the root node's direct children in layout order, so the
                    // list follows the layout. Example: children SearchViewSort, SearchViewHeader,
                    // SearchViewPrice give a list of Sort then Price. The header reaches the else
                    // branch and, like any child without a resource, adds nothing.
                    response.searchViewAppearance.layout.node.children
                        .forEach { child ->
                            val resource = child.findResource(resourceMap) as AppearanceInfo.Resource?
                            val searchParamComponent = if (resource == null) null else when (resource.componentName) {
                                "SearchViewFlagButton" -> {
                                    // The flag node is found again by name with firstOrNull rather
                                    // than taken from child. If two SearchViewFlagButton children
                                    // exist, both list entries are built from the first. Because
                                    // child itself matched this name, flag is not null here, so
                                    // hidden state rests on the Hidden property alone.
                                    val (flag, flagResource) = response.searchViewAppearance.findSearchViewParam("SearchViewFlagButton")
                                    // Only the first SearchViewParamItemButton child of the flag
                                    // node is styled. Its label is looked up among that button's
                                    // own children, one level deeper.
                                    val flagButton = flag?.children?.firstOrNull { caption ->
                                        (caption.findResource(resourceMap))?.componentName == "SearchViewParamItemButton" }
                                    val flagButtonResource = flagButton?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                                    val flagButtonText = flagButton?.children?.firstOrNull { caption ->
                                        (caption.findResource(resourceMap))?.componentName == "SearchViewParamItemButtonText" }
                                        ?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                                    // The container supplies the normal and active background and
                                    // border colors. The text appearance on the next line supplies
                                    // font color and style for both states.
                                    val flagButtonAppearance = flagButtonResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
                                    val flagButtonTextAppearance = flagButtonText?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

                                    // Border width and corner radius are single values for the
                                    // toggle, taken from the button container regardless of state.
                                    SearchViewAppearance.SearchParameterComponent.Toggle(
                                        isHidden(flag, flagResource),
                                        flagButtonAppearance.backgroundColor,
                                        flagButtonAppearance.borderColor,
                                        flagButtonTextAppearance.fontSize,
                                        flagButtonTextAppearance.fontColor,
                                        flagButtonTextAppearance.fontStyle,
                                        flagButtonAppearance.activeBackgroundColor,
                                        flagButtonAppearance.activeBorderColor,
                                        flagButtonTextAppearance.fontSize,
                                        flagButtonTextAppearance.activeFontColor,
                                        flagButtonTextAppearance.activeFontStyle,
                                        flagButtonAppearance.borderWidth,
                                        flagButtonAppearance.cornerRadius
                                    )
                                }
                                "SearchViewSort" -> {
                                    // As with the flag, the sort node is re-found by name, so the
                                    // Hidden property of the first SearchViewSort child decides
                                    // every sort entry.
                                    val (sort, sortResource) = response.searchViewAppearance.findSearchViewParam("SearchViewSort")
                                    val sortParamComponents = sort?.children?.mapNotNull { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                                    // The title is chosen among resolved resources. The radio
                                    // button is kept as a node on the next line because its label
                                    // is one of its children.
                                    val sortTitle = sortParamComponents?.lastOrNull { it.componentName == "SearchViewParamTitle" }
                                    // lastOrNull: with several radio-button nodes under the sort
                                    // node, only the last one styles the sort options.
                                    val sortButtonNode = sort?.children?.lastOrNull { node ->
                                        (node.findResource(resourceMap))?.componentName == "SearchViewParamItemRadioButton" }
                                    val sortButton = sortButtonNode?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                                    val sortButtonText = sortButtonNode?.children?.firstOrNull { node ->
                                        (node.findResource(resourceMap))?.componentName == "SearchViewParamItemRadioButtonText" }
                                        ?.let { it.findResource(resourceMap) as AppearanceInfo.Resource? }

                                    val titleAppearance = sortTitle?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
                                    // RadioButtonAppearance supplies the button colors for the
                                    // normal and the active state.
                                    val buttonAppearance = sortButton?.let { radioButtonAppearanceMapper.mapToEntity(it.properties) } ?: RadioButtonAppearance()
                                    val buttonTextAppearance = sortButtonText?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

                                    // The sort title uses only the active text values, with its
                                    // size converted by toFloat. The button text sizes are passed
                                    // as they are.
                                    SearchViewAppearance.SearchParameterComponent.Sort(
                                        isHidden(sort, sortResource),
                                        titleAppearance.activeFontColor,
                                        titleAppearance.activeFontStyle,
                                        titleAppearance.activeFontSize.toFloat(),
                                        buttonAppearance.buttonColor,
                                        buttonTextAppearance.fontColor,
                                        buttonTextAppearance.fontStyle,
                                        buttonTextAppearance.fontSize,
                                        buttonAppearance.activeButtonColor,
                                        buttonTextAppearance.activeFontColor,
                                        buttonTextAppearance.activeFontStyle,
                                        buttonTextAppearance.activeFontSize,
                                    )
                                }
                                "SearchViewCategory" -> {
                                    // Category and brand use the basic drill-down, which styles
                                    // the selection screen's header and rows but not its footer.
                                    // child is passed directly, so these entries use their own
                                    // node and the resource resolved above, not a re-found first
                                    // match.
                                    mapDrillDownBasic(
                                        SearchDrillDownParameterType.CATEGORY,
                                        child,
                                        resource,
                                        resourceMap,
                                        response.searchCategoryViewAppearance)
                                }
                                "SearchViewBrand" -> {
                                    mapDrillDownBasic(
                                        SearchDrillDownParameterType.BRAND,
                                        child,
                                        resource,
                                        resourceMap,
                                        response.searchBrandViewAppearance)
                                }
                                "SearchViewColor" -> {
                                    // Color and size use the footer variant. It also styles the
                                    // selection screen's clear and enter buttons and adds a fixed
                                    // loading color.
                                    mapDrillDownWithFooter(
                                        SearchDrillDownParameterType.COLOR,
                                        child,
                                        resource,
                                        resourceMap,
                                        response.searchColorViewAppearance)
                                }
                                "SearchViewSize" -> {
                                    mapDrillDownWithFooter(
                                        SearchDrillDownParameterType.SIZE,
                                        child,
                                        resource,
                                        resourceMap,
                                        response.searchSizeViewAppearance)
                                }
                                "SearchViewPrice" -> {
                                    // Price is re-found by name like flag and sort. Its title and
                                    // text-box group are both chosen, last match first, among its
                                    // resolved direct children.
                                    val (price, priceResource) = response.searchViewAppearance.findSearchViewParam("SearchViewPrice")
                                    val priceComponents = price?.children?.mapNotNull { it.findResource(resourceMap) as AppearanceInfo.Resource? }
                                    val priceTitle = priceComponents?.lastOrNull { it.componentName == "SearchViewParamTitle" }
                                    val priceTextBox = priceComponents?.lastOrNull { it.componentName == "SearchViewParamItemPriceTextBoxes" }

                                    val titleAppearance = priceTitle?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
                                    // PriceTextBoxAppearance provides the box colors, font, border
                                    // and the tilde color passed last below.
                                    val textBoxAppearance = priceTextBox?.let { priceTextBoxAppearanceMapper.mapToEntity(it.properties) } ?: PriceTextBoxAppearance()
                                    // The title again uses the active text fields with its size
                                    // converted to Float. The text-box font size is converted the
                                    // same way before being passed.
                                    SearchViewAppearance.SearchParameterComponent.Price(
                                        isHidden(price, priceResource),
                                        titleAppearance.activeFontColor,
                                        titleAppearance.activeFontStyle,
                                        titleAppearance.activeFontSize.toFloat(),
                                        textBoxAppearance.backgroundColor,
                                        textBoxAppearance.fontColor,
                                        textBoxAppearance.fontStyle,
                                        textBoxAppearance.fontSize.toFloat(),
                                        textBoxAppearance.borderColor,
                                        textBoxAppearance.borderWidth,
                                        textBoxAppearance.cornerRadius,
                                        textBoxAppearance.tildeColor
                                    )
                                }
                                else -> null
                            }
                            // Null results, from unknown names or unresolved children, are
                            // skipped, so the list holds only recognised parameters.
                            searchParamComponent?.let { this.add(it) }
                        }
                }
        )
    }

    /**
     * Searches this appearance's root children in order, resolving each against this appearance's
     * own resourceMap, and returns the first whose resource is named key. The result is either
     * (node, resource) with both set or (null, null).
     */
    private fun AppearanceInfo.findSearchViewParam(
        key: String
    ): Pair<AppearanceInfo.Node?, AppearanceInfo.Resource?> {
        val node = this.layout.node.children.firstOrNull { child ->
            (child.findResource(resourceMap))?.componentName == key }
        return if (node != null) {
            // Resolves the node a second time to return its resource. Since this node just matched
            // key, the result is not null.
            node to (node.findResource(resourceMap))
        } else {
            // No matching child gives (null, null), which isHidden treats as hidden.
            null to null
        }
    }

    // A parameter counts as hidden when its node is missing or its "Hidden" property is true.
    fun isHidden(node: AppearanceInfo.Node?, resource: AppearanceInfo.Resource?): Boolean {
        // String.toBoolean is true only for the text true in any letter case. TRUE counts, but yes
        // or 1 do not. One matching Hidden property is enough. A null resource gives null here,
        // and == true turns that into false.
        val hidden = resource?.properties?.any { it.name == "Hidden" && it.value.toBoolean() } == true
        // A missing node takes precedence over the property check, so a null node is hidden
        // whatever the resource says.
        return node == null || hidden
    }

    /**
     * Builds a drill-down entry in two parts. The row on the search screen is styled from node's
     * children in the main resourceMap. The selection screen it opens is styled from
     * searchGeneralViewAppearance using that appearance's own resourceMap. This variant also
     * styles the selection screen's footer clear and enter buttons.
     */
    fun mapDrillDownWithFooter(
        type: SearchDrillDownParameterType,
        node: AppearanceInfo.Node,
        resource: AppearanceInfo.Resource?,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
        searchGeneralViewAppearance: AppearanceInfo
        ): SearchViewAppearance.SearchParameterComponent.DrillDown {

        // Row components are node's direct children that resolve to a resource; for each name
        // below, the last match wins.
        val paramComponents = node.children.mapNotNull { it.findResource(resourceMap) as AppearanceInfo.Resource? }
        val itemTextTitle = paramComponents.lastOrNull { it.componentName == "SearchViewParamTitle" }
        val itemTextValue = paramComponents.lastOrNull { it.componentName == "SearchViewParamItemText" }
        // The drill-down arrow supplies both the active and the normal icon color of the row.
        val itemIconDownArrow = paramComponents.lastOrNull { it.componentName == "SearchViewParamItemDrillDown" }

        val textTitleAppearance = itemTextTitle?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemTextBoxAppearance = itemTextValue?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemIconAppearance = itemIconDownArrow?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // From here on, nodes of the selection layout are resolved only against childResourceMap,
        // never against the search screen's resourceMap.
        val childResourceMap = searchGeneralViewAppearance.resourceMap
        val childRoot = searchGeneralViewAppearance.layout.node
        // The selection root's resource is kept only when it is named SearchChildViewRoot.
        // Otherwise the background comes from a default ContainerAppearance.
        val searchChildViewRoot = (childRoot.findResource(childResourceMap) as AppearanceInfo.Resource?)
            ?.takeIf { it.componentName == "SearchChildViewRoot" }
        // Header, item row and footer are each the last matching direct child of the selection
        // root.
        val searchChildViewHeader = childRoot.children.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewHeader" }
        // Only one item row node is read. Its resource gives the row colors and borders, and its
        // children give the name text and the two icons.
        val searchChildViewItemRowNode = childRoot.children.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewItemRow" }
        val searchChildViewFooter = childRoot.children.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooter" }

        // Header parts are chosen among resolved header children, so an unresolved child cannot
        // match.
        val headerComponents = searchChildViewHeader?.children?.mapNotNull { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val searchChildViewHeaderTitle = headerComponents?.lastOrNull { it.componentName == "SearchChildViewHeaderTitle" }
        val searchChildViewHeaderBackIcon = headerComponents?.lastOrNull { it.componentName == "SearchChildViewHeaderBackIcon" }

        val searchChildViewItemRow = searchChildViewItemRowNode?.let { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val itemRowComponents = searchChildViewItemRowNode?.children?.mapNotNull { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val searchChildViewItemName = itemRowComponents?.lastOrNull { it.componentName == "SearchChildViewItemName" }
        val searchChildViewItemDrillDownIcon = itemRowComponents?.lastOrNull { it.componentName == "SearchChildViewItemDrillDownIcon" }
        val searchChildViewItemCheckIcon = itemRowComponents?.lastOrNull { it.componentName == "SearchChildViewItemCheckIcon" }

        // Footer buttons are kept as nodes, last match first, because their labels are children
        // searched below.
        val searchChildViewFooterClearNode = searchChildViewFooter?.children?.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterClear" }
        val searchChildViewFooterEnterNode = searchChildViewFooter?.children?.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterEnter" }
        val searchChildViewFooterClear = searchChildViewFooterClearNode?.let { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val searchChildViewFooterEnter = searchChildViewFooterEnterNode?.let { it.findResource(childResourceMap) as AppearanceInfo.Resource? }

        // Labels use firstOrNull, so the first matching text child of each button is used.
        val searchChildViewFooterClearText = searchChildViewFooterClearNode?.children
            ?.firstOrNull { (it.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterClearText" }
            ?.let { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val searchChildViewFooterEnterText = searchChildViewFooterEnterNode?.children
            ?.firstOrNull { (it.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterEnterText" }
            ?.let { it.findResource(childResourceMap) as AppearanceInfo.Resource? }

        // Each missing part falls back to a default entity, as in mapToEntity.
        val rootAppearance = searchChildViewRoot?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()

        val headerBackIconAppearance = searchChildViewHeaderBackIcon?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val headerTitleAppearance = searchChildViewHeaderTitle?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

        val itemRowAppearance = searchChildViewItemRow?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val itemNameAppearance = searchChildViewItemName?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemDrillDownIconAppearance = searchChildViewItemDrillDownIcon?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val itemCheckIconAppearance = searchChildViewItemCheckIcon?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        val footerClearAppearance = searchChildViewFooterClear?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerClearTextAppearance = searchChildViewFooterClearText?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val footerEnterAppearance = searchChildViewFooterEnter?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerEnterTextAppearance = searchChildViewFooterEnterText?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

        // The Title entry takes border color and width from the item row, not from the header; the
        // same two values close the List entry. The loading color is a fixed value parsed with
        // Color.parseColor on each call, not read from the response.
        val searchSelectionAppearance = SearchSelectionAppearance(
            SearchSelectionAppearance.Background(rootAppearance.backgroundColor),
            SearchSelectionAppearance.Title(headerTitleAppearance.fontColor,
                headerTitleAppearance.fontStyle,
                headerTitleAppearance.fontSize,
                itemRowAppearance.borderColor,
                itemRowAppearance.borderWidth),
            SearchSelectionAppearance.Back(headerBackIconAppearance.color),

            SearchSelectionAppearance.List(itemRowAppearance.activeBackgroundColor,
                itemNameAppearance.fontColor,
                itemNameAppearance.activeFontColor,
                itemNameAppearance.fontStyle,
                itemNameAppearance.activeFontStyle,
                itemNameAppearance.fontSize,
                itemNameAppearance.activeFontSize,
                itemDrillDownIconAppearance.color,
                itemCheckIconAppearance.color,
                itemRowAppearance.borderWidth,
                itemRowAppearance.borderColor),

            SearchTextButtonAppearance(footerClearAppearance.backgroundColor,
                footerClearTextAppearance.fontColor,
                footerClearTextAppearance.fontSize,
                footerClearTextAppearance.fontStyle,
                footerClearAppearance.borderColor,
                footerClearAppearance.borderWidth,
                footerClearAppearance.cornerRadius),
            SearchTextButtonAppearance(footerEnterAppearance.backgroundColor,
                footerEnterTextAppearance.fontColor,
                footerEnterTextAppearance.fontSize,
                footerEnterTextAppearance.fontStyle,
                footerEnterAppearance.borderColor,
                footerEnterAppearance.borderWidth,
                footerEnterAppearance.cornerRadius),
            SearchSelectionAppearance.Loading(Color.parseColor("#4f5158"))
        )

        // Title and value text pass active before normal for color, size and style. The row icon
        // passes its active color, then its normal color.
        return SearchViewAppearance.SearchParameterComponent.DrillDown(
            type,
            isHidden(node, resource),
            textTitleAppearance.activeFontColor,
            textTitleAppearance.fontColor,
            textTitleAppearance.activeFontSize,
            textTitleAppearance.fontSize,
            textTitleAppearance.activeFontStyle,
            textTitleAppearance.fontStyle,
            itemTextBoxAppearance.activeFontColor,
            itemTextBoxAppearance.fontColor,
            itemTextBoxAppearance.activeFontSize,
            itemTextBoxAppearance.fontSize,
            itemTextBoxAppearance.activeFontStyle,
            itemTextBoxAppearance.fontStyle,
            itemIconAppearance.activeColor,
            itemIconAppearance.color,
            searchSelectionAppearance
        )
    }

    /**
     * Builds the same search-screen row and the same selection header and list as
     * mapDrillDownWithFooter. The SearchSelectionAppearance it builds has no footer buttons or
     * loading color.
     */
    fun mapDrillDownBasic(
        type: SearchDrillDownParameterType,
        node: AppearanceInfo.Node,
        resource: AppearanceInfo.Resource?,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
        searchGeneralViewAppearance: AppearanceInfo
    ): SearchViewAppearance.SearchParameterComponent.DrillDown {

        // Row components are read exactly as in the footer variant: resolved direct children of
        // node, with the last match per name.
        val paramComponents = node.children.mapNotNull { it.findResource(resourceMap) as AppearanceInfo.Resource? }
        val itemTextTitle = paramComponents.lastOrNull { it.componentName == "SearchViewParamTitle" }
        val itemTextValue = paramComponents.lastOrNull { it.componentName == "SearchViewParamItemText" }
        val itemIconDownArrow = paramComponents.lastOrNull { it.componentName == "SearchViewParamItemDrillDown" }

        val textTitleAppearance = itemTextTitle?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemTextBoxAppearance = itemTextValue?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemIconAppearance = itemIconDownArrow?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // Selection-layout nodes are resolved only against this appearance's own resourceMap.
        val childResourceMap = searchGeneralViewAppearance.resourceMap
        val childRoot = searchGeneralViewAppearance.layout.node
        // Unlike the footer variant, the selection root's resource is used whatever its
        // componentName, so any resource on the root node sets the background.
        val searchChildViewRoot = childRoot.findResource(childResourceMap) as AppearanceInfo.Resource?
        val searchChildViewHeader = childRoot.children.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewHeader" }
        // Header and item row are the last matching direct children of the selection root.
        val searchChildViewItemRowNode = childRoot.children.lastOrNull { child ->
            (child.findResource(childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewItemRow" }
        val searchChildViewItemRow = searchChildViewItemRowNode?.let { it.findResource(childResourceMap) as AppearanceInfo.Resource? }

        // Header parts are chosen among resolved header children, with the last match per name.
        val headerComponents = searchChildViewHeader?.children?.mapNotNull { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val searchChildViewHeaderBackIcon = headerComponents?.lastOrNull { it.componentName == "SearchChildViewHeaderBackIcon" }
        val searchChildViewHeaderTitle = headerComponents?.lastOrNull { it.componentName == "SearchChildViewHeaderTitle" }

        // Name text and both icons are chosen among the item row's resolved children. With no item
        // row, all three stay null and fall back to defaults.
        val itemRowComponents = searchChildViewItemRowNode?.children?.mapNotNull { it.findResource(childResourceMap) as AppearanceInfo.Resource? }
        val searchChildViewItemName = itemRowComponents?.lastOrNull { it.componentName == "SearchChildViewItemName" }
        val searchChildViewItemDrillDownIcon = itemRowComponents?.lastOrNull { it.componentName == "SearchChildViewItemDrillDownIcon" }
        val searchChildViewItemCheckIcon = itemRowComponents?.lastOrNull { it.componentName == "SearchChildViewItemCheckIcon" }

        // Each missing part falls back to a default entity, so the fields read below are always
        // available.
        val rootAppearance = searchChildViewRoot?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val headerBackIconAppearance = searchChildViewHeaderBackIcon?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val headerTitleAppearance = searchChildViewHeaderTitle?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemRowAppearance = searchChildViewItemRow?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val itemNameAppearance = searchChildViewItemName?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemDrillDownIconAppearance = searchChildViewItemDrillDownIcon?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val itemCheckIconAppearance = searchChildViewItemCheckIcon?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // Only background, title, back and list are passed here; the footer buttons and loading
        // color of the other variant are not.
        val searchSelectionAppearance = SearchSelectionAppearance(
            SearchSelectionAppearance.Background(rootAppearance.backgroundColor),
            SearchSelectionAppearance.Title(headerTitleAppearance.fontColor,
                headerTitleAppearance.fontStyle,
                headerTitleAppearance.fontSize,
                itemRowAppearance.borderColor,
                itemRowAppearance.borderWidth),
            SearchSelectionAppearance.Back(headerBackIconAppearance.color),
            SearchSelectionAppearance.List(itemRowAppearance.activeBackgroundColor,
                itemNameAppearance.fontColor,
                itemNameAppearance.activeFontColor,
                itemNameAppearance.fontStyle,
                itemNameAppearance.activeFontStyle,
                itemNameAppearance.fontSize,
                itemNameAppearance.activeFontSize,
                itemDrillDownIconAppearance.color,
                itemCheckIconAppearance.color,
                itemRowAppearance.borderWidth,
                itemRowAppearance.borderColor))

        // The drill-down entry is built exactly as in mapDrillDownWithFooter. The two variants
        // differ in the SearchSelectionAppearance they carry and in how the selection root is
        // chosen.
        return SearchViewAppearance.SearchParameterComponent.DrillDown(
            type,
            isHidden(node, resource),
            textTitleAppearance.activeFontColor,
            textTitleAppearance.fontColor,
            textTitleAppearance.activeFontSize,
            textTitleAppearance.fontSize,
            textTitleAppearance.activeFontStyle,
            textTitleAppearance.fontStyle,
            itemTextBoxAppearance.activeFontColor,
            itemTextBoxAppearance.fontColor,
            itemTextBoxAppearance.activeFontSize,
            itemTextBoxAppearance.fontSize,
            itemTextBoxAppearance.activeFontStyle,
            itemTextBoxAppearance.fontStyle,
            itemIconAppearance.activeColor,
            itemIconAppearance.color,
            searchSelectionAppearance
        )
    }
}
