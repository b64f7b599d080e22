/*
 * Holds, as one immutable value, everything needed to describe a vertical list item with an image
 * and two texts: content, spacing, styling, accessories and the action with its analytics event.
 * It implements ItemViewBlueprint, so it can be passed wherever that type is expected. The
 * accessory type parameters separate placement kinds: content and text accessories must use the
 * Outer position, image accessories the Inner one. No logic runs here; rendering code reads the
 * fields.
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
 * As a data class, equals, hashCode and copy use all 22 constructor properties, so two blueprints
 * match only when every field, including each list, compares equal.
 */
data class VerticalItemBViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: VerticalItemImagePosition,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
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
