/*
 * Maps a title block straight to a static title blueprint, copying its text and appearance fields.
 * It uses no data flow.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The data source accessor is ignored, because a title has no loaded content.
 */
class TitleBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Anything that is not a TitleBlock throws InvalidParameterException.
        val block = atomObject as? TitleBlock
            ?: throw InvalidParameterException("TitleBlockMapper only supports TitleBlock.")
        // The text appearance is passed separately from the box decoration fields.
        return TitleBlockViewBlueprint(
            text = block.text,
            textAppearance = block.appearance.text,
            background = block.appearance.background,
            border = block.appearance.border,
            margin = block.appearance.margin,
            padding = block.appearance.padding,
            elevation = block.appearance.elevation,
            cornerRadius = block.appearance.cornerRadius
        )
    }
}
