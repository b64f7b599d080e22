/*
 * Builds a vertical group blueprint from a VerticalGroup by handing each child block to the mapper
 * registered for its runtime class and copying the group's margin, padding, elevation, background,
 * border and corner radius. The map holds providers, so a child mapper is fetched through
 * Provider.get for each block rather than held by this class.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import javax.inject.Provider
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class VerticalGroupMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {

    /**
     * Input that is not a VerticalGroup throws InvalidParameterException.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        return (atomObject as? VerticalGroup)?.let {
            // A child block is dropped silently when no mapper is registered for its exact class,
            // because a superclass key does not match, or when its result is not a
            // BlockViewBlueprint. Surviving blocks keep their order, so three blocks where the
            // middle one has no mapper yield a two-entry list.
            VerticalGroupViewBlueprint(
                blocks = it.blocks.mapNotNull { block ->
                    mappers[block::class.java]
                        ?.get()
                        ?.mapToBlueprint(block, dataSourceAccessor) as? BlockViewBlueprint
                },
                margin = it.appearance.margin,
                padding = it.appearance.padding,
                elevation = it.appearance.elevation,
                background = it.appearance.background,
                border = it.appearance.border,
                cornerRadius = it.appearance.cornerRadius
            )
        } ?: throw InvalidParameterException(
            "${VerticalGroupMapper::class.java.simpleName} only supports ${VerticalGroup::class.java.simpleName}."
        )
    }
}
