/*
 * Registers one ItemViewBlueprintMapper per item entity class in a Dagger multibound map, so code
 * that receives the map can pick a mapper by the class of an item. Each @Binds method tells Dagger
 * to use the given mapper implementation as the map value. The key for that value is the class
 * named in ItemViewBlueprintMapperKey. The map holds fifteen entries, one for each item class
 * listed, including UnknownItem.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper

/**
 * Mapper一覧
 */
@Module
interface ItemViewBlueprintMapperModule {

    /**
     * Dagger must be able to construct ImageAItemMapper itself, for example through an injectable
     * constructor, or the component fails to compile. The same holds for every parameter type
     * below.
     */
    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(ImageAItem::class)
    fun bindImageAItemMapper(mapper: ImageAItemMapper): ItemViewBlueprintMapper

    /**
     * Keys are exact classes: the entry keyed by HorizontalAItem is found only with
     * HorizontalAItem::class, not with a superclass or subclass of it.
     */
    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(HorizontalAItem::class)
    fun bindHorizontalAItemMapper(mapper: HorizontalAItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(HorizontalBItem::class)
    fun bindHorizontalBItemMapper(mapper: HorizontalBItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(HorizontalCItem::class)
    fun bindHorizontalCItemMapper(mapper: HorizontalCItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(TextAItem::class)
    fun bindTextAItemMapper(mapper: TextAItemMapper): ItemViewBlueprintMapper

    /**
     * Adding an item type takes its entity class, a mapper implementing ItemViewBlueprintMapper,
     * and one more method shaped like this one.
     */
    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(VideoAItem::class)
    fun bindVideoAItemMapper(mapper: VideoAItemMapper): ItemViewBlueprintMapper

    /**
     * VerticalAItem through VerticalEItem each get a separate entry, so every variant resolves to
     * its own mapper rather than a shared one.
     */
    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(VerticalAItem::class)
    fun bindVerticalAItemMapper(mapper: VerticalAItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(VerticalBItem::class)
    fun bindVerticalBItemMapper(mapper: VerticalBItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(VerticalCItem::class)
    fun bindVerticalCItemMapper(mapper: VerticalCItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(VerticalDItem::class)
    fun bindVerticalDItemMapper(mapper: VerticalDItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(VerticalEItem::class)
    fun bindVerticalEItemMapper(mapper: VerticalEItemMapper): ItemViewBlueprintMapper

    /**
     * The map value type is ItemViewBlueprintMapper, so callers see each mapper only through that
     * interface. Members that exist only on CardAItemMapper are not reachable through the map.
     */
    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(CardAItem::class)
    fun bindCardAItemMapper(mapper: CardAItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(CardBItem::class)
    fun bindCardBItemMapper(mapper: CardBItemMapper): ItemViewBlueprintMapper

    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(CardCItem::class)
    fun bindCardCItemMapper(mapper: CardCItemMapper): ItemViewBlueprintMapper

    /**
     * UnknownItem is bound like any other item class, so a lookup with UnknownItem::class gets
     * UnknownItemMapper rather than no entry.
     */
    @Binds
    @IntoMap
    @ItemViewBlueprintMapperKey(UnknownItem::class)
    fun bindUnknownItemMapper(mapper: UnknownItemMapper): ItemViewBlueprintMapper
}
