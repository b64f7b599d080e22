/*
 * Turns one layout block of type barcode or qrcode, plus the property map keyed by block and item
 * id, into a PointCardBlock; any other item type yields a placeholder block with an empty id and a
 * blank appearance. Both appearances come from LayoutAppearanceMapper: the block appearance
 * combines the block's and the item's property appearances, and the item appearance uses the
 * item's alone. Card data is not loaded here. The block gets a dataFlowBuilder lambda that, when
 * later called with a trigger flow, runs createDataFlow. That returns a PointCardLoadingFlow built
 * with this mapper, or a one-value flow when the data source URL is empty.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import app.pointcard.PointCardLoadingFlow
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

class PointCardBlockMapper @Inject constructor(
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val appearanceMapper: LayoutAppearanceMapper,
    internal val actionMapper: ActionMapper,
    internal val remoteDataSource: AtomDataRemoteDataSource,
) {

    /**
     * Throws IllegalArgumentException from requireNotNull when propertyMap has no entry, or a null
     * appearance, for either the block id or the item id. The casts assume mapToAppearance returns
     * an instance of the requested class; otherwise a ClassCastException follows.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): Block {
        // The match is exact and case-sensitive, so "QRCode" or an empty type falls through to the
        // placeholder branch and skips every requireNotNull check.
        return when (block.item.type) {
            "barcode" -> {
                // The two appearance maps are passed block first, then item, and only the item map
                // feeds itemAppearance. The lambda captures pageId, the block id and the data
                // source, so every later trigger builds a fresh flow from the same inputs.
                PointCardBlock(
                    id = block.id,
                    appearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = arrayOf(
                            requireNotNull(propertyMap[block.id]?.appearance),
                            requireNotNull(propertyMap[block.item.id]?.appearance),
                        ),
                        clazz = PointCardBlockAppearance::class,
                    ) as PointCardBlockAppearance,
                    itemAppearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = arrayOf(requireNotNull(propertyMap[block.item.id]?.appearance)),
                        clazz = PointCardItemAppearance.BarcodeLayout::class,
                    ) as PointCardItemAppearance,
                    optionalParameters = block.datasource.optionalParameters,
                    dataFlowBuilder = { trigger ->
                        createDataFlow(pageId, block.id, block.datasource, trigger)
                    },
                )
            }
            "qrcode" -> {
                // Identical to the barcode branch except that itemAppearance is requested as
                // QRCodeLayout.
                PointCardBlock(
                    id = block.id,
                    appearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = arrayOf(
                            requireNotNull(propertyMap[block.id]?.appearance),
                            requireNotNull(propertyMap[block.item.id]?.appearance),
                        ),
                        clazz = PointCardBlockAppearance::class,
                    ) as PointCardBlockAppearance,
                    itemAppearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = arrayOf(requireNotNull(propertyMap[block.item.id]?.appearance)),
                        clazz = PointCardItemAppearance.QRCodeLayout::class,
                    ) as PointCardItemAppearance,
                    optionalParameters = block.datasource.optionalParameters,
                    dataFlowBuilder = { trigger ->
                        createDataFlow(pageId, block.id, block.datasource, trigger)
                    },
                )
            }
            else -> object : Block {
                // The placeholder carries no data flow and an empty id, so two unknown blocks on
                // one page share the same id.
                override val appearance: Appearance = object : Appearance {}

                override val id: String
                    get() = ""
            }
        }
    }

    // Without a data source URL there is nothing to load, so the flow only emits PointCardBlock.Data.None.
    private fun createDataFlow(
        pageId: String,
        blockId: String,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        trigger: Flow<*>,
    ): Flow<Result<Cacheable<PointCardBlock.Data>>> {
        return if (dataSource.url.length > 0) {
            // The cast only changes the compile-time type, because generic arguments are erased at
            // runtime. A wrong element type would surface later, when a collector reads the
            // values.
            @Suppress("UNCHECKED_CAST")
            PointCardLoadingFlow(trigger, this, dataSource, pageId, blockId)
                as Flow<Result<Cacheable<PointCardBlock.Data>>>
        } else {
            // The flow is cold and ignores the trigger. Each collection emits exactly one success
            // wrapping Data.None and then completes.
            flow {
                emit(Result.success(Cacheable.valueOf(PointCardBlock.Data.None)))
            }
        }
    }

    companion object {
        private const val tag = "PointCardBlockMapper"
    }
}
