/*
 * Turns a HorizontalScrollBlock into a HorizontalScrollBlockViewBlueprint, following the same path
 * as GridBlockMapper but wrapping each emission's entries in a Content that also carries padding
 * and an item width fraction. Only the branch that maps real items uses the block's configured
 * padding and itemWidthFraction; the empty, failure and UnknownItem branches all use RectDp.EMPTY
 * and 1f. The data flow comes from the DataSourceAccessor and is shared as a StateFlow in the
 * application coroutine scope. A non-HorizontalScrollBlock argument throws before any flow is
 * built.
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
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper
import java.security.InvalidParameterException

/**
 * Mapper for [HorizontalScrollBlock] to [HorizontalScrollBlockViewBlueprint].
 */
class HorizontalScrollBlockMapper @Inject constructor(
    private val mappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources,
    @ApplicationCoroutineScope
    private val applicationCoroutineScope: CoroutineScope,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // The safe cast gives null for any other AtomObject type, which the check below reports as
        // an InvalidParameterException.
        val horizontalScrollBlock: HorizontalScrollBlock? = (atomObject as? HorizontalScrollBlock)
        if (horizontalScrollBlock == null) {
            throw InvalidParameterException(
                "HorizontalScrollBlockMapper only supports HorizontalScrollBlock."
            )
        }

        // Result.map applies get() only on success, so a failed emission stays a failure and
        // exceptionOrNull chooses between the item branches and the loading-error branch.
        val contentFlow = dataSourceAccessor.buildDataFlow(horizontalScrollBlock)
            .map(
                transform = { result ->
                    val items = result.map { it.get() }
                    val exception = items.exceptionOrNull()
                    if (exception == null) {
                        // The success cases are checked in order: empty list, any UnknownItem
                        // present, then normal per-item mapping; only the last carries the block's
                        // own layout values.
                        items.getOrThrow().let { itemList ->
                            if (itemList.isEmpty()) {
                                (
                                    if (horizontalScrollBlock.emptyStateEnabled) {
                                        // The no-data entry is added only when emptyStateEnabled
                                        // is true; otherwise the row gets an empty item list,
                                        // still wrapped in a Content.
                                        val emptyMessage = resources.getString(string.atom_message_data_none)
                                        EmptyItemViewBlueprint(emptyMessage)
                                    }
                                    else {
                                        null
                                    }
                                        ?.let { listOf(HorizontalScrollBlockViewBlueprint.Item(it)) } ?: listOf()
                                )
                                    .let {
                                        // Padding is RectDp.EMPTY and the fraction 1f here, so the
                                        // message entry is laid out without the block's configured
                                        // padding and width fraction.
                                        HorizontalScrollBlockViewBlueprint.Content(
                                            items = it,
                                            padding = RectDp.EMPTY,
                                            itemWidthFraction = 1f,
                                        )
                                    }
                            }
                            else if (itemList.any { it is UnknownItem }) {
                                // Any UnknownItem reduces the row to at most one entry, produced
                                // by the mapper registered for UnknownItem from the first element
                                // at index 0, even when that element is a known type; without such
                                // a mapper, or with a null result, the list is empty.
                                listOfNotNull(
                                    mappers[UnknownItem::class.java]?.get()?.mapToBlueprint(
                                        block = horizontalScrollBlock,
                                        index = 0,
                                        item = itemList[0],
                                    )?.let { HorizontalScrollBlockViewBlueprint.Item(it) },
                                )
                                    .let {
                                        // Like the empty case, this fallback ignores the block's
                                        // padding and width fraction.
                                        HorizontalScrollBlockViewBlueprint.Content(
                                            items = it,
                                            padding = RectDp.EMPTY,
                                            itemWidthFraction = 1f,
                                        )
                                    }
                            }
                            else {
                                // Each item is matched to a mapper by its exact runtime class.
                                // Items without a mapper, or whose mapper returns null, are
                                // skipped, and the rest keep their original position as index.
                                // Items at 0, 1, 2 with no mapper for item 1 give two entries
                                // built with indices 0 and 2.
                                itemList.mapIndexedNotNull { index, item ->
                                    mappers[item::class.java]?.get()
                                        ?.mapToBlueprint(
                                            block = horizontalScrollBlock,
                                            index = index,
                                            item = item,
                                        )
                                        ?.let { HorizontalScrollBlockViewBlueprint.Item(it) }
                                }.let {
                                    // Only this case passes appearance.padding and
                                    // appearance.itemWidthFraction into Content; a configured
                                    // fraction of 0.8 reaches the content here, while every other
                                    // branch uses 1f.
                                    HorizontalScrollBlockViewBlueprint.Content(
                                        items = it,
                                        padding = horizontalScrollBlock.appearance.padding,
                                        itemWidthFraction = horizontalScrollBlock.appearance.itemWidthFraction,
                                    )
                                }
                            }
                        }
                    }
                    else {
                        (
                            if (horizontalScrollBlock.emptyStateEnabled) {
                                // A failed result gives the loading-error string under the same
                                // emptyStateEnabled rule as the empty case.
                                EmptyItemViewBlueprint(
                                    resources.getString(
                                        string.atom_message_data_loading_error
                                    )
                                )
                            }
                            else {
                                null
                            }
                                ?.let { listOf(HorizontalScrollBlockViewBlueprint.Item(it)) } ?: listOf()
                        )
                            .let {
                                // Failure content also uses RectDp.EMPTY and 1f, matching the
                                // empty and UnknownItem branches.
                                HorizontalScrollBlockViewBlueprint.Content(
                                    items = it,
                                    padding = RectDp.EMPTY,
                                    itemWidthFraction = 1f,
                                )
                            }
                    }
                }
            )
        // The content starts empty until the first emission, which the row shows as nothing.
        // Lazily starts collecting on the first subscriber and keeps running in the application
        // scope afterwards. itemWidthFraction is also passed at block level, separate from the
        // per-content value that can be 1f.
        return HorizontalScrollBlockViewBlueprint(
            content = contentFlow.stateIn(
                scope = applicationCoroutineScope,
                started = SharingStarted.Lazily,
                initialValue = HorizontalScrollBlockViewBlueprint.Content(emptyList(), RectDp.EMPTY, 1f),
            ),
            margin = horizontalScrollBlock.appearance.margin,
            elevation = horizontalScrollBlock.appearance.elevation,
            background = horizontalScrollBlock.appearance.background,
            border = horizontalScrollBlock.appearance.border,
            cornerRadius = horizontalScrollBlock.appearance.cornerRadius,
            itemWidthFractionHint = horizontalScrollBlock.appearance.itemWidthFraction,
            dividerWidth = horizontalScrollBlock.appearance.gap,
        )
    }
}
