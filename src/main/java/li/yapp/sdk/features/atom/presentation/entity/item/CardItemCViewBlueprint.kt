/*
 * Holds in read-only properties everything needed to present one card item: an image with its
 * appearance, three text strings each paired with its own text appearance, outer and inner
 * spacing, per-text margins, text vertical alignment, surface styling, two accessory lists, and
 * the action and analytics event tied to the item.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * As a data class, equals, hashCode and copy cover all twenty-three properties, so two blueprints
 * are equal only when every field matches. Both accessory lists accept only accessories typed to
 * the outer position. Instances can be passed wherever an ItemViewBlueprint is expected.
 */
data class CardItemCViewBlueprint(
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
    val textPosition: VerticalAlignment,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val overlayColor: OverlayColor,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
