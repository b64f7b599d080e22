/*
 * Builds a CarouselBlockViewBlueprint whose static styling is copied from the block's appearance
 * and whose item content arrives asynchronously. The accessor supplies a data flow for the block.
 * CarouselBlockMapperFlow turns each result into Content, using this mapper's item mappers and
 * resources. stateIn then turns that flow into a hot StateFlow in the application scope.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Provider

import android.content.res.Resources

import java.security.InvalidParameterException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper

/**
 * The mappers map is keyed by concrete Item class. CarouselBlockMapperFlowCollector reads it to
 * map each item and reads resources for the empty-state and error messages.
 */
class CarouselBlockMapper(
    val mappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    val resources: Resources,
    @ApplicationCoroutineScope val applicationCoroutineScope: CoroutineScope
) : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        if (atomObject !is CarouselBlock) throw InvalidParameterException("CarouselBlockMapper only supports CarouselBlock.")
        val dataFlow = dataSourceAccessor.buildDataFlow(atomObject)
        // With SharingStarted.Eagerly, collection starts at once in the application scope and
        // never stops while that scope lives, whether or not any view observes content. Until the
        // first Content is emitted, the StateFlow holds null.
        return CarouselBlockViewBlueprint(
            content = CarouselBlockMapperFlow(
                source = dataFlow,
                block = atomObject,
                mapper = this
            ).stateIn(
                scope = applicationCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            ),
            margin = atomObject.appearance.margin,
            elevation = atomObject.appearance.elevation,
            background = atomObject.appearance.background,
            border = atomObject.appearance.border,
            cornerRadius = atomObject.appearance.cornerRadius,
            itemDividerWidth = atomObject.appearance.itemGapRatio,
            loopEnabled = atomObject.appearance.loopEnabled,
            indicator = atomObject.appearance.indicator,
            paginationControl = atomObject.appearance.paginationControl,
            animationSettings = atomObject.appearance.animationSettings,
            itemWidthFractionHint = atomObject.appearance.itemWidthRatio
        )
    }
}
