package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import d1.m_2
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

object PointCardLayoutMapper {
    fun mapGroup(
        group: YLPointCardJSON.Entry.Content.Group?,
        isOffline: Boolean,
        sizeFactor: Float,
        density: Float
    ): PointCardLayout.Group {
        return group?.components
            ?.map { component ->
                val unit = component.unit ?: ""
                val pointAnimationAvailable = component.pointAnimationAvailable ?: false
                val cacheEnabled = component.enableCache ?: true
                val value = if (isOffline && !cacheEnabled) "-" else component.value ?: ""
                val requestedBackgroundColor =
                    component.appearance.backgroundColor?.let {
                        try { Color.parseColor(it) } catch (e: Exception) { 0 }
                    } ?: 0
                val imageUrl = component.imageUrl ?: ""
                val cornerRadiusFactor = (component.appearance.cornerRadius / 100f) * 0.5f
                // Shadows are only applied to fully opaque backgrounds.
                val shadowElevation =
                    component.appearance.shadow.elevation.takeIf { Color.alpha(requestedBackgroundColor) == 255 } ?: 0f
                // Margin and padding values are ordered top, right, bottom, left.
                val marginList = component.appearance.margin.split(*charArrayOf()).filter { it.isNotEmpty() }
                    .takeIf { it.size >= 4 }
                val margin = if (marginList != null) {
                    val top = (marginList[0].toFloat() * sizeFactor * density).toInt()
                    val right = (marginList[1].toFloat() * sizeFactor * density).toInt()
                    val bottom = (marginList[2].toFloat() * sizeFactor * density).toInt()
                    val left = (marginList[3].toFloat() * sizeFactor * density).toInt()
                    Rect(left, top, right, bottom)
                } else {
                    Rect(0, 0, 0, 0)
                }
                val paddingList = component.appearance.padding.split(*charArrayOf()).filter { it.isNotEmpty() }
                    .takeIf { it.size >= 4 }
                val padding = if (paddingList != null) {
                    val top = (paddingList[0].toFloat() * sizeFactor * density).toInt()
                    val right = (paddingList[1].toFloat() * sizeFactor * density).toInt()
                    val bottom = (paddingList[2].toFloat() * sizeFactor * density).toInt()
                    val left = (paddingList[3].toFloat() * sizeFactor * density).toInt()
                    Rect(left, top, right, bottom)
                } else {
                    Rect(0, 0, 0, 0)
                }

                val componentAppearance = ComponentAppearance(
                    backgroundColor = requestedBackgroundColor,
                    imageUrl = imageUrl,
                    cornerRadiusFactor = cornerRadiusFactor,
                    shadowElevation = shadowElevation,
                    margin = margin,
                    padding = padding,
                )

                when {
                    component.barGraph != null -> {
                        val barGraph = component.barGraph
                        PointCardLayout.GaugeComponent(
                            appearance = componentAppearance,
                            gauge = PointCardLayout.Gauge(
                                textPosition = when (barGraph.appearance.rangeLabel.position) {
                                    "top" -> TextPosition.Above
                                    "bottom" -> TextPosition.Below
                                    else -> null
                                },
                                textColor = barGraph.appearance.rangeLabel.font.color.toColorIntOrDefault(),
                                textSize = barGraph.appearance.rangeLabel.font.size.sp,
                                textStyle = when (barGraph.appearance.rangeLabel.font.weight) {
                                    "bold" -> m_2.k0
                                    else -> m_2.i0
                                },
                                spacing = barGraph.appearance.spacing,
                                cornerRadiusFactor = (barGraph.appearance.bar.cornerRadius / 100f) * 0.5f,
                                weight = barGraph.appearance.bar.weight,
                                barForegroundColor = barGraph.appearance.bar.foregroundColor.toColorIntOrDefault(),
                                barBackgroundColor = barGraph.appearance.bar.backgroundColor.toColorIntOrDefault(),
                                animationAvailable = barGraph.animationAvailable,
                                minValue = barGraph.data.minValue,
                                maxValue = barGraph.data.maxValue,
                            ),
                            progressPercentage = barGraph.data.progressValue
                        )
                    }

                    else -> when {
                        unit.isNotEmpty() || pointAnimationAvailable -> {
                            val textAppearance = TextAppearance(
                                textColor = try {
                                    val s = component.appearance.text?.font?.color
                                    if (s != null) Color.parseColor(s) else Color.BLACK
                                } catch (e: Exception) { Color.BLACK },
                                textSize = (component.appearance.text?.font?.size ?: 13f) * sizeFactor,
                                align = when (component.appearance.text?.align) {
                                    "left" -> Gravity.START
                                    "center" -> Gravity.CENTER_HORIZONTAL
                                    "right" -> Gravity.END
                                    else -> Gravity.NO_GRAVITY
                                },
                                bold = when (component.appearance.text?.font?.weight) {
                                    "regular" -> Typeface.NORMAL
                                    "bold" -> Typeface.BOLD
                                    else -> Typeface.NORMAL
                                }
                            )
                            PointCardLayout.PointComponent(
                                appearance = componentAppearance,
                                textAppearance = textAppearance,
                                value = value,
                                link = if (component.link != null) PointCardLayout.Link(
                                    url = component.link.url,
                                    style = when (component.link.transitionStyle) {
                                        "bottom_sheet" -> LinkStyle.BOTTOM_SHEET
                                        "full_screen" -> LinkStyle.FULL_SCREEN
                                        else -> LinkStyle.UNKNOWN
                                    }
                                ) else PointCardLayout.Link(),
                                eventTracking = PointCardLayout.EventTracking(
                                    eventCategory = component.analytics?.category ?: "",
                                    eventLabel = component.analytics?.label ?: ""
                                ),
                                unit = unit,
                                pointAnimationAvailable = pointAnimationAvailable,
                                unitTextSize = component.appearance.unitFontSize?.let { it.toFloat() * sizeFactor } ?: (textAppearance.size / 2),
                            )
                        }
                        else -> PointCardLayout.TextComponent(
                            appearance = componentAppearance,
                            textAppearance = TextAppearance(
                                textColor = try {
                                    val s = component.appearance.text?.font?.color
                                    if (s != null) Color.parseColor(s) else Color.BLACK
                                } catch (e: Exception) { Color.BLACK },
                                textSize = (component.appearance.text?.font?.size ?: 13f) * sizeFactor,
                                align = when (component.appearance.text?.align) {
                                    "left" -> Gravity.START
                                    "center" -> Gravity.CENTER_HORIZONTAL
                                    "right" -> Gravity.END
                                    else -> Gravity.NO_GRAVITY
                                },
                                bold = when (component.appearance.text?.font?.weight) {
                                    "regular" -> Typeface.NORMAL
                                    "bold" -> Typeface.BOLD
                                    else -> Typeface.NORMAL
                                }
                            ),
                            value = value,
                            link = if (component.link != null) PointCardLayout.Link(
                                url = component.link.url,
                                style = when (component.link.transitionStyle) {
                                    "bottom_sheet" -> LinkStyle.BOTTOM_SHEET
                                    "full_screen" -> LinkStyle.FULL_SCREEN
                                    else -> LinkStyle.UNKNOWN
                                }
                            ) else PointCardLayout.Link(),
                            eventTracking = PointCardLayout.EventTracking(
                                eventCategory = component.analytics?.category ?: "",
                                eventLabel = component.analytics?.label ?: ""
                            )
                        )
                    }
                }
            }?.let(PointCardLayout::Group)
            ?: PointCardLayout.Group()
    }

