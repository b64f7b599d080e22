/*
 * Converts a parsed point-card JSON response into the PointCardLayout domain entity that the UI
 * renders. mapToEntity resolves the top-level parts: mode, authentication, cookies, backgrounds,
 * entry card, barcodes, close button, tracking and error. It calls mapGroup for the first three
 * content groups. mapGroup turns each component into a gauge, point or text component, scaling
 * sizes by sizeFactor, and scaling margins and padding by sizeFactor and density. Missing JSON
 * pieces become empty strings, empty lists, zero or default-constructed entities, and colour
 * strings that fail to parse become 0 or black; the object holds no state, so calls need no order.
 */
package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance
import li.yapp.sdk.features.point2.domain.entity.ButtonAppearance
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.features.point2.domain.value.Mode
import li.yapp.sdk.features.point2.presentation.view.composable.TextPosition

/**
 * Stateless mapper; both functions depend only on their arguments, so they can be called from any
 * thread or repeatedly with the same result.
 */
object PointCardLayoutMapper {
    /**
     * A null group, or a group whose components list is null, yields an empty
     * PointCardLayout.Group(); otherwise the components keep their JSON order. Each one is
     * classified in this priority: a non-null barGraph makes a GaugeComponent, then a non-empty
     * unit or enabled point animation makes a PointComponent, and anything else becomes a
     * TextComponent.
     */
    fun mapGroup(
        group: YLPointCardJSON.Entry.Content.Group?,
        isOffline: Boolean,
        sizeFactor: Float,
        density: Float
    ): PointCardLayout.Group {
        return group?.components
            ?.map { component ->
                val unit = component.unit ?: ""
                // Unit and animation flags default to empty and false, so a component without them
                // falls through to TextComponent unless it has a bar graph.
                val pointAnimationAvailable = component.pointAnimationAvailable ?: false
                // Cache defaults to enabled, so only an explicit false together with offline mode
                // masks the value below.
                val cacheEnabled = component.enableCache ?: true
                // Offline with caching disabled shows a "-" placeholder instead of a possibly
                // stale value; otherwise a missing value becomes an empty string.
                val value = if (isOffline && !cacheEnabled) "-" else component.value ?: ""
                val requestedBackgroundColor =
                    component.appearance.backgroundColor?.let {
                        // Color.parseColor throws IllegalArgumentException on unrecognised
                        // strings; falling back to 0 gives a transparent colour, whose alpha of 0
                        // also suppresses the shadow below.
                        try { Color.parseColor(it) } catch (e: Exception) { 0 }
                    } ?: 0
                val imageUrl = component.imageUrl ?: ""
                // The percentage is turned into a fraction and halved, e.g. 100 gives 0.5 and 40
                // gives 0.2; the gauge bar, the entry card and the barcode area use the same
                // formula.
                val cornerRadiusFactor = (component.appearance.cornerRadius / 100f) * 0.5f
                // Shadows are only applied to fully opaque backgrounds.
                val shadowElevation =
                    component.appearance.shadow.elevation.takeIf { Color.alpha(requestedBackgroundColor) == 255 } ?: 0f
                // Margin and padding values are ordered top, right, bottom, left.
                val marginList = component.appearance.margin.split(' ').filter { it.isNotEmpty() }
                    .takeIf { it.size >= 4 }
                // Needs at least four space-separated tokens; extra tokens are ignored and fewer
                // give an all-zero Rect. A token that is not a number makes toFloat throw
                // NumberFormatException, which is not caught here.
                val margin = if (marginList != null) {
                    // Each value is scaled by sizeFactor and density and then truncated by toInt,
                    // e.g. "8 4 8 4" with sizeFactor 1.0 and density 2.0 gives top 16, right 8,
                    // bottom 16, left 8, and 1.5 × 1.0 × 3.0 = 4.5 becomes 4.
                    val top = (marginList[0].toFloat() * sizeFactor * density).toInt()
                    val right = (marginList[1].toFloat() * sizeFactor * density).toInt()
                    val bottom = (marginList[2].toFloat() * sizeFactor * density).toInt()
                    val left = (marginList[3].toFloat() * sizeFactor * density).toInt()
                    // Rect takes left, top, right, bottom, so the JSON top-right-bottom-left order
                    // is rearranged here.
                    Rect(left, top, right, bottom)
                } else {
                    Rect(0, 0, 0, 0)
                }
                val paddingList = component.appearance.padding.split(' ').filter { it.isNotEmpty() }
                    .takeIf { it.size >= 4 }
                // Padding is parsed exactly like margin, with the same four-token minimum,
                // scaling, truncation and zero fallback.
                val padding = if (paddingList != null) {
                    val top = (paddingList[0].toFloat() * sizeFactor * density).toInt()
                    val right = (paddingList[1].toFloat() * sizeFactor * density).toInt()
                    val bottom = (paddingList[2].toFloat() * sizeFactor * density).toInt()
                    val left = (paddingList[3].toFloat() * sizeFactor * density).toInt()
                    Rect(left, top, right, bottom)
                } else {
                    Rect(0, 0, 0, 0)
                }

                // One appearance object is built per component and shared by whichever of the
                // three component kinds is chosen below.
                val componentAppearance = ComponentAppearance(
                    color = requestedBackgroundColor,
                    imageUrl = imageUrl,
                    cornerRadius = cornerRadiusFactor,
                    elevation = shadowElevation,
                    margin = margin,
                    padding = padding,
                )

                when {
                    component.barGraph != null -> {
                        val barGraph = component.barGraph
                        // The gauge reads its values without sizeFactor scaling: spacing and bar
                        // weight go through the dp extension and the label size through the sp
                        // extension. A rangeLabel position other than "top" or "bottom" gives a
                        // null text position, and any weight except "bold" is normal.
                        PointCardLayout.GaugeComponent(
                            componentAppearance = componentAppearance,
                            gauge = PointCardLayout.Gauge(
                                textPosition = when (barGraph.appearance.rangeLabel.position) {
                                    "top" -> TextPosition.Above
                                    "bottom" -> TextPosition.Below
                                    else -> null
                                },
                                textColor = barGraph.appearance.rangeLabel.font.color.toColorIntOrDefault(),
                                textSize = barGraph.appearance.rangeLabel.font.size.sp,
                                textFontWeight = when (barGraph.appearance.rangeLabel.font.weight) {
                                    "bold" -> FontWeight.Bold
                                    else -> FontWeight.Normal
                                },
                                spacing = barGraph.appearance.spacing.dp,
                                cornerRadiusPercent = (barGraph.appearance.bar.cornerRadius / 100f) * 0.5f,
                                barHeight = barGraph.appearance.bar.weight.dp,
                                barForegroundColor = barGraph.appearance.bar.foregroundColor.toColorIntOrDefault(),
                                barBackgroundColor = barGraph.appearance.bar.backgroundColor.toColorIntOrDefault(),
                                hasAnimation = barGraph.animationAvailable,
                                minValue = barGraph.data.minValue,
                                maxValue = barGraph.data.maxValue,
                            ),
                            progress = barGraph.data.progressValue
                        )
                    }

                    else -> when {
                        // A unit string or an enabled point animation is enough to render the
                        // value as a point display, even if the other is absent.
                        unit.isNotEmpty() || pointAnimationAvailable -> {
                            // Colour falls back to black when absent or unparseable. Size defaults
                            // to 13 before scaling, e.g. a missing size with sizeFactor 1.5 gives
                            // 19.5. An unknown align gives Gravity.NO_GRAVITY, and an unknown
                            // weight is treated like "regular".
                            val textAppearance = TextAppearance(
                                color = try {
                                    val s = component.appearance.text?.font?.color
                                    if (s != null) Color.parseColor(s) else Color.BLACK
                                } catch (e: Exception) { Color.BLACK },
                                size = (component.appearance.text?.font?.size ?: 13f) * sizeFactor,
                                align = when (component.appearance.text?.align) {
                                    "left" -> Gravity.START
                                    "center" -> Gravity.CENTER_HORIZONTAL
                                    "right" -> Gravity.END
                                    else -> Gravity.NO_GRAVITY
                                },
                                style = when (component.appearance.text?.font?.weight) {
                                    "regular" -> Typeface.NORMAL
                                    "bold" -> Typeface.BOLD
                                    else -> Typeface.NORMAL
                                }
                            )
                            // A missing link becomes a default Link(), and an unrecognised
                            // transitionStyle maps to LinkStyle.UNKNOWN. unitFontSize scales an
                            // explicit value by sizeFactor; otherwise it is half the
                            // already-scaled text size, e.g. 13 × 1.0 gives 6.5.
                            PointCardLayout.PointComponent(
                                componentAppearance = componentAppearance,
                                textAppearance = textAppearance,
                                text = value,
                                link = if (component.link != null) PointCardLayout.Link(
                                    url = component.link.url,
                                    style = when (component.link.transitionStyle) {
                                        "bottom_sheet" -> LinkStyle.BOTTOM_SHEET
                                        "full_screen" -> LinkStyle.FULL_SCREEN
                                        else -> LinkStyle.UNKNOWN
                                    }
                                ) else PointCardLayout.Link(),
                                eventTracking = PointCardLayout.EventTracking(
                                    category = component.analytics?.category ?: "",
                                    label = component.analytics?.label ?: ""
                                ),
                                unit = unit,
                                hasAnimation = pointAnimationAvailable,
                                unitFontSize = component.appearance.unitFontSize?.let { it.toFloat() * sizeFactor } ?: (textAppearance.size / 2),
                            )
                        }
                        else -> PointCardLayout.TextComponent(
                            componentAppearance = componentAppearance,
                            textAppearance = TextAppearance(
                                color = try {
                                    // The text appearance and link rules here repeat those of the
                                    // point branch, so a change to one branch has to be copied to
                                    // the other to keep both kinds rendering alike.
                                    val s = component.appearance.text?.font?.color
                                    if (s != null) Color.parseColor(s) else Color.BLACK
                                } catch (e: Exception) { Color.BLACK },
                                size = (component.appearance.text?.font?.size ?: 13f) * sizeFactor,
                                align = when (component.appearance.text?.align) {
                                    "left" -> Gravity.START
                                    "center" -> Gravity.CENTER_HORIZONTAL
                                    "right" -> Gravity.END
                                    else -> Gravity.NO_GRAVITY
                                },
                                style = when (component.appearance.text?.font?.weight) {
                                    "regular" -> Typeface.NORMAL
                                    "bold" -> Typeface.BOLD
                                    else -> Typeface.NORMAL
                                }
                            ),
                            text = value,
                            link = if (component.link != null) PointCardLayout.Link(
                                url = component.link.url,
                                style = when (component.link.transitionStyle) {
                                    "bottom_sheet" -> LinkStyle.BOTTOM_SHEET
                                    "full_screen" -> LinkStyle.FULL_SCREEN
                                    else -> LinkStyle.UNKNOWN
                                }
                            ) else PointCardLayout.Link(),
                            eventTracking = PointCardLayout.EventTracking(
                                category = component.analytics?.category ?: "",
                                label = component.analytics?.label ?: ""
                            )
                        )
                    }
                }
            }?.let(PointCardLayout::Group)
            ?: PointCardLayout.Group()
    }

