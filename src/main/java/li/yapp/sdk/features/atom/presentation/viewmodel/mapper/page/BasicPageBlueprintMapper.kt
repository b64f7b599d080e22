/*
 * Turns a BasicPage into a BasicPageViewBlueprint by handing each of its spaces to the mapper
 * registered for that space's exact runtime class in an injected map of providers. Spaces whose
 * class has no entry, or whose mapper returns something other than a SpaceViewBlueprint, are
 * silently dropped, and the rest keep their original order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import java.security.InvalidParameterException
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Implementation of `ViewBlueprintMapper` class for any class in `Basic1Page`.
 */
class BasicPageBlueprintMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any AtomObject other than a BasicPage is rejected with an exception instead of being
        // mapped.
        val basicPage = atomObject as? BasicPage ?: throw InvalidParameterException(
            "Basic1PageBlueprintMapper only supports Basic1Page.")
        // The lookup uses the exact class, so a subclass of a registered space type finds no
        // mapper.
        val spaces = basicPage.spaces.mapNotNull { space ->
            mappers[space::class.java]?.get()?.mapToBlueprint(
                space,
                dataSourceAccessor
            ) as? SpaceViewBlueprint
        }
        return BasicPageViewBlueprint(spaces)
    }
}
