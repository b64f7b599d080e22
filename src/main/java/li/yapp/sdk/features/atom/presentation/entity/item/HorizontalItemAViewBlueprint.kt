/*
 * Holds, as one immutable value, everything needed to show a horizontal item with an image and a
 * text: the image source and position, the text, margins and padding, elevation, background,
 * border, corner radius, disclosure indicator, accessories, and the action plus the analytics
 * event tied to it.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * The generic position type limits content and text accessories to outer positions and image
 * accessories to inner ones at compile time. As a data class, two blueprints with equal fields
 * compare equal, and copy can change one field while keeping the rest.
 */
data class HorizontalItemAViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: HorizontalItemImagePosition,
    val textViewMargin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
