/*
 * Turns raw appearance property maps into typed appearance entities, using the requested class to
 * pick which injected sub-mapper builds it. The caller names the target class and passes one or
 * two string maps. Each branch forwards the first map, and the second one too where needed, so the
 * array must be at least that long. Page and wrap-group appearances ignore the maps entirely and
 * are built with no input. A class not listed here ends in InvalidParameterException, so each new
 * appearance type needs its own branch before any layout can use it.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import java.security.InvalidParameterException
import javax.inject.Inject
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

/**
 * AtomAPIのレスポンスをEntityにマッピングするクラス
 */

class LayoutAppearanceMapper @Inject constructor(
    private val spaceMapper: SpaceAppearanceMapper,
    private val pageMapper: PageAppearanceMapper,
    private val groupMapper: GroupAppearanceMapper,
    private val blockMapper: BlockAppearanceMapper,
    private val itemMapper: ItemAppearanceMapper
) : AppearanceMapper {

    /**
     * The result of the when is cast to the caller's T. Because T is erased, the cast is not
     * checked here, and a T that disagrees with clazz only fails with ClassCastException where the
     * caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Appearance> mapToAppearance(appearanceMaps: Array<Map<String, String>>, clazz: KClass<*>): T {
        // Branches match by KClass equality, so only the exact class is found; a subclass of a
        // listed appearance falls through to the else branch.
        return when (clazz) {
            // page
            BasicPageAppearance::class -> pageMapper.mapToBasicPageAppearance()

            // space
            MainSpaceAppearance::class -> spaceMapper.mapToMainSpaceAppearance(appearanceMaps[0])

            // group
            WrapGroupAppearance::class -> groupMapper.mapToWrapGroupAppearance()
            // Vertical groups read their settings from the first map only; an empty array throws
            // ArrayIndexOutOfBoundsException before the sub-mapper runs.
            VerticalGroupAppearance::class -> groupMapper.mapToVerticalGroupAppearance(appearanceMaps[0])

            // block
            GridBlockAppearance::class -> blockMapper.mapToGridBlockAppearance(appearanceMaps[0])
            // Two-map block types take appearanceMaps[0] and appearanceMaps[1] in that order; an
            // array holding just one map throws ArrayIndexOutOfBoundsException here.
            HorizontalScrollBlockAppearance::class -> blockMapper.mapToHorizontalScrollAppearance(appearanceMaps[0], appearanceMaps[1])
            CarouselBlockAppearance::class -> blockMapper.mapToCarouselBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            TitleBlockAppearance::class -> blockMapper.mapToTitleBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            TitleButtonBlockAppearance::class -> blockMapper.mapToTitleButtonBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            ButtonBlockAppearance::class -> blockMapper.mapToButtonBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            VideoBlockAppearance::class -> blockMapper.mapToVideoBlockAppearance(appearanceMaps[0], appearanceMaps[1])

            // item
            HorizontalAItemAppearance::class -> itemMapper.mapToHorizontalAItemAppearance(appearanceMaps[0])
            // Each item type below reads only appearanceMaps[0], so any extra maps in the array
            // are ignored.
            HorizontalBItemAppearance::class -> itemMapper.mapToHorizontalBItemAppearance(appearanceMaps[0])
            HorizontalCItemAppearance::class -> itemMapper.mapToHorizontalCItemAppearance(appearanceMaps[0])
            VerticalAItemAppearance::class -> itemMapper.mapToVerticalAItemAppearance(appearanceMaps[0])
            VerticalBItemAppearance::class -> itemMapper.mapToVerticalBItemAppearance(appearanceMaps[0])
            VerticalCItemAppearance::class -> itemMapper.mapToVerticalCItemAppearance(appearanceMaps[0])
            VerticalDItemAppearance::class -> itemMapper.mapToVerticalDItemAppearance(appearanceMaps[0])
            VerticalEItemAppearance::class -> itemMapper.mapToVerticalEItemAppearance(appearanceMaps[0])
            ImageAItemAppearance::class -> itemMapper.mapToImageAItemAppearance(appearanceMaps[0])
            TextAItemAppearance::class -> itemMapper.mapToTextAItemAppearance(appearanceMaps[0])
            // Among item types, only the video item needs a second map, in the same order as the
            // video block above.
            VideoAItemAppearance::class -> itemMapper.mapToVideoAItemAppearance(appearanceMaps[0], appearanceMaps[1])
            CardAItemAppearance::class -> itemMapper.mapToCardAItemAppearance(appearanceMaps[0])
            CardBItemAppearance::class -> itemMapper.mapToCardBItemAppearance(appearanceMaps[0])
            CardCItemAppearance::class -> itemMapper.mapToCardCItemAppearance(appearanceMaps[0])
            // Point-card types sit with the items but are built by blockMapper, including this
            // block type, which takes two maps.
            PointCardBlockAppearance::class -> blockMapper.mapToPointCardBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            // The barcode and QR-code layouts are nested classes of PointCardItemAppearance. Each
            // is matched by its own KClass and built from the first map alone.
            PointCardItemAppearance.BarcodeLayout::class -> blockMapper.mapToPointCardBarcodeLayoutItemAppearance(appearanceMaps[0])
            PointCardItemAppearance.QRCodeLayout::class -> blockMapper.mapToPointCardQRCodeLayoutItemAppearance(appearanceMaps[0])

            else -> throw InvalidParameterException()
        } as T
    }
}
