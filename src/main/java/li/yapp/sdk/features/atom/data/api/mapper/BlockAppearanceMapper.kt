/*
 * Turns flat string-keyed appearance maps into typed block and point-card appearance objects. Most
 * public methods take a block map for the container's framing (background, border, margin,
 * padding, radius, shadow elevation) and an item map for the content inside; the grid and
 * point-card item-layout methods take a single map. Nested parts go to the injected background,
 * border, text, button and image mappers, and the remaining keys are parsed directly. Absent keys
 * fall back to per-field defaults, but present values that are malformed numbers or colors throw
 * from toFloat, toInt or Color.parseColor. The class keeps no mutable state of its own, so its
 * methods can be called in any order.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance

/**
 * Keys follow a dotted path scheme such as "shadow.elevation" or "indicator.circle.size". Prefixed
 * forms like "login.margin" select a sub-section of the same map. The helpers getRectDp,
 * getSizeDp, getHorizontalAlignment, getVerticalAlignment and getAspectRatio are called as
 * extensions on the map.
 */
class BlockAppearanceMapper @Inject constructor(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val buttonMapper: ButtonAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper
) : AppearanceMapper {
    /**
     * The block map supplies the frame, and the item map supplies only the "mainText" text style.
     * For example, {"radius" to "8"} with no "shadow.elevation" yields cornerRadius Dp(8f) and
     * elevation Dp(0f).
     */
    fun mapToTitleBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): TitleBlockAppearance {
        // A value such as "8px" is not a float, so toFloat throws NumberFormatException and the
        // whole mapping fails instead of using the 0f default, which applies only when the key is
        // missing.
        return TitleBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            text = textMapper.mapToText(itemAppearanceMap, "mainText")
        )
    }

    /**
     * The title and button sit in one block whose spacing comes from the block map's "gap.x". The
     * title's line limit is lifted, while the button label is capped at one line; both override
     * whatever lineCount the text and button mappers produced from the item map.
     */
    fun mapToTitleButtonBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): TitleButtonBlockAppearance {
        return TitleButtonBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            gap = Dp(blockAppearanceMap["gap.x"]?.toFloat() ?: 0f),
            title = textMapper.mapToText(itemAppearanceMap, "mainText").copy(
                lineCount = 0,// 無限行に設定
            ),
            button = buttonMapper.mapToButton(itemAppearanceMap, "linkButton").let {
                // copy replaces only the nested text's lineCount and keeps every other button and
                // text property built from the "linkButton" keys.
                it.copy(
                    text = it.text.copy(
                        lineCount = 1
                    )
                )
            }
        )
    }

    /**
     * The width basis is read from the item map, but the alignment comes from the block map's
     * "align". The when compares exact strings: only "full" selects FULL, while "content", a
     * missing key or any other spelling such as "Full" gives CONTENT.
     */
    fun mapToButtonBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): ButtonBlockAppearance {
        return ButtonBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            button = buttonMapper.mapToButton(itemAppearanceMap, "linkButton"),
            buttonWidthSetting = when (itemAppearanceMap["linkButton.width.basis"]) {
                "content" -> ButtonBlockAppearance.ButtonWidthSetting.CONTENT
                "full" -> ButtonBlockAppearance.ButtonWidthSetting.FULL
                else -> ButtonBlockAppearance.ButtonWidthSetting.CONTENT
            },
            buttonAlignment = blockAppearanceMap.getHorizontalAlignment("align")
        )
    }

    /**
     * Gap and item width are ratios here, not Dp. The item map contributes only "width",
     * defaulting to 1f; the indicator, pagination control and animation settings all come from the
     * block map. Booleans use Kotlin's String?.toBoolean, so a missing key or anything other than
     * "true" (ignoring case) reads as false. For example, "loop.enabled" = "yes" leaves looping
     * off.
     */
    fun mapToCarouselBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): CarouselBlockAppearance {
        // Unknown or absent choices fall back to the first case listed: "indicator.position" gives
        // OVERLAP and "indicator.shape" gives CIRCLE. Both indicator colors default to Color.WHITE
        // when absent, but a present value that Color.parseColor cannot read throws
        // IllegalArgumentException. The animation defaults are duration 0.3f and autoScrollDelay
        // 3.0f, while every size and offset defaults to Dp(0f).
        return CarouselBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            itemGapRatio = blockAppearanceMap["gap.x.ratio"]?.toFloat() ?: 0f,
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            itemWidthRatio = itemAppearanceMap["width"]?.toFloat() ?: 1f,
            loopEnabled = blockAppearanceMap["loop.enabled"].toBoolean(),
            indicator = CarouselBlockAppearance.Indicator(
                hidden = blockAppearanceMap["indicator.hidden"].toBoolean(),
                position = when (blockAppearanceMap["indicator.position"]) {
                    "overlap" -> CarouselBlockAppearance.Indicator.Position.OVERLAP
                    "bottom" -> CarouselBlockAppearance.Indicator.Position.BOTTOM
                    else -> CarouselBlockAppearance.Indicator.Position.OVERLAP
                },
                offset = Dp(blockAppearanceMap["indicator.offset"]?.toFloat() ?: 0f),
                shape = when (blockAppearanceMap["indicator.shape"]) {
                    "circle" -> CarouselBlockAppearance.Indicator.Shape.CIRCLE
                    "line" -> CarouselBlockAppearance.Indicator.Shape.LINE
                    else -> CarouselBlockAppearance.Indicator.Shape.CIRCLE
                },
                activeColor = blockAppearanceMap["indicator.activeColor"]?.let { Color.parseColor(it) }
                    ?: Color.WHITE,
                color = blockAppearanceMap["indicator.color"]?.let { Color.parseColor(it) }
                    ?: Color.WHITE,
                circleSize = Dp(blockAppearanceMap["indicator.circle.size"]?.toFloat() ?: 0f),
                circleGapX = Dp(blockAppearanceMap["indicator.circle.gap.x"]?.toFloat() ?: 0f),
                lineHeight = Dp(blockAppearanceMap["indicator.line.height"]?.toFloat() ?: 0f),
                lineWidth = Dp(blockAppearanceMap["indicator.line.width"]?.toFloat() ?: 0f),
                lineRounded = blockAppearanceMap["indicator.line.rounded"].toBoolean(),
                lineGapX = Dp(blockAppearanceMap["indicator.line.gap.x"]?.toFloat() ?: 0f)
            ),
            paginationControl = CarouselBlockAppearance.PaginationControl(
                hidden = blockAppearanceMap["control.hidden"].toBoolean(),
                offset = Dp(blockAppearanceMap["control.offset"]?.toFloat() ?: 0f),
                size = Dp(blockAppearanceMap["control.size"]?.toFloat() ?: 0f),
                leftImageUri = Uri.parse(
                    blockAppearanceMap["control.leftImage.image"] ?: ""
                ),
                rightImageUri = Uri.parse(
                    blockAppearanceMap["control.rightImage.image"] ?: ""
                )
            ),
            animationSettings = CarouselBlockAppearance.AnimationSettings(
                duration = blockAppearanceMap["transition.duration"]?.toFloat()
                    ?: 0.3f,
                autoScrollEnabled = blockAppearanceMap["autoScroll.enabled"].toBoolean(),
                autoScrollDelay = blockAppearanceMap["autoScroll.delay"]?.toFloat()
                    ?: 3.0f,
                scaleEnabled = blockAppearanceMap["scale.enabled"].toBoolean()
            )
        )
    }

    /**
     * Unlike the carousel, spacing is an absolute Dp gap from "gap.x". The item width defaults to
     * 0.5f instead of 1f, so with no "width" in the item map each item gets the fraction 0.5.
     */
    fun mapToHorizontalScrollAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): HorizontalScrollBlockAppearance {
        return HorizontalScrollBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            gap = Dp(blockAppearanceMap["gap.x"]?.toFloat() ?: 0f),
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            itemWidthFraction = itemAppearanceMap["width"]?.toFloat() ?: 0.5f
        )
    }

    /**
     * Everything is read from a single map. "colLength" is parsed with toInt: "3" gives three
     * columns, a missing key gives one, and a decimal such as "3.0" throws NumberFormatException.
     * The gap is read through getSizeDp on the "gap" prefix rather than as the single "gap.x"
     * value used by the other blocks.
     */
    fun mapToGridBlockAppearance(
        appearanceMap: Map<String, String>
    ): GridBlockAppearance {
        return GridBlockAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            columnCount = appearanceMap["colLength"]?.toInt() ?: 1,
            gap = appearanceMap.getSizeDp("gap"),
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat() ?: 0f)
        )
    }

    /**
     * Both maps carry framing here. Block-level radius and elevation frame the whole block, while
     * the item map's own "radius", "shadow.elevation" and background style the video item, so the
     * same key names are read from two different maps. Ratio(1f, 1f) is the default handed to
     * getAspectRatio for "mainVideo.aspectRatio". The placeholder image comes from the "mainImage"
     * keys with an image width default of 1f.
     */
    fun mapToVideoBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): VideoBlockAppearance {
        return VideoBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            itemBackground = backgroundMapper.mapToBackground(itemAppearanceMap),
            itemCornerRadius = Dp(itemAppearanceMap["radius"]?.toFloat() ?: 0f),
            itemElevation = Dp(itemAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            fullScreenButtonHidden = blockAppearanceMap["fullScreenButton.hidden"].toBoolean(),
            soundButtonHidden = blockAppearanceMap["soundButton.hidden"].toBoolean(),
            videoRepeatEnabled = blockAppearanceMap["repeat.enabled"].toBoolean(),
            videoAspectRatio = itemAppearanceMap.getAspectRatio(
                "mainVideo.aspectRatio",
                Ratio(1f, 1f)
            ),
            placeholder = imageMapper.mapToImage(itemAppearanceMap, "mainImage", imageWidthDefault = 1f)
        )
    }

    /**
     * Builds the logged-in barcode card layout from the item map only. Five accessory texts, the
     * barcode, and a point text with a separate unit text are each read under their own "login."
     * sub-prefix.
     */
    fun mapToPointCardBarcodeLayoutItemAppearance(
        itemAppearanceMap: Map<String, String>
    ): PointCardItemAppearance.BarcodeLayout {
        // rangeTo is inclusive, so the keys run from "login.text1" to "login.text5" and give
        // exactly five entries; the indexes 0 to 4 read below therefore always exist. For the key
        // "login.text2", margin comes from "login.text2.margin", hidden from "login.text2.hidden",
        // and so on.
        val accessoryTextItems = 1.rangeTo(5).map { index -> "login.text$index" }
            .map { key ->
                val horizontalAlignment = itemAppearanceMap.getHorizontalAlignment("$key.position")
                // The text style is built from the same key, but its align is overwritten from the
                // "$key.position" alignment. The text alignment therefore always matches the
                // accessory box's alignment, whatever align the text keys set.
                PointCardItemAppearance.AccessoryText(
                    alignment = horizontalAlignment,
                    background = backgroundMapper.mapToBackground(itemAppearanceMap, key),
                    border = borderMapper.mapToBorder(itemAppearanceMap, key),
                    margin = itemAppearanceMap.getRectDp("$key.margin"),
                    padding = itemAppearanceMap.getRectDp("$key.padding"),
                    cornerRadius = Dp(itemAppearanceMap["$key.radius"]?.toFloat() ?: 0f),
                    elevation = Dp(itemAppearanceMap["$key.shadow.elevation"]?.toFloat() ?: 0f),
                    text = textMapper.mapToText(itemAppearanceMap, key).copy(
                        lineCount = 0,// 無限行に設定
                        align = when (horizontalAlignment) {
                            // The when is used as a value with no else branch, so it must cover
                            // every HorizontalAlignment case. A new alignment case would stop
                            // compilation until it is mapped here, in the QR method and in the
                            // button conversions.
                            HorizontalAlignment.Left -> Text.Align.START
                            HorizontalAlignment.Center -> Text.Align.CENTER
                            HorizontalAlignment.Right -> Text.Align.END
                        }
                    ),
                    hidden = itemAppearanceMap["$key.hidden"].toBoolean()
                )
            }
        // Only the exact string "top" puts the barcode on top; any other value or a missing key
        // gives Bottom. For size, "small" and "large" are mapped explicitly and everything else,
        // absence included, becomes Medium. The point text's line limit is lifted, while its unit
        // text keeps the lineCount from the text mapper.
        return PointCardItemAppearance.BarcodeLayout(
            barcode = PointCardItemAppearance.BarcodeLayout.Barcode(
                position = if (itemAppearanceMap["login.barcode.position"] == "top") PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top else PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom,
                size =  when (itemAppearanceMap["login.barcode.size"]) {
                    "small" -> PointCardItemAppearance.Size.Small
                    "large" -> PointCardItemAppearance.Size.Large
                    else -> PointCardItemAppearance.Size.Medium
                },
                margin = itemAppearanceMap.getRectDp("login.barcode.margin"),
                hidden = itemAppearanceMap["login.barcode.hidden"].toBoolean(),
                hriHidden = itemAppearanceMap["login.barcode.hri.hidden"].toBoolean()
            ),
            pointText = PointCardItemAppearance.PointText(
                margin = itemAppearanceMap.getRectDp("login.pointText.margin"),
                text = textMapper.mapToText(itemAppearanceMap, "login.pointText")
                    .copy(
                        lineCount = 0,// 無限行に設定
                    ),
                unitText = textMapper.mapToText(itemAppearanceMap, "login.pointText.unit"),
                alignment = itemAppearanceMap.getHorizontalAlignment("login.pointText.position"),
                hidden = itemAppearanceMap["login.pointText.hidden"].toBoolean()
            ),
            accessoryText1 = accessoryTextItems[0],
            accessoryText2 = accessoryTextItems[1],
            accessoryText3 = accessoryTextItems[2],
            accessoryText4 = accessoryTextItems[3],
            accessoryText5 = accessoryTextItems[4]
        )
    }

    /**
     * Mirrors the barcode layout, but with three accessory texts and a QR code keyed under
     * "login.qrcode". The accessory-text and point-text parsing is duplicated from the barcode
     * method, so the two layouts stay consistent only if both copies are changed together.
     */
    fun mapToPointCardQRCodeLayoutItemAppearance(
        itemAppearanceMap: Map<String, String>
    ): PointCardItemAppearance.QRCodeLayout {
        // Three keys give a three-element list, and only indexes 0 to 2 are read. No "login.text4"
        // or "login.text5" keys are consulted for this layout.
        val accessoryTextItems = 1.rangeTo(3).map { index -> "login.text$index" }
            .map { key ->
                val horizontalAlignment = itemAppearanceMap.getHorizontalAlignment("$key.position")
                PointCardItemAppearance.AccessoryText(
                    alignment = horizontalAlignment,
                    background = backgroundMapper.mapToBackground(itemAppearanceMap, key),
                    border = borderMapper.mapToBorder(itemAppearanceMap, key),
                    margin = itemAppearanceMap.getRectDp("$key.margin"),
                    padding = itemAppearanceMap.getRectDp("$key.padding"),
                    cornerRadius = Dp(itemAppearanceMap["$key.radius"]?.toFloat() ?: 0f),
                    elevation = Dp(itemAppearanceMap["$key.shadow.elevation"]?.toFloat() ?: 0f),
                    text = textMapper.mapToText(itemAppearanceMap, key).copy(
                        lineCount = 0,// 無限行に設定
                        align = when (horizontalAlignment) {
                            HorizontalAlignment.Left -> Text.Align.START
                            HorizontalAlignment.Center -> Text.Align.CENTER
                            HorizontalAlignment.Right -> Text.Align.END
                        }
                    ),
                    hidden = itemAppearanceMap["$key.hidden"].toBoolean()
                )
            }
        // Only "left" places the QR code on the left; any other value or a missing key yields
        // Right. Unlike the barcode, there is no hri flag, and unknown sizes again fall back to
        // Medium.
        return PointCardItemAppearance.QRCodeLayout(
            qrCode = PointCardItemAppearance.QRCodeLayout.QRCode(
                position = if (itemAppearanceMap["login.qrcode.position"] == "left") PointCardItemAppearance.QRCodeLayout.QRCode.Position.Left else PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right,
                size =  when (itemAppearanceMap["login.qrcode.size"]) {
                    "small" -> PointCardItemAppearance.Size.Small
                    "large" -> PointCardItemAppearance.Size.Large
                    else -> PointCardItemAppearance.Size.Medium
                },
                margin = itemAppearanceMap.getRectDp("login.qrcode.margin"),
                hidden = itemAppearanceMap["login.qrcode.hidden"].toBoolean()
            ),
            pointText = PointCardItemAppearance.PointText(
                margin = itemAppearanceMap.getRectDp("login.pointText.margin"),
                text = textMapper.mapToText(itemAppearanceMap, "login.pointText")
                    .copy(
                        lineCount = 0,// 無限行に設定
                    ),
                unitText = textMapper.mapToText(itemAppearanceMap, "login.pointText.unit"),
                alignment = itemAppearanceMap.getHorizontalAlignment("login.pointText.position"),
                hidden = itemAppearanceMap["login.pointText.hidden"].toBoolean()
            ),
            accessoryText1 = accessoryTextItems[0],
            accessoryText2 = accessoryTextItems[1],
            accessoryText3 = accessoryTextItems[2]
        )
    }

    /**
     * Splits one pair of maps into logged-in and logged-out containers by prefix: "login." keys
     * build Login and "nologin." keys build NoLogin. The container framing comes from the block
     * map, while the no-login image, text and buttons come from the item map. The background and
     * border mappers receive the bare prefix ("login" or "nologin") as a second argument instead
     * of prefixed keys.
     */
    fun mapToPointCardBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): PointCardBlockAppearance {
        // excludeCodeArea is true only for the exact value "exclude_barcode"; any other value or a
        // missing key gives false. The background image position and the contents position are
        // both read as vertical alignments. The no-login image's fallback background color
        // defaults to Color.WHITE, and a present but unparseable value throws.
        return PointCardBlockAppearance(
            login = PointCardBlockAppearance.Login(
                background = backgroundMapper.mapToBackground(blockAppearanceMap, "login"),
                backgroundImagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(
                    excludeCodeArea = blockAppearanceMap["login.backgroundImage.area"] == "exclude_barcode",
                    alignment = blockAppearanceMap.getVerticalAlignment("login.backgroundImage.position")
                ),
                border = borderMapper.mapToBorder(blockAppearanceMap, "login"),
                margin = blockAppearanceMap.getRectDp("login.margin"),
                padding = blockAppearanceMap.getRectDp("login.padding"),
                cornerRadius = Dp(blockAppearanceMap["login.radius"]?.toFloat() ?: 0f),
                elevation = Dp(blockAppearanceMap["login.shadow.elevation"]?.toFloat() ?: 0f),
                enableLink = blockAppearanceMap["login.enableLink"].toBoolean(),
                contentsVerticalAlignment = blockAppearanceMap.getVerticalAlignment("login.position")
            ),
            noLogin = PointCardBlockAppearance.NoLogin(
                background = backgroundMapper.mapToBackground(blockAppearanceMap, "nologin"),
                border = borderMapper.mapToBorder(blockAppearanceMap, "nologin"),
                margin = blockAppearanceMap.getRectDp("nologin.margin"),
                padding = blockAppearanceMap.getRectDp("nologin.padding"),
                cornerRadius = Dp(blockAppearanceMap["nologin.radius"]?.toFloat() ?: 0f),
                elevation = Dp(blockAppearanceMap["nologin.shadow.elevation"]?.toFloat() ?: 0f),
                image = PointCardBlockAppearance.NoLogin.Image(
                    margin = itemAppearanceMap.getRectDp("nologin.image1.margin"),
                    cornerRadius = Dp(itemAppearanceMap["nologin.image1.radius"]?.toFloat() ?: 0f),
                    elevation = Dp(itemAppearanceMap["nologin.image1.shadow.elevation"]?.toFloat() ?: 0f),
                    hidden = itemAppearanceMap["nologin.image1.hidden"].toBoolean(),
                    noImageBackgroundColor = itemAppearanceMap["nologin.image1.noImage.backgroundColor"]?.let { Color.parseColor(it) } ?: Color.WHITE
                ),
                text = textMapper.mapToText(itemAppearanceMap, "nologin.text1")
                    .copy(
                        lineCount = 0,// 無限行に設定
                    ),
                textMargin = itemAppearanceMap.getRectDp("nologin.text1.margin"),
                textHidden = itemAppearanceMap["nologin.text1.hidden"].toBoolean(),
                button1 = buttonMapper.mapToButton(itemAppearanceMap, "nologin.button1")
                    .let { button ->
                        // the button is aligned the same way as its text
                        button.copy(
                            align = when (button.text.align) {
                                // Each Text.Align case is converted back to a HorizontalAlignment,
                                // the inverse of the accessory-text mapping, so START becomes Left
                                // and END becomes Right. Like that mapping, this when must stay
                                // exhaustive over Text.Align.
                                Text.Align.START -> HorizontalAlignment.Left
                                Text.Align.CENTER -> HorizontalAlignment.Center
                                Text.Align.END -> HorizontalAlignment.Right
                            }
                        )
                    },
                button1Hidden = itemAppearanceMap["nologin.button1.hidden"].toBoolean(),
                button2 = buttonMapper.mapToButton(itemAppearanceMap, "nologin.button2")
                    .let { button ->
                        button.copy(
                            align = when (button.text.align) {
                                // button2 applies the same text-to-alignment conversion to the
                                // "nologin.button2" keys. Its hidden flag is read separately into
                                // button2Hidden and does not alter the returned button style.
                                Text.Align.START -> HorizontalAlignment.Left
                                Text.Align.CENTER -> HorizontalAlignment.Center
                                Text.Align.END -> HorizontalAlignment.Right
                            }
                        )
                    },
                button2Hidden = itemAppearanceMap["nologin.button2.hidden"].toBoolean()
            )
        )
    }
}
