/*
 * Converts a ButtonBlock into a ButtonBlockViewBlueprint. It copies the appearance, text, icon,
 * action and event tracking fields unchanged and never uses the data source accessor.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class ButtonBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other AtomObject subtype is rejected with InvalidParameterException instead of being
        // mapped, so callers must route only ButtonBlock instances to this mapper.
        if (atomObject !is ButtonBlock) throw InvalidParameterException("ButtonBlockMapper only supports ButtonBlock.")
        return ButtonBlockViewBlueprint(
            appearance = atomObject.appearance,
            text = atomObject.text,
            icon = atomObject.icon,
            action = atomObject.action,
            eventTracking = atomObject.eventTracking
        )
    }
}
