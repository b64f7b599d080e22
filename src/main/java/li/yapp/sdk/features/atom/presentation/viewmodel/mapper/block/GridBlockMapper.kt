/*
 * Turns a GridBlock into a GridBlockViewBlueprint whose appearance fields are copied once and
 * whose content is a StateFlow derived from the block's data flow. Each emission from the
 * DataSourceAccessor becomes a Content of Items. Items are built by per-item mappers looked up by
 * the item's exact class, or from an empty-state message when the data is empty or failed. The
 * flow is shared in the application coroutine scope, and any other AtomObject throws before a flow
 * is built.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.R.string
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper
import java.security.InvalidParameterException

/**
 * Mapper for [GridBlock] to [GridBlockViewBlueprint].
 */
class GridBlockMapper @Inject constructor(
    private val mappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources,
    @ApplicationCoroutineScope
    private val applicationCoroutineScope: CoroutineScope,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // The safe cast gives null for any other AtomObject, which the check below turns into an
        // InvalidParameterException instead of a ClassCastException.
        val gridBlock: GridBlock? = (atomObject as? GridBlock)
        if (gridBlock == null) {
            throw InvalidParameterException(
                "GridBlockMapper only supports GridBlock."
            )
        }

        // Result.map applies get() only on success, so a failed emission stays a failure, and
        // exceptionOrNull picks which branch builds the list.
        val contentFlow = dataSourceAccessor.buildDataFlow(gridBlock)
            .map(
                transform = { result ->
                    val items = result.map { it.get() }
                    val exception = items.exceptionOrNull()
                    if (exception == null) {
                        items.getOrThrow().let { itemList ->
                            if (itemList.isEmpty()) {
                                // With no items, the grid holds one entry carrying the no-data
                                // string only when emptyStateEnabled is set; otherwise its list is
                                // empty.
                                if (gridBlock.emptyStateEnabled) {
                                    val emptyMessage = resources.getString(string.atom_message_data_none)
                                    EmptyItemViewBlueprint(emptyMessage)
                                }
                                else {
                                    null
                                }
                                    ?.let { listOf(GridBlockViewBlueprint.Item(it)) } ?: listOf()
                            }
                            else if (itemList.any { it is UnknownItem }) {
                                // If any element is an UnknownItem, the grid collapses to at most
                                // one entry. The mapper registered for UnknownItem is applied to
                                // the first element at index 0, whatever that element's type, and
                                // a missing mapper or null result leaves the list empty.
                                listOfNotNull(
                                    mappers[UnknownItem::class.java]?.get()?.mapToBlueprint(
                                        block = gridBlock,
                                        index = 0,
                                        item = itemList[0],
                                    )?.let { GridBlockViewBlueprint.Item(it) },
                                )
                            }
                            else {
                                // Lookup is by exact runtime class, so items without a mapper, or
                                // whose mapper returns null, are dropped and the rest keep their
                                // original index; classes A, B, A with no mapper for B give two
                                // entries mapped with indices 0 and 2.
                                itemList.mapIndexedNotNull { index, item ->
                                    mappers[item::class.java]?.get()
                                        ?.mapToBlueprint(
                                            block = gridBlock,
                                            index = index,
                                            item = item,
                                        )
                                        ?.let { GridBlockViewBlueprint.Item(it) }
                                }
                            }
                        }
                    }
                    else {
                        // A failure is shown like the empty case but with the loading-error
                        // string, under the same emptyStateEnabled rule.
                        if (gridBlock.emptyStateEnabled) {
                            EmptyItemViewBlueprint(
                                resources.getString(
                                    string.atom_message_data_loading_error
                                )
                            )
                        }
                        else {
                            null
                        }
                            ?.let { listOf(GridBlockViewBlueprint.Item(it)) } ?: listOf()
                    }
                        .let {
                            // Every branch ends in the same Content wrapper, so collectors get one
                            // type for success, empty and failure alike.
                            GridBlockViewBlueprint.Content(
                                it
                            )
                        }
                }
            )

        // Lazily starts collecting on the first subscriber and keeps running in the application
        // scope afterwards; content reads null until the first emission is mapped, and
        // appearance.gap is passed as dividerSize.
        return GridBlockViewBlueprint(
            content = contentFlow.stateIn(
                scope = applicationCoroutineScope,
                started = SharingStarted.Lazily,
                initialValue = null,
            ),
            margin = gridBlock.appearance.margin,
            padding = gridBlock.appearance.padding,
            elevation = gridBlock.appearance.elevation,
            background = gridBlock.appearance.background,
            border = gridBlock.appearance.border,
            cornerRadius = gridBlock.appearance.cornerRadius,
            columnCount = gridBlock.appearance.columnCount,
            dividerSize = gridBlock.appearance.gap,
        )
    }
}
