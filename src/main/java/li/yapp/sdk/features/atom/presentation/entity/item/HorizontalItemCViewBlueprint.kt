/*
 * Holds, as immutable data, everything one horizontally laid-out item shows: an image with its
 * position, three texts each paired with its own appearance and margin, outer margin and padding,
 * elevation, background, border, corner radius, a disclosure indicator, accessory lists, and the
 * action to run with its analytics event.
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
 * As a data class, equality and hashCode compare every field, so two blueprints differ if any
 * text, appearance, margin or accessory list differs. The accessory types fix placement: image
 * accessories use the Inner position, and contents and text accessories use the Outer one.
 */
data class HorizontalItemCViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val text3: String,
    val text3Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: HorizontalItemImagePosition,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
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
