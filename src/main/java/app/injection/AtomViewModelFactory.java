package app.injection;

import app.builder.MapBuilder;
import app.collect.FrozenMap;
import app.collect.MapFactory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

/**
 * Builds the atom view model and its blueprint map, which picks a view builder provider for each
 * entity type.
 */
public final class AtomViewModelFactory implements AtomViewModel.Factory{
    public final ComponentProvider holder;
    
    public AtomViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public AtomViewModel create(String functionId) {
        // All of these come from the application component; only the function id comes from the
        // caller.
        BaseApplication application = this.holder.appComponent.provideBaseApplication();
        Router router = (Router) this.holder.appComponent.routerInstanceProvider.get();
        AnalyticsManager analyticsManager = ApplicationModule_ProvideAnalyticsManagerFactory
                .provideAnalyticsManager(this.holder.appComponent.applicationModule);
        FetchPageUseCase fetchPageUseCase = (FetchPageUseCase) this.holder.appComponent.lazyButtonProvider.get();
        // The blueprint providers and the location manager factory come from the scoped holder, so
        // the holder must be a ScopedProvider or this cast throws.
        ScopedProvider scopedProvider = (ScopedProvider) this.holder.holder;
        // Maps each atom entity type to its provider
        MapBuilder blueprintBuilder = MapFactory.newBuilder(13);
        ApplicationComponent component = scopedProvider.component;
        blueprintBuilder.put(BasicPage.class, component.basicPageProvider);
        blueprintBuilder.put(MainSpace.class, component.mainSpaceProvider);
        blueprintBuilder.put(WrapGroup.class, component.wrapGroupProvider);
        blueprintBuilder.put(VerticalGroup.class, component.verticalGroupProvider);
        blueprintBuilder.put(UnknownBlock.class, component.unknownBlockProvider);
        blueprintBuilder.put(TitleBlock.class, component.titleBlockProvider);
        blueprintBuilder.put(TitleButtonBlock.class, component.titleButtonBlockProvider);
        blueprintBuilder.put(ButtonBlock.class, component.buttonBlockProvider);
        blueprintBuilder.put(GridBlock.class, component.gridBlockProvider);
        blueprintBuilder.put(HorizontalScrollBlock.class, component.horizontalScrollBlockProvider);
        blueprintBuilder.put(CarouselBlock.class, component.carouselBlockProvider);
        blueprintBuilder.put(PointCardBlock.class, component.pointCardBlockProvider);
        blueprintBuilder.put(VideoBlock.class, component.videoBlockProvider);
        // The map is frozen after the build, so the entity types cannot change once the view model
        // holds it.
        FrozenMap blueprints = blueprintBuilder.build();
        LocationManager.Factory locationManagerFactory =
                (LocationManager.Factory) scopedProvider.locationManagerFactoryProvider.get();
        return new AtomViewModel(
                functionId,
                application,
                router,
                analyticsManager,
                fetchPageUseCase,
                blueprints,
                locationManagerFactory
        );
    }
}
