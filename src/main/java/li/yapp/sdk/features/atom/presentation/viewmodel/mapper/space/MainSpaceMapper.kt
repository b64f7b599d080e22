/*
 * Builds a MainSpaceViewBlueprint from a MainSpace, copying its background, margin, padding and
 * screen analytics unchanged. Its groups are converted by mappers looked up in an injected map
 * keyed by each group's exact runtime class. Each mapper is fetched from its Provider and called
 * with the same DataSourceAccessor. Groups with no registered mapper, or whose result is not a
 * GroupViewBlueprint, are left out, and the rest keep their order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import java.security.InvalidParameterException
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Implementation of `ViewBlueprintMapper` class for [MainSpace].
 */
class MainSpaceMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Passing anything other than a MainSpace throws InvalidParameterException.
        val mainSpace = atomObject as? MainSpace ?: throw InvalidParameterException(
            "MainSpaceMapper only supports MainSpace.")
        val background = mainSpace.appearance.background
        val margin = mainSpace.appearance.margin
        val padding = mainSpace.appearance.padding
        val groups = mainSpace.groups.mapNotNull { group ->
            mappers[group::class.java]?.get()?.mapToBlueprint(
                group,
                dataSourceAccessor
            ) as? GroupViewBlueprint
        }
        val screenAnalytics = mainSpace.screenAnalytics

        return MainSpaceViewBlueprint(
            background,
            margin,
            padding,
            groups,
            screenAnalytics,
        )
    }
}