    fun mapToEntity(
        json: YLPointCardJSON,
        errorMessage: String,
        isOffline: Boolean,
        sizeFactor: Float,
        density: Float
    ): PointCardLayout {
        val backgroundColor = json.entry?.appearance?.background?.color?.let {
            try { Color.parseColor(it) } catch (e: Exception) { 0 }
        } ?: 0
        return PointCardLayout(
            mode = when (json.mode) {
                "normal" -> when (isOffline) {
                    true -> Mode.OFFLINE
                    false -> Mode.NORMAL
                }
                "demo" -> Mode.DEMO
                "maintenance" -> Mode.MAINTENANCE
                else -> Mode.UNKNOWN
            },
            authenticationInfo = PointCardLayout.AuthenticationInfo(
                authenticated = json.authentication,
                loginUrl = json.loginInfomation?.url ?: "",
                authType = json.loginInfomation?.type ?: ""
            ),
            cookieList = json.cookies?.map { Cookie(it.uri, value = it.value) } ?: emptyList(),
            backgroundAppearance = BackgroundAppearance(
                backgroundColor = json.appearance?.background?.color?.let {
                    try { Color.parseColor(it) } catch (e: Exception) { 0 }
                } ?: 0,
                backgroundImages = json.appearance?.background?.imageUrls ?: emptyList(),
                backgroundMovie = json.appearance?.background?.movieUrl ?: "",
            ),
            entry = PointCardLayout.Entry(
                designType = when (json.entry?.designPattern) {
                    "hybrid" -> CardDesign.HYBRID
                    "portrait" -> CardDesign.PORTRAIT
                    "landscape" -> CardDesign.LANDSCAPE
                    else -> CardDesign.UNKNOWN
                },
                appearance = EntryAppearance(
                    backgroundColor = backgroundColor,
                    backgroundImageUrl = json.entry?.appearance?.background?.imageUrl ?: "",
                    backgroundImageBlur = json.entry?.appearance?.background?.blur ?: false,
                    cornerRadiusFactor = ((json.entry?.appearance?.cornerRadius ?: 0f) / 100f) * 0.5f,
                    shadowElevation = json.entry?.appearance?.shadow?.elevation?.takeIf { Color.alpha(backgroundColor) == 255 } ?: 0f,
                    glitter = json.entry?.appearance?.effect == "glitter"
                ),
                groupUpper = mapGroup(json.entry?.contents?.groups?.getOrNull(0), isOffline, sizeFactor, density),
                groupCenter = mapGroup(json.entry?.contents?.groups?.getOrNull(1), isOffline, sizeFactor, density),
                groupLower = mapGroup(json.entry?.contents?.groups?.getOrNull(2), isOffline, sizeFactor, density),
                barCode = PointCardLayout.BarcodeContent(
                    appearance = BarcodeAppearance(
                        cornerRadiusFactor = (json.entry?.contents?.barcodeContent?.appearance?.cornerRadius ?: 0f) / 100f * 0.5f,
                    ),
                    barCode = json.entry?.contents?.barcodeContent?.barcodes
                        ?.firstOrNull { it.codeType.isNotEmpty() && it.codeType != "qrcode" }
                        ?.let { barCode ->
                            PointCardLayout.Barcode(
                                codeType = apiStringToCodeType(
                                    apiString = barCode.codeType,
                                    pincode = barCode.pincode
                                ),
                                pinCode = barCode.pincode,
                                pinCodeVisible = barCode.pincodeVisible
                            )
                        }
                        ?: PointCardLayout.Barcode(),
                    qrCode = json.entry?.contents?.barcodeContent?.barcodes
                        ?.firstOrNull { barcode ->
                            barcode.codeType == "qrcode"
                        }
                        ?.let { barCode ->
                            PointCardLayout.Barcode(
                                codeType = CodeType.QR,
                                pinCode = barCode.pincode
                            )
                        }
                        ?: PointCardLayout.Barcode()
                )
            ),
            closeButton = PointCardLayout.CloseButton(
                appearance = ButtonAppearance(
                    color = json.closeButton?.appearance?.color?.let {
                        try { Color.parseColor(it) } catch (e: Exception) { 0 }
                    } ?: 0
                )
            ),
            screenTracking = PointCardLayout.ScreenTracking(
                screenName = json.analytics?.screenName ?: "",
                screenId = json.analytics?.screenNameId ?: "",
            ),
            error = PointCardLayout.Error(
                message = errorMessage
            )
        )
    }
}
