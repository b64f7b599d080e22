/*
 * Holds, as one immutable value, everything needed to draw a horizontal item with an image and two
 * lines of text. It covers the content, the appearance and margins of each part, the card
 * decoration, the accessories, and the tap action with its analytics event. It has no logic of its
 * own and is typed as an ItemViewBlueprint.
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
 * Because this is a data class, two blueprints with equal fields compare equal, and copy() can
 * derive a variant. The accessory lists are typed by position: image accessories take only Inner
 * positions, while contents and text accessories take only Outer ones, so a misplaced accessory
 * will not compile.
 */
data class HorizontalItemBViewBlueprint(
    val imageUri : Uri,
    val imageAppearance : Image,
    val text1 : String,
    val text1Appearance : Text,
    val text2 : String,
    val text2Appearance : Text,
    val margin : RectDp,
    val padding : RectDp,
    val imageViewMargin : RectDp,
    val imageViewPosition: HorizontalItemImagePosition,
    val textView1Margin : RectDp,
    val textView2Margin : RectDp,
    val elevation : Dp,
    val background : Background,
    val border : Border,
    val cornerRadius: Dp,
    val disclosureIndicator : DisclosureIndicatorAppearance,
    val contentsAccessories : List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories : List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories : List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking : EventAnalytics,
) : ItemViewBlueprint
