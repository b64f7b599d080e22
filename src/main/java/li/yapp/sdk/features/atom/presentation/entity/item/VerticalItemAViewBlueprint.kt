/*
 * Holds, as one immutable value, everything needed to draw and handle a vertical item: an image
 * with its appearance and position, a text with its appearance, margins and padding, elevation,
 * background, border, corner radius, a disclosure indicator, accessory lists, an action and its
 * event tracking.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * As a data class it derives equals, hashCode and copy from all nineteen properties; the type
 * argument limits image accessories to inner positions, while contents and text accessories take
 * outer ones.
 */
data class VerticalItemAViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: VerticalItemImagePosition,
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
    val actionEventTracking: EventAnalytics
) : ItemViewBlueprint
