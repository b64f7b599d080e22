/*
 * Registers the ViewBlueprintMapper for each layout entity class, from the main space and the
 * basic page down to groups and blocks, in one Dagger multibound map keyed through
 * ViewBlueprintMapperKey. Code that receives the map can choose a mapper by the class of the
 * entity it converts. The region comments only group the entries, and all thirteen land in the
 * same map. Item entities are bound in a separate map of ItemViewBlueprintMapper, so an item class
 * added here would not be found by code using that map.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper

/**
 * Mapper一覧
 */
@Module
interface ViewBlueprintMapperModule {
    // region mainSpace
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(MainSpace::class)
    fun bindMainSpaceMapper(mapper: MainSpaceMapper): ViewBlueprintMapper
    // endregion

    // region page
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(BasicPage::class)
    fun bindBasicPageBlueprintMapper(mapper: BasicPageBlueprintMapper): ViewBlueprintMapper
    // endregion

    // region group
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(WrapGroup::class)
    fun bindWrapGroupMapper(mapper: WrapGroupMapper): ViewBlueprintMapper

    /**
     * WrapGroup and VerticalGroup are distinct keys, so each group layout is converted by its own
     * mapper.
     */
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(VerticalGroup::class)
    fun bindVerticalGroupMapper(mapper: VerticalGroupMapper): ViewBlueprintMapper
    // endregion

    // region block
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(TitleBlock::class)
    fun bindTitleBlockMapper(mapper: TitleBlockMapper): ViewBlueprintMapper

    /**
     * Only this method ties HorizontalScrollBlock to HorizontalScrollBlockMapper, because the key
     * class and the parameter type are independent of each other.
     */
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(HorizontalScrollBlock::class)
    fun bindHorizontalScrollBlockMapper(mapper: HorizontalScrollBlockMapper): ViewBlueprintMapper

    /**
     * Dagger has to be able to build GridBlockMapper, with all of its own dependencies, or the
     * component fails to compile.
     */
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(GridBlock::class)
    fun bindGridBlockMapper(mapper: GridBlockMapper): ViewBlueprintMapper

    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(CarouselBlock::class)
    fun bindCarouselBlockMapper(mapper: CarouselBlockMapper): ViewBlueprintMapper

    /**
     * Binding PointCardBlock a second time in any module contributing to this map would fail the
     * build with a duplicate key error.
     */
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(PointCardBlock::class)
    fun bindPointCardBlockMapper(mapper: PointCardBlockMapper): ViewBlueprintMapper

    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(VideoBlock::class)
    fun bindVideoBlockMapper(mapper: VideoBlockMapper): ViewBlueprintMapper

    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(ButtonBlock::class)
    fun bindButtonBlockMapper(mapper: ButtonBlockMapper): ViewBlueprintMapper

    /**
     * TitleButtonBlock is its own key, separate from TitleBlock and ButtonBlock, so it does not
     * reuse either of their mappers.
     */
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(TitleButtonBlock::class)
    fun bindTitleButtonBlockMapper(mapper: TitleButtonBlockMapper): ViewBlueprintMapper

    /**
     * UnknownBlock gets an entry like any other block, so a lookup with UnknownBlock::class
     * returns UnknownBlockMapper.
     */
    @Binds
    @IntoMap
    @ViewBlueprintMapperKey(UnknownBlock::class)
    fun bindUnknownBlockMapper(mapper: UnknownBlockMapper): ViewBlueprintMapper
    // endregion
}
