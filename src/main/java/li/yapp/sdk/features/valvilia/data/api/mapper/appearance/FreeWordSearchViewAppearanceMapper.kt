/*
 * Builds the free-word search screen's appearance from a layout tree. The root resource supplies
 * the background, and the root's direct children are looked up by component name for the search
 * box, the history list and the empty-history text. Each section is read from its own subtree, run
 * through the shared property mappers, and reduced to the few values the screen entity needs. A
 * section whose node is absent falls back to that entity's default constructor.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance

class FreeWordSearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
) {
    fun mapToEntity(info: AppearanceInfo): FreeWordSearchViewAppearance {
        // Indexes the root's direct children by component name. A child without a resource gets a
        // null key, and when two children share a name, the later one replaces the earlier.
        val nodes = info.layout.node.children.associateBy {
            it.findResource(info.resourceMap)?.componentName
        }
        val freeWordResourceNode = info.layout.node.findResource(info.resourceMap)
        // Only backgroundColor is kept from the container mapping. Without a root resource, the
        // empty list yields the container mapper's white default.
        val background = containerAppearanceMapper.mapToEntity(
            freeWordResourceNode?.properties ?: emptyList()
        ).let {
            FreeWordSearchViewAppearance.Background(it.backgroundColor)
        }

        val searchTextBox = nodes["SearchFreewordViewSearch"]?.let { node ->
            val resources = node.children.mapNotNull {
                val resource = it.findResource(info.resourceMap) ?: return@mapNotNull null
                resource.componentName to resource
            }.toMap()

            val searchIcon = iconImageAppearanceMapper.mapToEntity(
                resources["SearchFreewordViewSearchIcon"]?.properties ?: emptyList()
            )
            val textBox = containerAppearanceMapper.mapToEntity(
                resources["SearchFreewordViewSearchTextBox"]?.properties ?: emptyList()
            )
            val cross = iconImageAppearanceMapper.mapToEntity(
                resources["SearchFreewordViewSearchDeleteIcon"]?.properties ?: emptyList()
            )
            val cancelText = textAppearanceMapper.mapToEntity(
                resources["SearchFreewordViewSearchCancelText"]?.properties ?: emptyList()
            )
            val inputText = editTextAppearanceMapper.mapToEntity(
                resources["SearchFreewordViewSearchInputText"]?.properties ?: emptyList()
            )

            // The text box contributes only its background, the icons only their colour and the
            // cancel text only its font colour. Any missing child is mapped from an empty list, so
            // its mapper's defaults apply.
            SearchTextBoxAppearance(
                boxBackgroundColor = textBox.backgroundColor,
                searchIconColor = searchIcon.color,
                searchTextColor = inputText.fontColor,
                searchTextStyle = inputText.fontStyle,
                searchTextSize = inputText.fontSize,
                placeholderText = inputText.placeholderText,
                placeholderTextColor = inputText.placeholderFontColor,
                placeholderTextStyle = inputText.placeholderFontStyle,
                placeholderTextSize = inputText.placeholderFontSize,
                deleteIconColor = cross.color,
                cancelTextColor = cancelText.fontColor
            )
        } ?: SearchTextBoxAppearance()

        val history = nodes["SearchFreewordViewHistory"]?.let { freeWordHistoryNode ->
            val historyTitleAppearance = textAppearanceMapper.mapToEntity(
                freeWordHistoryNode.children.mapNotNull {
                    val resource = it.findResource(info.resourceMap) ?: return@mapNotNull null
                    if (resource.componentName == "SearchFreewordViewHistoryTitle") {
                        resource
                    } else {
                        null
                    }
                }.lastOrNull()?.properties ?: emptyList()
            )

            // Keeps the row node itself rather than its resource, because the item name and icon
            // are searched among that row's children. Only the last matching row is used.
            val historyRowNode = freeWordHistoryNode.children.mapNotNull {
                val resource = it.findResource(info.resourceMap) ?: return@mapNotNull null
                if (resource.componentName == "SearchFreewordViewHistoryItemRow") {
                    it
                } else {
                    null
                }
            }.lastOrNull()

            // The row's own resource provides the divider. With no row, the list border defaults
            // apply: black, width 1.
            val historyRowBorderAppearance = listBorderAppearanceMapper.mapToEntity(
                historyRowNode?.let { it.findResource(info.resourceMap) }?.properties ?: emptyList()
            )

            // Because historyRowNode is nullable, the safe calls turn a missing row into an empty
            // property list and therefore default text styling.
            val historyNameAppearance = textAppearanceMapper.mapToEntity(
                historyRowNode?.children?.mapNotNull {
                    val resource = it.findResource(info.resourceMap) ?: return@mapNotNull null
                    if (resource.componentName == "SearchFreewordViewHistoryItemName") {
                        resource
                    } else {
                        null
                    }
                }?.lastOrNull()?.properties ?: emptyList()
            )

            val historyIconAppearance = iconImageAppearanceMapper.mapToEntity(
                historyRowNode?.children?.mapNotNull {
                    val resource = it.findResource(info.resourceMap) ?: return@mapNotNull null
                    if (resource.componentName == "SearchFreewordViewHistoryItemIcon") {
                        resource
                    } else {
                        null
                    }
                }?.lastOrNull()?.properties ?: emptyList()
            )

            FreeWordSearchViewAppearance.History(
                labelColor = historyTitleAppearance.fontColor,
                dividerHeight = historyRowBorderAppearance.borderWidth,
                dividerColor = historyRowBorderAppearance.borderColor,
                textColor = historyNameAppearance.fontColor,
                arrowIconColor = historyIconAppearance.color
            )

        } ?: FreeWordSearchViewAppearance.History()

        // The empty-history text node is a direct child of the root, not of the history node.
        // tabAltResource stays null when either the node or its resource is missing, and
        // findProperty is called on it in both cases.
        val tabAltResource = nodes["SearchFreewordViewHistoryAlt"]?.let {
            it.findResource(info.resourceMap)
        }

        return FreeWordSearchViewAppearance(
            background = background,
            search = searchTextBox,
            history = history,
            emptyText = tabAltResource.findProperty("Text", "")
        )
    }
}
