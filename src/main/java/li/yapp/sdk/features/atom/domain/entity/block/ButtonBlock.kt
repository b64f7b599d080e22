package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance

/**
 * ButtonBlock is a data class that represents a button block in a view.
 *
 * @property id A string that uniquely identifies the button block.
 * @property appearance A ButtonBlockAppearance object that defines the visual appearance of the button block.
 * @property text A string that represents the text displayed on the button.
 * @property icon A Uri that represents the icon displayed on the button.
 * @property action An Action object that defines the action to be performed when the button is clicked.
 * @property eventTracking An EventAnalytics object that defines the analytics event to be tracked when the button is clicked.
 */
data class ButtonBlock(
    override val id: String,
    override val appearance: ButtonBlockAppearance,
    val text: String,
    val icon: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
): Block
