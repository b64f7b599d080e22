/*
 * Maps a title button block to a static blueprint with a title, a button and their own actions.
 * Box fields come from the block's appearance, while texts, icon, actions and tracking come from
 * the block itself.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The data source accessor goes unused here, since every value is already on the block.
 */
class TitleButtonBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // A non-TitleButtonBlock input throws InvalidParameterException, with the message text
        // shown here.
        val block = atomObject as? TitleButtonBlock
            ?: throw InvalidParameterException("TitleBlockMapper only supports TitleBlock.")
        // Background and Border are built new from only their color, image URI and width values
        // rather than passed through. The block-level action and the button action each carry
        // their own event tracking.
        return TitleButtonBlockViewBlueprint(
            background = Background(
                color = block.appearance.background.color,
                imageUri = block.appearance.background.imageUri
            ),
            border = Border(
                color = block.appearance.border.color,
                width = block.appearance.border.width
            ),
            margin = block.appearance.margin,
            padding = block.appearance.padding,
            cornerRadius = block.appearance.cornerRadius,
            elevation = block.appearance.elevation,
            gap = block.appearance.gap,
            titleAppearance = block.appearance.title,
            buttonAppearance = block.appearance.button,
            titleText = block.titleText,
            buttonText = block.buttonText,
            buttonIcon = block.buttonIcon,
            action = block.action,
            eventTrackingForAction = block.eventTrackingForAction,
            buttonAction = block.buttonAction,
            eventTrackingForButtonAction = block.eventTrackingForButtonAction
        )
    }
}
