/*
 * Turns flat string-keyed appearance maps into typed appearance objects for each item layout: the
 * three card layouts, three horizontal, five vertical, and the image, text and video layouts. Each
 * mapping method reads the common keys ("margin", "padding", "radius", "shadow.elevation") itself.
 * It passes the same map to the injected background, border, image, text and disclosure-indicator
 * mappers, and a prefix such as "mainImage" or "subText" selects the keys they use. No mutable
 * state is kept, so the methods can be called in any order and any number of times, and each call
 * builds a new object. Missing numbers and colours fall back to zero or transparent, while
 * malformed ones make the parse throw.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * Holds only the five collaborator mappers, received through the constructor and never reassigned.
 * Every public method shares them, so a change to one collaborator's key handling affects every
 * layout that calls it.
 */
class ItemAppearanceMapper constructor(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val disclosureIndicatorMapper: DisclosureIndicatorAppearanceMapper,
) : AppearanceMapper {

    /**
     * Card A has a single text slot read from the "mainText" keys. After imageMapper builds the
     * image, copy forces trimType to Circumscribed, so a trim setting that imageMapper derives
     * from the map never reaches the result. Radius and elevation come from one string each:
     * "12.5" gives Dp(12.5f), a missing key gives Dp(0f), and a non-numeric value such as "abc"
     * makes toFloat throw NumberFormatException, which propagates to the caller. The two overlay
     * colours are parsed independently with Color.parseColor. If only "overlayTopColor" is
     * "#000000", the top is opaque black and the bottom stays Color.TRANSPARENT. An unparsable
     * colour string throws IllegalArgumentException.
     */
    fun mapToCardAItemAppearance(
        appearanceMap: Map<String, String>
    ) = CardAItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ).copy(
            trimType = Image.TrimType.Circumscribed,
        ),
        text = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        textMargin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        textPosition = appearanceMap.getVerticalAlignment(
            paramName = "textPosition"
        ),
        overlayColor = OverlayColor(
            topColor = appearanceMap["overlayTopColor"]?.let { value ->
                Color.parseColor(value)
            } ?: Color.TRANSPARENT,
            bottomColor = appearanceMap["overlayBottomColor"]?.let { value ->
                Color.parseColor(value)
            } ?: Color.TRANSPARENT,
        ),
    )

    /**
     * Same key reading as Card A, with a second text slot read from "subText" and its own
     * "subText.margin" rect. Both text slots share the one "textPosition" alignment. The image is
     * again forced to Circumscribed trim after mapping, and the overlay colours default to
     * transparent one key at a time. Because the three card methods repeat the same common-key
     * code, a new common key or a changed default has to be added to each of them.
     */
    fun mapToCardBItemAppearance(
        appearanceMap: Map<String, String>
    ) = CardBItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ).copy(
            trimType = Image.TrimType.Circumscribed,
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText",
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText",
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        textPosition = appearanceMap.getVerticalAlignment(
            paramName = "textPosition"
        ),
        overlayColor = OverlayColor(
            topColor = appearanceMap["overlayTopColor"]?.let { value ->
                Color.parseColor(value)
            } ?: Color.TRANSPARENT,
            bottomColor = appearanceMap["overlayBottomColor"]?.let { value ->
                Color.parseColor(value)
            } ?: Color.TRANSPARENT,
        ),
    )

    /**
     * Extends Card B with a third text slot read from "optionText". It follows the pattern used
     * throughout: slot n takes its style from prefix and its margin from prefix plus ".margin", so
     * text3 reads "optionText…" and "optionText.margin". The defaults are the same as the other
     * card methods: zero radius and elevation, transparent overlay colours, Circumscribed image
     * trim, and a width default of 1f.
     */
    fun mapToCardCItemAppearance(
        appearanceMap: Map<String, String>
    ) = CardCItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ).copy(
            trimType = Image.TrimType.Circumscribed,
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText",
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText",
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        text3 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "optionText",
        ),
        text3Margin = appearanceMap.getRectDp(
            paramName = "optionText.margin"
        ),
        textPosition = appearanceMap.getVerticalAlignment(
            paramName = "textPosition"
        ),
        overlayColor = OverlayColor(
            topColor = appearanceMap["overlayTopColor"]?.let { value ->
                Color.parseColor(value)
            } ?: Color.TRANSPARENT,
            bottomColor = appearanceMap["overlayBottomColor"]?.let { value ->
                Color.parseColor(value)
            } ?: Color.TRANSPARENT,
        ),
    )

    /**
     * Horizontal layouts pass 0.4f as the image width default, where the card, image and vertical
     * layouts pass 1f. The image keeps whatever trim imageMapper produces, with no forced trim.
     * The image position comes from "imagePositionHorizontal", and the image gets its own
     * "mainImage.margin" rect. No overlay colour or text alignment is read here, and a disclosure
     * indicator is built from the same map.
     */
    fun mapToHorizontalAItemAppearance(
        appearanceMap: Map<String, String>,
    ) = HorizontalAItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 0.4f,
        ),
        imageMargin = appearanceMap.getRectDp(
            paramName = "mainImage.margin"
        ),
        imagePosition = parseHorizontalItemImagePosition(
            appearanceMap = appearanceMap
        ),
        text = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        textMargin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Horizontal A plus a second text slot from "subText". The image width default is 0.4f, the
     * position key is "imagePositionHorizontal", and the disclosure indicator is read from the
     * same map. The shared keys default the same way as in the other layouts: a missing radius or
     * elevation becomes Dp(0f).
     */
    fun mapToHorizontalBItemAppearance(
        appearanceMap: Map<String, String>,
    ) = HorizontalBItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 0.4f,
        ),
        imageMargin = appearanceMap.getRectDp(
            paramName = "mainImage.margin"
        ),
        imagePosition = parseHorizontalItemImagePosition(
            appearanceMap = appearanceMap
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText"
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Horizontal B plus a third slot from "optionText" and "optionText.margin". Apart from the
     * extra slot, the image, position, margin and disclosure-indicator handling matches the other
     * horizontal methods, so a change to one horizontal variant usually needs repeating in the
     * other two.
     */
    fun mapToHorizontalCItemAppearance(
        appearanceMap: Map<String, String>,
    ) = HorizontalCItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 0.4f,
        ),
        imageMargin = appearanceMap.getRectDp(
            paramName = "mainImage.margin"
        ),
        imagePosition = parseHorizontalItemImagePosition(
            appearanceMap = appearanceMap
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText"
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        text3 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "optionText"
        ),
        text3Margin = appearanceMap.getRectDp(
            paramName = "optionText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * The image-only layout reads "padding" but no "margin", has no text slot, and has no position
     * key. The image is mapped with a width default of 1f and left with imageMapper's own trim.
     * Background, border, radius and elevation follow the same rules as the other layouts: missing
     * numbers become Dp(0f), and non-numeric ones throw.
     */
    fun mapToImageAItemAppearance(
        appearanceMap: Map<String, String>,
    ) = ImageAItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ),
    )

    /**
     * The text-only layout builds no image, so the "mainImage…" keys and the position keys in the
     * map are ignored. It reads both "margin" and "padding", a single "mainText" slot with its
     * margin, and a disclosure indicator.
     */
    fun mapToTextAItemAppearance(
        appearanceMap: Map<String, String>,
    ) = TextAItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        text = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        textMargin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Vertical layouts pass 1f as the image width default and take the image position from
     * "imagePositionVertical" instead of the horizontal key. Any "imagePositionHorizontal" entry
     * in the same map has no effect here. Otherwise the layout matches Horizontal A: one
     * "mainText" slot, a separate "mainImage.margin", and a disclosure indicator.
     */
    fun mapToVerticalAItemAppearance(
        appearanceMap: Map<String, String>,
    ) = VerticalAItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ),
        imageMargin = appearanceMap.getRectDp(
            paramName = "mainImage.margin"
        ),
        imagePosition = parseVerticalItemImagePosition(
            appearanceMap = appearanceMap
        ),
        text = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        textMargin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Vertical A with a second text slot from "subText". The image width default stays 1f, and the
     * position comes only from "imagePositionVertical", so a map without that key places the image
     * at TOP.
     */
    fun mapToVerticalBItemAppearance(
        appearanceMap: Map<String, String>,
    ) = VerticalBItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ),
        imageMargin = appearanceMap.getRectDp(
            paramName = "mainImage.margin"
        ),
        imagePosition = parseVerticalItemImagePosition(
            appearanceMap = appearanceMap
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText"
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Vertical B plus a third slot from "optionText". As in every vertical method with an image,
     * the image is built by imageMapper with a width default of 1f, and its margin and position
     * come from separate keys.
     */
    fun mapToVerticalCItemAppearance(
        appearanceMap: Map<String, String>,
    ) = VerticalCItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        image = imageMapper.mapToImage(
            appearanceMap = appearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1f,
        ),
        imageMargin = appearanceMap.getRectDp(
            paramName = "mainImage.margin"
        ),
        imagePosition = parseVerticalItemImagePosition(
            appearanceMap = appearanceMap
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText"
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        text3 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "optionText"
        ),
        text3Margin = appearanceMap.getRectDp(
            paramName = "optionText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Vertical D builds no image. It reads neither "mainImage" nor "imagePositionVertical", and
     * only its two text slots, "mainText" and "subText", its box keys and the disclosure indicator
     * are mapped. Adding an image here would also need the matching fields on
     * VerticalDItemAppearance.
     */
    fun mapToVerticalDItemAppearance(
        appearanceMap: Map<String, String>,
    ) = VerticalDItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText"
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * Vertical E is the image-less counterpart of Vertical C, with three text slots (mainText,
     * subText, optionText), each with its own ".margin" rect. As in the other methods, a
     * non-numeric "radius" or "shadow.elevation" throws NumberFormatException before the object is
     * built.
     */
    fun mapToVerticalEItemAppearance(
        appearanceMap: Map<String, String>,
    ) = VerticalEItemAppearance(
        background = backgroundMapper.mapToBackground(
            appearanceMap = appearanceMap
        ),
        border = borderMapper.mapToBorder(
            appearanceMap = appearanceMap
        ),
        margin = appearanceMap.getRectDp(
            paramName = "margin"
        ),
        padding = appearanceMap.getRectDp(
            paramName = "padding"
        ),
        cornerRadius = Dp(
            appearanceMap["radius"]?.toFloat() ?: 0f
        ),
        elevation = Dp(
            appearanceMap["shadow.elevation"]?.toFloat() ?: 0f
        ),
        text1 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "mainText"
        ),
        text1Margin = appearanceMap.getRectDp(
            paramName = "mainText.margin"
        ),
        text2 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "subText"
        ),
        text2Margin = appearanceMap.getRectDp(
            paramName = "subText.margin"
        ),
        text3 = textMapper.mapToText(
            appearanceMap = appearanceMap,
            paramName = "optionText"
        ),
        text3Margin = appearanceMap.getRectDp(
            paramName = "optionText.margin"
        ),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(
            appearanceMap = appearanceMap,
        ),
    )

    /**
     * ブロックのアピアランスとアイテムのアピアランスを分離して受け取る。
     * 再生タイプはブロック側、それ以外はアイテム側から取得する
     */
    fun mapToVideoAItemAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): VideoAItemAppearance {

        // The item map supplies the box styling, the image and the aspect ratio, and no "margin"
        // key is read. The play type is an exact, case-sensitive string match: "PLAY_ALL_REPEAT"
        // in upper case, any other unknown string, or a missing key all land in else and give
        // PLAY_ONE_ONCE, the same as an explicit "play_one_once". The aspect ratio is read from
        // "mainImage.aspectRatio", with Ratio(1f, 1f) passed as the default. The image is not
        // forced to a trim type, unlike in the card layouts.
        return VideoAItemAppearance(
            background = backgroundMapper.mapToBackground(itemAppearanceMap),
            border = borderMapper.mapToBorder(itemAppearanceMap),
            padding = itemAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(
                itemAppearanceMap["radius"]?.toFloat() ?: 0f
            ),
            elevation = Dp(
                itemAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f
            ),
            videoPlayType = when (blockAppearanceMap["videoPlayType"]) {
                "play_one_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT
                "play_all_once" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE
                "play_one_once" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
                "play_one_sequential" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL
                "play_all_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT
                else -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
            },
            aspectRatio = itemAppearanceMap.getAspectRatio(
                paramName = "mainImage.aspectRatio",
                default = Ratio(1f, 1f)
            ),
            mainImage = imageMapper.mapToImage(itemAppearanceMap, "mainImage", 1f)
        )
    }

    /**
     * Holds the two image-position parsers. Because they sit in the companion object, they cannot
     * touch the injected mappers and depend only on the map they are given.
     */
    companion object {
        /**
         * Used by all three horizontal layouts. Only the exact string "right" selects END, and
         * "left", "Right", an empty string or a missing key all give START. A new position value
         * needs a new branch here, because anything unmatched silently falls back to START.
         */
        private fun parseHorizontalItemImagePosition(appearanceMap: Map<String, String>): HorizontalItemImagePosition {
            return when (appearanceMap["imagePositionHorizontal"]) {
                "right" -> HorizontalItemImagePosition.END
                else -> HorizontalItemImagePosition.START
            }
        }

        /**
         * Used by vertical layouts A to C. Only the exact string "bottom" gives BOTTOM, and any
         * other value, including "Bottom", "top" or a missing key, gives TOP. Unknown values never
         * cause an error; they always fall back to TOP.
         */
        private fun parseVerticalItemImagePosition(appearanceMap: Map<String, String>): VerticalItemImagePosition {
            return when (appearanceMap["imagePositionVertical"]) {
                "bottom" -> VerticalItemImagePosition.BOTTOM
                else -> VerticalItemImagePosition.TOP
            }
        }
    }
}