    /**
     * errorMessage is passed through unchanged into the Error part; isOffline, sizeFactor and
     * density are forwarded to every mapGroup call.
     */
    fun mapToEntity(
        json: YLPointCardJSON,
        errorMessage: String,
        isOffline: Boolean,
        sizeFactor: Float,
        density: Float
    ): PointCardLayout {
        // The entry background colour is parsed once, because it serves both as the entry colour
        // and as the opacity check that decides whether the entry shadow elevation is kept.
        val backgroundColor = json.entry?.appearance?.background?.color?.let {
            try { Color.parseColor(it) } catch (e: Exception) { 0 }
        } ?: 0
        // Groups are read by index 0 to 2 with getOrNull, so a shorter list yields empty groups
        // and any further groups are ignored. The barcode slot takes the first barcode with a
        // non-empty codeType other than "qrcode", and the QR slot takes the first with codeType
        // "qrcode". Either slot falls back to a default Barcode() when nothing matches, and the
        // entry shadow is kept only for a fully opaque background colour.
        return PointCardLayout(
            mode = when (json.mode) {
                "normal" -> when (isOffline) {
                    // Offline mode can arise only when the server reports "normal"; "demo" and
                    // "maintenance" ignore isOffline, and any other string maps to Mode.UNKNOWN.
                    true -> Mode.OFFLINE
                    false -> Mode.NORMAL
                }
                "demo" -> Mode.DEMO
                "maintenance" -> Mode.MAINTENANCE
                else -> Mode.UNKNOWN
            },
            authenticationInfo = PointCardLayout.AuthenticationInfo(
                isAuthorized = json.authentication,
                loginUrl = json.loginInfomation?.url ?: "",
                mimeType = json.loginInfomation?.type ?: ""
            ),
            cookies = json.cookies?.map { Cookie(it.uri, value = it.value) } ?: emptyList(),
            appearance = BackgroundAppearance(
                color = json.appearance?.background?.color?.let {
                    // The screen background is parsed separately from the entry background, with
                    // the same transparent 0 fallback for a missing or unparseable colour.
                    try { Color.parseColor(it) } catch (e: Exception) { 0 }
                } ?: 0,
                imageUrls = json.appearance?.background?.imageUrls ?: emptyList(),
                movieUrl = json.appearance?.background?.movieUrl ?: "",
            ),
            entry = PointCardLayout.Entry(
                cardDesign = when (json.entry?.designPattern) {
                    "hybrid" -> CardDesign.HYBRID
                    "portrait" -> CardDesign.PORTRAIT
                    "landscape" -> CardDesign.LANDSCAPE
                    else -> CardDesign.UNKNOWN
                },
                appearance = EntryAppearance(
                    color = backgroundColor,
                    imageUrl = json.entry?.appearance?.background?.imageUrl ?: "",
                    blur = json.entry?.appearance?.background?.blur ?: false,
                    cornerRadius = ((json.entry?.appearance?.cornerRadius ?: 0f) / 100f) * 0.5f,
                    elevation = json.entry?.appearance?.shadow?.elevation?.takeIf { Color.alpha(backgroundColor) == 255 } ?: 0f,
                    glitter = json.entry?.appearance?.effect == "glitter"
                ),
                firstGroup = mapGroup(json.entry?.contents?.groups?.getOrNull(0), isOffline, sizeFactor, density),
                secondGroup = mapGroup(json.entry?.contents?.groups?.getOrNull(1), isOffline, sizeFactor, density),
                thirdGroup = mapGroup(json.entry?.contents?.groups?.getOrNull(2), isOffline, sizeFactor, density),
                barcodeContent = PointCardLayout.BarcodeContent(
                    appearance = BarcodeAppearance(
                        cornerRadius = (json.entry?.contents?.barcodeContent?.appearance?.cornerRadius ?: 0f) / 100f * 0.5f,
                    ),
                    barcode = json.entry?.contents?.barcodeContent?.barcodes
                        ?.firstOrNull { it.codeType.isNotEmpty() && it.codeType != "qrcode" }
                        ?.let { barCode ->
                            PointCardLayout.Barcode(
                                type = apiStringToCodeType(
                                    type = barCode.codeType,
                                    code = barCode.pincode
                                ),
                                pinCode = barCode.pincode,
                                pinCodeVisibility = barCode.pincodeVisible
                            )
                        }
                        ?: PointCardLayout.Barcode(),
                    qrCode = json.entry?.contents?.barcodeContent?.barcodes
                        ?.firstOrNull { barcode ->
                            barcode.codeType == "qrcode"
                        }
                        ?.let { barCode ->
                            PointCardLayout.Barcode(
                                type = CodeType.QR,
                                pinCode = barCode.pincode
                            )
                        }
                        ?: PointCardLayout.Barcode()
                )
            ),
            closeButton = PointCardLayout.CloseButton(
                appearance = ButtonAppearance(
                    color = json.closeButton?.appearance?.color?.let {
                        // The close button colour also falls back to 0. Screen-tracking name and
                        // id default to empty strings when analytics is absent.
                        try { Color.parseColor(it) } catch (e: Exception) { 0 }
                    } ?: 0
                )
            ),
            screenTracking = PointCardLayout.ScreenTracking(
                name = json.analytics?.screenName ?: "",
                id = json.analytics?.screenNameId ?: "",
            ),
            error = PointCardLayout.Error(
                messageFromFederatedServer = errorMessage
            )
        )
    }
}
