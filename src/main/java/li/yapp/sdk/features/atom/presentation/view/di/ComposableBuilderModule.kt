/*
 * Registers one ComposableBuilder for each view blueprint class through Dagger map multibindings,
 * so the graph holds a single map from blueprint class to builder. Each abstract method takes a
 * concrete builder and returns it as the ComposableBuilder interface. @IntoMap adds that builder
 * under the key given by @ComposableBuilderKey, which is the blueprint class. Dagger generates the
 * implementation, so none of these methods is called by hand. The order of declarations has no
 * effect on the map, and only blueprint classes named in a key get an entry.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder

@Module
internal interface ComposableBuilderModule {
    @Binds
    @IntoMap
    @ComposableBuilderKey(ProgressViewBlueprint::class)
    fun bindProgressViewBuilder(builder: ProgressViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(ErrorViewBlueprint::class)
    fun bindErrorViewBuilder(builder: ErrorViewBuilder): ComposableBuilder
    /**
     * Space and page blueprints are keyed the same way as blocks and items. The map is flat, so
     * the nesting of space, page, block and item is not expressed here.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(MainSpaceViewBlueprint::class)
    fun bindMainSpaceViewBuilder(builder: MainSpaceViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(BasicPageViewBlueprint::class)
    fun bindBasicPageViewBuilder(builder: BasicPageViewBuilder): ComposableBuilder
    /**
     * From here through the horizontal scroll entry, each key is a blueprint from entity.block
     * paired with a builder from view.builder.block.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(ButtonBlockViewBlueprint::class)
    fun bindButtonViewBuilder(builder: ButtonBlockViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(PointCardBlockViewBlueprint::class)
    fun bindPointCardViewBuilder(builder: PointCardBlockViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(TitleBlockViewBlueprint::class)
    fun bindTitleBlockViewBuilder(builder: TitleBlockViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(TitleButtonBlockViewBlueprint::class)
    fun bindTitleButtonBlockViewBuilder(builder: TitleButtonBlockViewBuilder): ComposableBuilder
    /**
     * The annotation key decides which blueprint this builder serves; the method name plays no
     * part in the map.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(VideoPlayerBlockViewBlueprint::class)
    fun bindVideoPlayerViewBuilder(builder: VideoPlayerBlockViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(CarouselBlockViewBlueprint::class)
    fun bindCarouselViewBuilder(builder: CarouselBlockViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalScrollBlockViewBlueprint::class)
    fun bindHorizontalScrollViewBuilder(builder: HorizontalScrollBlockViewBuilder): ComposableBuilder
    /**
     * Item blueprints from entity.item map to builders whose names end in ComposeViewBuilder,
     * except EmptyItemViewBuilder. Entries are not grouped by letter or orientation, and their
     * order changes nothing.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalItemAViewBlueprint::class)
    fun bindHorizontalItemAViewBuilder(builder: HorizontalItemAComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalItemBViewBlueprint::class)
    fun bindHorizontalItemBViewBuilder(builder: HorizontalItemBComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(TextItemAViewBlueprint::class)
    fun bindTextItemAComposeViewBuilder(builder: TextItemAComposeViewBuilder): ComposableBuilder
    /**
     * Empty item blueprints need their own entry like any other item; without it, the map has no
     * builder for that class.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(EmptyItemViewBlueprint::class)
    fun bindEmptyItemViewBuilder(builder: EmptyItemViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(ImageItemAViewBlueprint::class)
    fun bindImageItemAViewBuilder(builder: ImageItemAComposeViewBuilder): ComposableBuilder
    /**
     * VideoItemAViewBlueprint is the key here. Renaming the method changes nothing at runtime, but
     * changing the key moves the builder to another blueprint.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(VideoItemAViewBlueprint::class)
    fun bindViewItemAViewBuilder(builder: VideoItemAComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalItemCViewBlueprint::class)
    fun bindHorizontalItemCViewBuilder(builder: HorizontalItemCComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemAViewBlueprint::class)
    fun bindVerticalItemAViewBuilder(builder: VerticalItemAComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemBViewBlueprint::class)
    fun bindVerticalItemBViewBuilder(builder: VerticalItemBComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(CardItemAViewBlueprint::class)
    fun bindCardItemAViewBuilder(builder: CardItemAComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemCViewBlueprint::class)
    fun bindVerticalItemCViewBuilder(builder: VerticalItemCComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(CardItemBViewBlueprint::class)
    fun bindCardItemBViewBuilder(builder: CardItemBComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemDViewBlueprint::class)
    fun bindVerticalItemDViewBuilder(builder: VerticalItemDComposeViewBuilder): ComposableBuilder
    @Binds
    @IntoMap
    @ComposableBuilderKey(CardItemCViewBlueprint::class)
    fun bindCardItemCViewBuilder(builder: CardItemCComposeViewBuilder): ComposableBuilder
    /**
     * Adding an item type means importing its blueprint and builder and adding another keyed
     * method in this form.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemEViewBlueprint::class)
    fun bindVerticalItemEViewBuilder(builder: VerticalItemEComposeViewBuilder): ComposableBuilder
}
