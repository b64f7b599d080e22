package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Turns one kind of atom object into its blueprint; the mappers are looked up by the object's
 * class (see ViewBlueprintMapperModule).
 */
interface ViewBlueprintMapper {
    fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint
}
