/*
 * Acts as one Dagger Factory that yields one of thirty-one bindings, chosen by a fixed index. It
 * draws dependencies either from the application component or from the fragment-level component.
 * Case 0 delegates to the fragment module's permission manager factory, and every other case
 * constructs a new object on each get. The page, space, horizontal scroll and carousel builders
 * take blueprint builders from the fragment component. The photo frame cases run from use case to
 * repository to remote data source through the fragment component's providers.
 */
package app.injection;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.model.api.YLService;

public final class IndexedProvider implements dagger.internal.Factory {
    /**
     * Application-wide component; supplies the ExoPlayer pool and YLService.
     */
    public final ApplicationComponent component;
    /**
     * Fragment-level component; supplies the permission manager inputs, the blueprint builders and
     * the photo frame providers.
     */
    public final FragmentComponentImpl module;
    /**
     * Selects the binding get returns. It must be 0 to 30; any other value makes every get throw.
     */
    public final int index;

    public IndexedProvider(ApplicationComponent component, FragmentComponentImpl module, int index) {
        this.component = component;
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return FragmentModule_PermissionManagerFactory.permissionManager(
                        this.module.fragmentModule, this.module.dependencyHolder
                );
            case 1:
                return new ProgressViewBuilder();
            case 2:
                return new ErrorViewBuilder();
            case 3:
                // Blueprint builders are requested from the fragment component on each get, both
                // here and in cases 4, 8 and 9.
                return new BasicPageViewBuilder(
                        this.module.createBlueprintBuilders()
                );
            case 4:
                return new MainSpaceViewBuilder(
                        this.module.createBlueprintBuilders()
                );
            case 5:
                return new TitleBlockViewBuilder();
            case 6:
                return new TitleButtonBlockViewBuilder();
            case 7:
                return new ButtonBlockViewBuilder();
            case 8:
                return new HorizontalScrollBlockViewBuilder(
                        this.module.createBlueprintBuilders()
                );
            case 9:
                return new CarouselBlockViewBuilder(
                        this.module.createBlueprintBuilders()
                );
            case 10:
                return new PointCardBlockViewBuilder();
            case 11:
                // Both this case and case 23 take their player pool from the same application
                // provider.
                return new VideoPlayerBlockViewBuilder(
                        (ExoPlayerInstancePool) this.component.exoPlayerInstancePoolProvider.get()
                );
            case 12:
                return new EmptyItemViewBuilder();
            case 13:
                return new HorizontalItemAComposeViewBuilder();
            case 14:
                return new HorizontalItemBComposeViewBuilder();
            case 15:
                return new HorizontalItemCComposeViewBuilder();
            case 16:
                return new VerticalItemAComposeViewBuilder();
            case 17:
                return new VerticalItemBComposeViewBuilder();
            case 18:
                return new VerticalItemCComposeViewBuilder();
            case 19:
                return new VerticalItemDComposeViewBuilder();
            case 20:
                return new VerticalItemEComposeViewBuilder();
            case 21:
                return new ImageItemAComposeViewBuilder();
            case 22:
                return new TextItemAComposeViewBuilder();
            case 23:
                return new VideoItemAComposeViewBuilder(
                        (ExoPlayerInstancePool) this.component.exoPlayerInstancePoolProvider.get()
                );
            case 24:
                return new CardItemAComposeViewBuilder();
            case 25:
                return new CardItemBComposeViewBuilder();
            case 26:
                return new CardItemCComposeViewBuilder();
            case 27:
                // Cases 27 to 29 form a chain. The use case asks the fragment component for its
                // repository, which in turn asks for the remote data source, which takes YLService
                // from the application component.
                return new YLPhotoFrameUseCase(
                        (YLPhotoFrameRepository) this.module.photoFrameRepositoryProvider.get()
                );
            case 28:
                return new YLPhotoFrameRepository(
                        (YLPhotoFrameRemoteDataSource) this.module.photoFrameRemoteDataSourceProvider.get()
                );
            case 29:
                return new YLPhotoFrameRemoteDataSource(
                        (YLService) this.component.yLServiceProvider.get()
                );
            case 30:
                // Passes this provider itself, so the shop view model factory can reach component
                // and module through this object's public fields.
                return new ShopViewModelFactory(this);
            default:
                // Any index outside 0 to 30 is a wiring error; an index of 31, for example, throws
                // an AssertionError that carries 31.
                throw new AssertionError(index);
        }
    }
}
