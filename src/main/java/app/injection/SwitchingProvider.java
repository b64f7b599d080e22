/*
 * Builds one of the application's dependencies on each get() call, choosing what to build from an
 * integer id fixed when the provider is created. get() first divides the id by 100 to pick a band,
 * then matches the exact id inside that band. Each matching branch either calls new on a class or
 * calls a static factory method with a module held by the component. Inputs come from
 * componentImpl: its module fields, static ApplicationComponent helpers and its provider fields,
 * whose get() calls can set off further construction down a chain such as use case, repository,
 * data source, service. Any id outside 0 to 193 ends in an AssertionError.
 */
package app.injection;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLGeoFenceManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideValviLiaSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource;
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;
import li.yapp.sdk.features.telretor.YLBioRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;
import li.yapp.sdk.features.healthcare.data.ApiDataSource;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

/**
 * Creates the binding selected by {@code id}; ids are grouped by hundreds.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Component that every branch reads for modules, helper methods and provider fields. Nothing
     * on it is touched until get() runs, so each provider field a branch reads must already be
     * assigned by then; a field still null at that moment makes its get() call throw a
     * NullPointerException.
     */
    public final ApplicationComponent componentImpl;
    /**
     * Chooses the branch. Because it is final, every get() on this instance takes the same branch;
     * for example, an instance with id 57 builds a new YLBioRepository on each call. Branches
     * exist for 0 to 193.
     */
    public final int id;

    /**
     * Only stores the two values and calls nothing on the component, so a provider can be created
     * before the fields it will later read have been assigned.
     */
    public SwitchingProvider(ApplicationComponent componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
    }

    /**
     * Nothing is cached in this class: each call runs the chosen branch again, so repeated calls
     * build again unless the called factory, or whatever wraps this provider, keeps an instance.
     * The result is typed Object, so callers cast it to the binding's type. An exception thrown
     * while building any dependency passes straight out of this method.
     */
    @Override
    public final Object get() {
        // Integer division picks the band: id 57 gives 0, id 142 gives 1, id 250 gives 2. Java
        // division truncates toward zero, so ids -1 to -99 also give 0, while id -150 gives -1 and
        // goes to the default label.
        switch (id/100) {
            // Case 0 has no body, so band 0 drops into the default block below, together with
            // every band other than 1, such as 2 for id 250 or -1 for id -150. That block's inner
            // switch lists only 0 to 99, so those other bands end in its AssertionError.
            case 0: // fall-through

            // Java allows a default label before another case; case 1 below is still matched
            // directly whenever id/100 is 1. Every path in this block returns or throws, so
            // control never runs on into case 1.
            default: {
                // Matches the exact id; reached by ids 0 to 99 and by any id whose band is not 1.
                switch (id) {
                    case 0: {
                        // Reads only the coroutine module held by the component and no provider
                        // field, so this branch starts no further construction.
                        return CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(componentImpl.coroutineModule);
                    }

                    case 1: {
                        // The only branch that passes this provider itself. The worker factory
                        // therefore holds an object whose id stays 1 and whose public
                        // componentImpl field is the same component this provider reads.
                        return (new DataHubWorkerFactory(this));
                    }

                    case 2: {
                        // Arguments are evaluated left to right, so the Application and the tab
                        // bar and launch-info repositories are obtained first. The OkHttp client
                        // is wrapped in DoubleCheck.lazy instead of being fetched with get(),
                        // because the client's own branch below calls
                        // activationManagerProvider.get(); fetching eagerly here would make the
                        // two constructions request each other. The Lazy delays the client's get()
                        // until the manager first asks for it and then returns that same result on
                        // later uses.
                        return (new ActivationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule), componentImpl.tabBarSettingsRepositoryProvider.get(), componentImpl.appLaunchInfoRepositoryProvider.get(), ApplicationComponent.provideYLDefaultManager(componentImpl), DoubleCheck.lazy(componentImpl.okHttpClientProvider), componentImpl.billingManager()));
                    }

                    case 3: {
                        // Receives yLServiceProvider itself rather than its get() result, so no
                        // service is built while this repository is constructed and the repository
                        // can resolve it later. The application scope and default dispatcher, by
                        // contrast, are resolved right away.
                        return (new TabBarSettingsRepository(componentImpl.yLServiceProvider, componentImpl.applicationCoroutineScopeProvider.get(), componentImpl.defaultDispatcherProvider.get()));
                    }

                    case 4: {
                        // Built from the network module and the Application; no provider field is
                        // read, so this branch triggers no other binding.
                        return (NetworkModule_ServiceFactory.service(componentImpl.networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 5: {
                        return (CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(componentImpl.coroutineModule));
                    }

                    case 6: {
                        // Its only input is the tab bar settings repository, so building it
                        // resolves that repository first. WelcomeSettingsRepository at id 98 takes
                        // the same single input, and the repositories at ids 12, 53 and 112 pair
                        // it with the application coroutine scope.
                        return (new AppLaunchInfoRepository(componentImpl.tabBarSettingsRepositoryProvider.get()));
                    }

                    case 7: {
                        // Arguments are evaluated left to right: Context, then the ad ID manager,
                        // then the activation manager, all before the factory runs. Getting the
                        // activation manager can construct an ActivationManager, whose branch
                        // above takes the client only as a Lazy, so that request does not loop
                        // back into this branch.
                        return (OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(componentImpl.okHttpClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.ylAdIdManagerProvider.get(), componentImpl.activationManagerProvider.get()));
                    }

                    case 8: {
                        // Has no constructor arguments, so this branch and the other argument-free
                        // ones (ids 15, 35, 42, 51, 69, 70 and 75) end a dependency chain without
                        // touching the component.
                        return (new YLAdIDManager());
                    }

                    case 9: {
                        // Each DAO branch (ids 9, 23, 26, 29, 32 and 167) passes the object from
                        // roomDatabaseConfigurationProvider to a RoomModule factory method, so all
                        // of them read from whatever that single provider field supplies.
                        return (RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(componentImpl.roomModule, componentImpl.roomDatabaseConfigurationProvider.get()));
                    }

                    case 10: {
                        // Reads only the application module and Context; no provider field is
                        // consulted, so this branch starts no chain.
                        return (ApplicationModule_ProvideRoomFactory.provideRoom(componentImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 11: {
                        return (ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(componentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 12: {
                        // Same inputs, in the same order, as DeeplinkAllowListRepository at id 53
                        // and NavigationSettingsRepository at id 112: the tab bar settings
                        // repository, then the application coroutine scope.
                        return (new ApplicationDesignSettingsRepository(componentImpl.tabBarSettingsRepositoryProvider.get(), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 13: {
                        // Receives its repository already built through a provider field; compare
                        // id 55, where the use case's repository is created inline instead.
                        return (new GetApplicationDesignSettingsUseCase(componentImpl.applicationDesignSettingsRepositoryProvider.get()));
                    }

                    case 14: {
                        // The runtime checker is made by a static factory from the module and
                        // Context each time this branch runs, while the service, the Firebase
                        // wrapper and the activation manager come through provider fields.
                        // Building this use case can therefore also pull in the activation manager
                        // and everything it needs.
                        return (new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(componentImpl.runtimeConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), componentImpl.yLServiceProvider.get(), componentImpl.firebaseProvider.get(), componentImpl.activationManagerProvider.get()));
                    }

                    case 15: {
                        return (new YLFirebase());
                    }

                    case 16: {
                        // The review use case comes from a static ApplicationComponent helper that
                        // takes the component, not from a provider field.
                        return (new ReviewDialogManager(ApplicationComponent.provideReviewUseCase(componentImpl)));
                    }

                    case 17: {
                        return (new ReviewDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 18: {
                        // Gson is made by the module's factory method each time this branch runs,
                        // while the analytics DAO comes through yappliAnalyticsDataDaoProvider.
                        // Arguments follow the constructor order: Context, Gson, the
                        // provideYLDefaultManager result, then the DAO.
                        return (new YappliDataHubProxy(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), ApplicationModule_ProvideGsonFactory.provideGson(componentImpl.applicationModule), ApplicationComponent.provideYLDefaultManager(componentImpl), componentImpl.yappliAnalyticsDataDaoProvider.get()));
                    }

                    case 19: {
                        // Fetches the OkHttp client at once with get(), unlike ActivationManager
                        // at id 2, which takes it only as a Lazy.
                        return (ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(componentImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.okHttpClientProvider.get()));
                    }

                    case 20: {
                        // Collects four history repositories through provider fields, plus the web
                        // form auto-complete repository from a static ApplicationComponent helper.
                        // Resolving the four in order can build each one's local data source and
                        // DAO beneath it, following the chains at ids 21 to 32.
                        return (new YLBoomerangAppSettings(componentImpl.valviLiaFreeWordSearchRepositoryProvider.get(), componentImpl.prSearchHistoryRepositoryProvider.get(), componentImpl.barcodeReaderHistoryRepositoryProvider.get(), componentImpl.searchBarHistoryRepositoryProvider.get(), ApplicationComponent.provideWebFormAutoCompleteRepository(componentImpl)));
                    }

                    case 21: {
                        // Head of a three-step chain: this repository takes a local data source,
                        // the data source at id 22 takes a DAO, and the DAO at id 23 comes from
                        // the Room database object. The same layout repeats for the news (24 to
                        // 26), barcode (27 to 29) and search bar (30 to 32) histories.
                        return (new YLValviLiaFreeWordSearchRepository(componentImpl.valviLiaFreeWordSearchLocalDataSourceProvider.get()));
                    }

                    case 22: {
                        return (new ValviLiaFreeWordSearchLocalDataSource(componentImpl.valviLiaSearchHistoryDaoProvider.get()));
                    }

                    case 23: {
                        return (RoomModule_ProvideValviLiaSearchHistoryDaoFactory.provideValviLiaSearchHistoryDao(componentImpl.roomModule, componentImpl.roomDatabaseConfigurationProvider.get()));
                    }

                    case 24: {
                        return (new YLPrSearchHistoryRepository(componentImpl.prSearchHistoryLocalDataSourceProvider.get()));
                    }

                    case 25: {
                        return (new YLPrSearchHistoryLocalDataSource(componentImpl.newsSearchHistoryDaoProvider.get()));
                    }

                    case 26: {
                        return (RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(componentImpl.roomModule, componentImpl.roomDatabaseConfigurationProvider.get()));
                    }

                    case 27: {
                        return (new YLBarcodeReaderHistoryRepository(componentImpl.barcodeReaderHistoryLocalDataSourceProvider.get()));
                    }

                    case 28: {
                        return (new YLBarcodeReaderHistoryLocalDataSource(componentImpl.barcodeReaderHistoryDaoProvider.get()));
                    }

                    case 29: {
                        return (RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(componentImpl.roomModule, componentImpl.roomDatabaseConfigurationProvider.get()));
                    }

                    case 30: {
                        return (new SearchBarHistoryRepository(componentImpl.searchBarHistoryLocalDataSourceProvider.get()));
                    }

                    case 31: {
                        return (new SearchBarHistoryLocalDataSource(componentImpl.searchBarHistoryDaoProvider.get()));
                    }

                    case 32: {
                        return (RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(componentImpl.roomModule, componentImpl.roomDatabaseConfigurationProvider.get()));
                    }

                    case 33: {
                        // Context is passed directly, while the serializer comes through
                        // webFormSerializerProvider and is resolved before the constructor runs.
                        return (new WebFormAutoCompleteDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.webFormSerializerProvider.get()));
                    }

                    case 34: {
                        return (new WebFormAutoCompleteSerializer(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 35: {
                        return (new AnywhereActivityResultLauncher());
                    }

                    case 36: {
                        return (new NewRelicSupport(ApplicationComponent.provideYLDefaultManager(componentImpl)));
                    }

                    case 37: {
                        // Combines two repositories. The notification repository alone needs four
                        // inputs (see id 38), so one request here can set off a wide chain of
                        // construction.
                        return (new NotificationHistoryUseCase(componentImpl.notificationRepositoryProvider.get(), componentImpl.geoPushHistoryRepositoryProvider.get()));
                    }

                    case 38: {
                        // Takes Context plus three provider results. The geo push history source
                        // here is read from geoPushHistoryLocalProvider, the same field
                        // GeoPushHistoryRepository reads at id 43; whether both receive one shared
                        // instance depends on how that field is set up on the component.
                        return (new NotificationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.notificationRemoteDataSourceProvider.get(), componentImpl.geoPushHistoryLocalProvider.get(), componentImpl.geoFenceManagerProvider.get()));
                    }

                    case 39: {
                        return (new NotificationRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 40: {
                        // Pairs the Application with the result of ioDispatcherProvider;
                        // ReadNotificationLocalDataSource at id 46 reads the same dispatcher
                        // field.
                        return (new GeoPushHistoryLocalDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule), componentImpl.ioDispatcherProvider.get()));
                    }

                    case 41: {
                        return (CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(componentImpl.coroutineModule));
                    }

                    case 42: {
                        return (new YLGeoFenceManager());
                    }

                    case 43: {
                        return (new GeoPushHistoryRepository(componentImpl.geoPushHistoryLocalProvider.get()));
                    }

                    case 44: {
                        // Head of the read-notification chain: this use case takes the repository
                        // at id 45, which takes the local data source at id 46, which needs the
                        // provideYLDefaultManager result and the IO dispatcher.
                        return (new ReadNotificationUseCase(componentImpl.readNotificationRepositoryProvider.get()));
                    }

                    case 45: {
                        return (new ReadNotificationRepository(componentImpl.readNotificationLocalDataSourceProvider.get()));
                    }

                    case 46: {
                        return (new ReadNotificationLocalDataSource(ApplicationComponent.provideYLDefaultManager(componentImpl), componentImpl.ioDispatcherProvider.get()));
                    }

                    case 47: {
                        return (new YLFavoriteRepository(componentImpl.favoriteRemoteDataSourceProvider.get()));
                    }

                    case 48: {
                        // Gson is made by the module's factory method each time this branch runs,
                        // rather than fetched through a provider field.
                        return (new YLFavoriteRemoteDataSource(componentImpl.yLServiceProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(componentImpl.applicationModule)));
                    }

                    case 49: {
                        // Resources and the provideYLDefaultManager result both come from static
                        // ApplicationComponent helpers that take the component as an argument.
                        return (new FirebaseAnalyticsProxy(ApplicationComponent.provideResources(componentImpl), ApplicationComponent.provideYLDefaultManager(componentImpl)));
                    }

                    case 50: {
                        return (new Router(ApplicationModule_ProvideGsonFactory.provideGson(componentImpl.applicationModule), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 51: {
                        return (new BillingClientSecurity());
                    }

                    case 52: {
                        // The repository is resolved first, then Context, matching the
                        // constructor's order. The allow-list repository it needs takes the tab
                        // bar settings repository and the application scope.
                        return (new AllowDeeplinkUseCase(componentImpl.deeplinkAllowListRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 53: {
                        return (new DeeplinkAllowListRepository(componentImpl.tabBarSettingsRepositoryProvider.get(), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 54: {
                        return (new VideoDetailScreenLauncher(componentImpl.videoDetailContentUseCaseProvider.get()));
                    }

                    case 55: {
                        // The repository and its remote data source are created inline with new,
                        // so each VideoDetailContentUseCase built here gets its own pair; only the
                        // service comes through a provider field.
                        return (new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource(componentImpl.yLServiceProvider.get()))));
                    }

                    case 56: {
                        // Head of a chain: this use case takes the repository at id 57, which
                        // takes the remote data source at id 58, which takes the service.
                        return (new TelreTorPopupUseCase(componentImpl.bioRepositoryProvider.get()));
                    }

                    case 57: {
                        return (new YLBioRepository(componentImpl.bioRemoteDataSourceProvider.get()));
                    }

                    case 58: {
                        return (new YLBioRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 59: {
                        return (new NotificationChannelBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 60: {
                        // Needs two use cases. The FirebaseCloudMessagingUseCase branch at id 14
                        // in turn asks for the service, the Firebase wrapper and the activation
                        // manager, so this checker can reach far down the graph.
                        return (new NotificationPermissionChecker(componentImpl.geoPushSettingsUseCaseProvider.get(), componentImpl.firebaseCloudMessagingUseCaseProvider.get()));
                    }

                    case 61: {
                        // Reads notificationRepositoryProvider, as do NotificationHistoryUseCase
                        // at id 37 and NotificationHistoryScreenLayoutUseCase at id 71.
                        return (new GeoPushSettingsUseCase(componentImpl.notificationRepositoryProvider.get()));
                    }

                    case 62: {
                        // The service is passed directly and is also a constructor argument of the
                        // remote data source at id 63, so building this repository calls
                        // yLServiceProvider.get() more than once.
                        return (new YLAuthRepository(componentImpl.authRemoteDataSourceProvider.get(), componentImpl.authJSONMapperProvider.get(), componentImpl.yLServiceProvider.get()));
                    }

                    case 63: {
                        return (new YLAuthRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 64: {
                        return (new AuthJSONMapper(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 65: {
                        return (new ExoPlayerInstancePool(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 66: {
                        return (new CatalogUseCase(componentImpl.catalogRepositoryProvider.get()));
                    }

                    case 67: {
                        // Pairs a remote data source with a mapper; CheckinRepository at id 73 has
                        // the same layout, and both mappers (ids 69 and 75) take no arguments.
                        return (new CatalogRepository(componentImpl.catalogRemoteDataSourceProvider.get(), componentImpl.catalogMapperProvider.get()));
                    }

                    case 68: {
                        return (new CatalogRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 69: {
                        return (new CatalogMapper());
                    }

                    case 70: {
                        return (new TextAppearanceMapper());
                    }

                    case 71: {
                        return (new NotificationHistoryScreenLayoutUseCase(componentImpl.notificationRepositoryProvider.get()));
                    }

                    case 72: {
                        return (new CheckinUseCase(componentImpl.checkinRepositoryProvider.get()));
                    }

                    case 73: {
                        return (new CheckinRepository(componentImpl.checkinRemoteDataSourceProvider.get(), componentImpl.checkinMapperProvider.get()));
                    }

                    case 74: {
                        return (new CheckinRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 75: {
                        return (new CheckinMapper());
                    }

                    case 76: {
                        return (new SKUUtil(ApplicationComponent.provideYLDefaultManager(componentImpl)));
                    }

                    case 77: {
                        return (new FavoriteUseCase(componentImpl.yLFavoriteRepositoryProvider.get()));
                    }

                    case 78: {
                        // Each of the three validators here (ids 78 to 80) takes only the
                        // Application.
                        return (new InputTextComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 79: {
                        return (new InputSelectComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 80: {
                        return (new InputDateComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 81: {
                        // Takes the Application and eight parameter mappers, in the order text,
                        // image, input text, bottom sheet, bottom sheet shop, date, address, name.
                        // The bottom sheet shop, address and name mappers (ids 86, 88, 89) also
                        // request the bottom sheet or input text mapper themselves, so those
                        // provider fields are read more than once during one build; whether they
                        // hand back one instance depends on how the fields are set up.
                        return (new FromLayoutInfoMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule), componentImpl.textParamsMapperProvider.get(), componentImpl.imageParamsMapperProvider.get(), componentImpl.inputTextParamsMapperProvider.get(), componentImpl.bottomSheetParamsMapperProvider.get(), componentImpl.bottomSheetShopParamsMapperProvider.get(), componentImpl.dateParamsMapperProvider.get(), componentImpl.addressParamsMapperProvider.get(), componentImpl.nameParamsMapperProvider.get()));
                    }

                    case 82: {
                        return (new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 83: {
                        return (new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 84: {
                        return (new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 85: {
                        return (new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 86: {
                        // Builds on the plain bottom sheet mapper, fetched through its provider
                        // field before the constructor runs.
                        return (new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule), componentImpl.bottomSheetParamsMapperProvider.get()));
                    }

                    case 87: {
                        return (new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule)));
                    }

                    case 88: {
                        // Reuses both the input text and the bottom sheet mappers;
                        // NameParamsMapper at id 89 reuses only the input text mapper.
                        return (new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule), componentImpl.inputTextParamsMapperProvider.get(), componentImpl.bottomSheetParamsMapperProvider.get()));
                    }

                    case 89: {
                        return (new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule), componentImpl.inputTextParamsMapperProvider.get()));
                    }

                    case 90: {
                        // Context is requested twice, once for the location client factory and
                        // once for the settings client factory, and both clients are made each
                        // time this branch runs.
                        return (new LocationRepository(ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(componentImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(componentImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule))));
                    }

                    case 91: {
                        // Head of a chain: this use case takes BookPdfJsReaderRepository (id 92),
                        // which takes the preview remote data source (id 93). BookReaderRepository
                        // at id 163 reads the same preview data source field.
                        return (new PdfJsReaderUseCase(componentImpl.bookPdfJsReaderRepositoryProvider.get()));
                    }

                    case 92: {
                        return (new BookPdfJsReaderRepository(componentImpl.bookPreviewRemoteDataSourceProvider.get()));
                    }

                    case 93: {
                        return (new BookPreviewRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 94: {
                        return (new ScrollMenuRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 95: {
                        return (new ScrollMenuDataMapper(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 96: {
                        // PermissionRepository is created inline around the permission data store,
                        // so each WelcomeUseCase gets its own repository while the data store
                        // comes through a provider field. provideBaseApplication() is an instance
                        // method on the component, unlike the static ApplicationComponent helpers
                        // used alongside it.
                        return (new WelcomeUseCase(componentImpl.provideBaseApplication(), ApplicationComponent.provideYLDefaultManager(componentImpl), new PermissionRepository(componentImpl.permissionDataStoreDataSourceProvider.get()), componentImpl.welcomeSettingsRepositoryProvider.get()));
                    }

                    case 97: {
                        return (new PermissionDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 98: {
                        return (new WelcomeSettingsRepository(componentImpl.tabBarSettingsRepositoryProvider.get()));
                    }

                    case 99: {
                        // Reads barcodeReaderHistoryRepositoryProvider, the same field
                        // YLBoomerangAppSettings reads at id 20.
                        return (new YLBarcodeReaderHistoryUseCase(componentImpl.barcodeReaderHistoryRepositoryProvider.get()));
                    }

                    default: {
                        // Reached by ids with no branch above: negative ids, and through the outer
                        // default, ids of 200 or more. AssertionError(int) turns the id into its
                        // message, so id 250 fails with message 250.
                        throw new AssertionError(id);
                    }
                }
            }

            case 1: {
                // Band 1 covers ids 100 to 199; branches exist only for 100 to 193.
                switch (id) {
                    case 100: {
                        // Head of a chain: this use case takes YLBookRepository (id 101), which
                        // takes BookRemoteDataSource (id 102), which takes the service.
                        return (new YLBookUseCase(componentImpl.bookRepositoryProvider.get()));
                    }

                    case 101: {
                        return (new YLBookRepository(componentImpl.bookRemoteDataSourceProvider.get()));
                    }

                    case 102: {
                        return (new BookRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 103: {
                        return (new YLCouponManager(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 104: {
                        // Takes the service and two mappers. SearchItemMapper alone needs
                        // Resources and six appearance mappers, so this request can build most of
                        // the appearance mappers below.
                        return (new YLValviLiaSearchRepository(componentImpl.yLServiceProvider.get(), componentImpl.searchItemMapperProvider.get(), componentImpl.childQueryParamsMapperProvider.get()));
                    }

                    case 105: {
                        // Resources come from a static ApplicationComponent helper. The container
                        // and text appearance mappers are also inputs of
                        // PriceTextBoxAppearanceMapper at id 108, so building this can read those
                        // provider fields twice.
                        return (new SearchItemMapper(ApplicationComponent.provideResources(componentImpl), componentImpl.containerAppearanceMapperProvider.get(), componentImpl.iconImageAppearanceMapperProvider.get(), componentImpl.priceTextBoxAppearanceMapperProvider.get(), componentImpl.listBorderAppearanceMapperProvider.get(), componentImpl.radioButtonAppearanceMapperProvider.get(), componentImpl.textAppearanceMapperProvider.get()));
                    }

                    case 106: {
                        return (new ContainerAppearanceMapper());
                    }

                    case 107: {
                        return (new IconImageAppearanceMapper());
                    }

                    case 108: {
                        return (new PriceTextBoxAppearanceMapper(componentImpl.containerAppearanceMapperProvider.get(), componentImpl.textAppearanceMapperProvider.get()));
                    }

                    case 109: {
                        return (new ListBorderAppearanceMapper());
                    }

                    case 110: {
                        return (new RadioButtonAppearanceMapper());
                    }

                    case 111: {
                        return (new ChildQueryParamsMapper());
                    }

                    case 112: {
                        return (new NavigationSettingsRepository(componentImpl.tabBarSettingsRepositoryProvider.get(), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 113: {
                        // Combines the read-notification use case (chain from id 44) with the
                        // notification history use case (id 37), so both chains are resolved
                        // before this constructor runs.
                        return (new StartupNotificationUseCase(componentImpl.readNotificationUseCaseProvider.get(), componentImpl.notificationHistoryUseCaseProvider.get()));
                    }

                    case 114: {
                        // The history repository read here comes from
                        // prSearchHistoryRepositoryProvider, the same field YLBoomerangAppSettings
                        // reads at id 20.
                        return (new YLPrSearchUseCase(componentImpl.provideBaseApplication(), componentImpl.prSearchRepositoryProvider.get(), componentImpl.prSearchHistoryRepositoryProvider.get()));
                    }

                    case 115: {
                        return (new YLPrSearchRepository(componentImpl.yLServiceProvider.get()));
                    }

                    case 116: {
                        // Head of the page-fetching chain: the repository at id 117 takes two
                        // remote data sources and LayoutMapper (120), which takes BlockMapper
                        // (121), which takes eight block mappers, several of which need ItemMapper
                        // (123).
                        return (new FetchPageUseCase(componentImpl.atomPageRepositoryProvider.get()));
                    }

                    case 117: {
                        return (new AtomPageRepository(componentImpl.atomLayoutRemoteDataSourceProvider.get(), componentImpl.atomPropertyRemoteDataSourceProvider.get(), componentImpl.layoutMapperProvider.get()));
                    }

                    case 118: {
                        return (new AtomLayoutRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 119: {
                        return (new AtomPropertyRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 120: {
                        // createAppearanceMapper is a static helper called once here and once more
                        // in each data-layer block mapper branch (ids 122 and 125 to 131), and
                        // also in ItemMapper at id 123; each call is a separate invocation.
                        return (new LayoutMapper(ApplicationComponent.createAppearanceMapper(componentImpl), componentImpl.blockMapperProvider.get()));
                    }

                    case 121: {
                        // Resolving this fetches all eight block mappers, in the order grid,
                        // horizontal scroll, carousel, title, title button, button, point card,
                        // video; the first three also read itemMapperProvider.
                        return (new BlockMapper(componentImpl.gridBlockMapperProvider.get(), componentImpl.horizontalScrollBlockMapperProvider.get(), componentImpl.carouselBlockMapperProvider.get(), componentImpl.titleBlockMapperProvider.get(), componentImpl.titleButtonBlockMapperProvider.get(), componentImpl.buttonBlockMapperProvider.get(), componentImpl.pointCardBlockMapperProvider.get(), componentImpl.videoBlockMapperProvider.get()));
                    }

                    case 122: {
                        return (new GridBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl), componentImpl.itemMapperProvider.get()));
                    }

                    case 123: {
                        // AccessoryMapper and ActionMapper are created inline, so each ItemMapper
                        // has its own pair, while the atom data source comes through a provider
                        // field that PointCardBlockMapper at id 130 also reads.
                        return (new ItemMapper(ApplicationComponent.createAppearanceMapper(componentImpl), new AccessoryMapper(), new ActionMapper(), componentImpl.atomDataRemoteDataSourceProvider.get()));
                    }

                    case 124: {
                        return (new AtomDataRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 125: {
                        return (new HorizontalScrollBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl), componentImpl.itemMapperProvider.get()));
                    }

                    case 126: {
                        return (new CarouselBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl), componentImpl.itemMapperProvider.get()));
                    }

                    case 127: {
                        return (new TitleBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl)));
                    }

                    case 128: {
                        return (new TitleButtonBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl), new ActionMapper()));
                    }

                    case 129: {
                        return (new ButtonBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl), new ActionMapper()));
                    }

                    case 130: {
                        // Takes five inputs: Gson and the cookie manager from module factories,
                        // the appearance mapper from its helper, an inline ActionMapper and the
                        // atom data source through its provider field.
                        return (new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(componentImpl.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(componentImpl.applicationModule), ApplicationComponent.createAppearanceMapper(componentImpl), new ActionMapper(), componentImpl.atomDataRemoteDataSourceProvider.get()));
                    }

                    case 131: {
                        return (new VideoBlockMapper(ApplicationComponent.createAppearanceMapper(componentImpl)));
                    }

                    case 132: {
                        // createItemViewModelMap is a static helper called separately for the
                        // page, space and group mappers at ids 132 to 135, each receiving the
                        // result of its own call.
                        return (new BasicPageBlueprintMapper(ApplicationComponent.createItemViewModelMap(componentImpl)));
                    }

                    case 133: {
                        return (new MainSpaceMapper(ApplicationComponent.createItemViewModelMap(componentImpl)));
                    }

                    case 134: {
                        return (new WrapGroupMapper(ApplicationComponent.createItemViewModelMap(componentImpl)));
                    }

                    case 135: {
                        return (new VerticalGroupMapper(ApplicationComponent.createItemViewModelMap(componentImpl)));
                    }

                    case 136: {
                        return (new UnknownBlockMapper(ApplicationComponent.provideResources(componentImpl)));
                    }

                    case 137: {
                        // Fully qualified because the simple names TitleBlockMapper,
                        // TitleButtonBlockMapper, ButtonBlockMapper, GridBlockMapper,
                        // HorizontalScrollBlockMapper, CarouselBlockMapper, PointCardBlockMapper
                        // and VideoBlockMapper are already imported from the data-layer mapper
                        // package; ids 137 to 140 and 156 to 159 build the presentation-layer
                        // classes of the same names.
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper());
                    }

                    case 138: {
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper());
                    }

                    case 139: {
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper());
                    }

                    case 140: {
                        // The presentation-layer grid, horizontal scroll (156) and carousel (157)
                        // mappers take the same three inputs: a mapper from
                        // createLayoutAppearanceMapper, Resources and the application coroutine
                        // scope.
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(componentImpl), ApplicationComponent.provideResources(componentImpl), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 141: {
                        return (new UnknownItemMapper(ApplicationComponent.provideResources(componentImpl)));
                    }

                    case 142: {
                        // The item mappers at ids 142 to 155 take no constructor arguments, so
                        // requesting them triggers no other binding.
                        return (new HorizontalAItemMapper());
                    }

                    case 143: {
                        return (new HorizontalBItemMapper());
                    }

                    case 144: {
                        return (new HorizontalCItemMapper());
                    }

                    case 145: {
                        return (new VerticalAItemMapper());
                    }

                    case 146: {
                        return (new VerticalBItemMapper());
                    }

                    case 147: {
                        return (new VerticalCItemMapper());
                    }

                    case 148: {
                        return (new VerticalDItemMapper());
                    }

                    case 149: {
                        return (new VerticalEItemMapper());
                    }

                    case 150: {
                        return (new ImageAItemMapper());
                    }

                    case 151: {
                        return (new TextAItemMapper());
                    }

                    case 152: {
                        return (new VideoAItemMapper());
                    }

                    case 153: {
                        return (new CardAItemMapper());
                    }

                    case 154: {
                        return (new CardBItemMapper());
                    }

                    case 155: {
                        return (new CardCItemMapper());
                    }

                    case 156: {
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(componentImpl), ApplicationComponent.provideResources(componentImpl), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 157: {
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(componentImpl), ApplicationComponent.provideResources(componentImpl), componentImpl.applicationCoroutineScopeProvider.get()));
                    }

                    case 158: {
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(ApplicationComponent.provideResources(componentImpl)));
                    }

                    case 159: {
                        return (new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper());
                    }

                    case 160: {
                        return (new BookDetailUseCase(componentImpl.bookDetailRepositoryProvider.get()));
                    }

                    case 161: {
                        return (new BookDetailRepository(componentImpl.bookDetailRemoteDataSourceProvider.get()));
                    }

                    case 162: {
                        return (new BookDetailRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 163: {
                        return (new BookReaderRepository(componentImpl.bookPreviewRemoteDataSourceProvider.get()));
                    }

                    case 164: {
                        // Fetches the OkHttp client at once with get(), unlike ActivationManager
                        // at id 2, which takes it only as a Lazy.
                        return (new BookRemotePdfRepository(componentImpl.okHttpClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 165: {
                        return (new BookRemoteImageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.imageLoaderProvider.get()));
                    }

                    case 166: {
                        // Context is requested twice, once for the repository and once for the
                        // download manager factory; the image loader comes through the same
                        // imageLoaderProvider field that BookRemoteImageRepository at id 165
                        // reads.
                        return (new BookDownloadRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), ApplicationModule_DownloadManagerFactory.downloadManager(componentImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), componentImpl.imageLoaderProvider.get()));
                    }

                    case 167: {
                        return (RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(componentImpl.roomModule, componentImpl.roomDatabaseConfigurationProvider.get()));
                    }

                    case 168: {
                        return (new WebViewUseCase(componentImpl.webViewRepositoryProvider.get()));
                    }

                    case 169: {
                        return (new WebViewRepository(componentImpl.yLServiceProvider.get()));
                    }

                    case 170: {
                        // Combines a data source that HealthCareModule's factory builds from
                        // Context (id 171) with the API data source over the service (id 172).
                        return (new HealthCareUseCase(componentImpl.healthCareDataSourceProvider.get(), componentImpl.apiDataSourceProvider.get()));
                    }

                    case 171: {
                        return (HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(componentImpl.healthCareModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
                    }

                    case 172: {
                        return (new ApiDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 173: {
                        // Head of a chain: this use case takes the repository at id 174, which
                        // takes the remote data source at id 175, which takes the service. The
                        // point card chain at ids 176 to 178 has the same layout.
                        return (new AnimationLayoutUseCase(componentImpl.animationLayoutRepositoryProvider.get()));
                    }

                    case 174: {
                        return (new AnimationLayoutRepository(componentImpl.animationRemoteDataSourceProvider.get()));
                    }

                    case 175: {
                        return (new AnimationRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 176: {
                        return (new PointCard1UseCase(componentImpl.pointCard1RepositoryProvider.get()));
                    }

                    case 177: {
                        return (new PointCard1Repository(componentImpl.pointCard1RemoteDataSourceProvider.get()));
                    }

                    case 178: {
                        return (new PointCard1RemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 179: {
                        // The repository read here through valviLiaRepositoryProvider is also read
                        // by GetValviLiaAppearanceUseCase (189) and YLValviLiaListUseCase (190);
                        // it needs a remote data source and AppearanceMapper (182).
                        return (new YLValviLiaDetailUseCase(componentImpl.valviLiaRepositoryProvider.get()));
                    }

                    case 180: {
                        return (new YLValviLiaRepository(componentImpl.valviLiaRemoteDataSourceProvider.get(), componentImpl.appearanceMapperProvider.get()));
                    }

                    case 181: {
                        return (new YLValviLiaRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    case 182: {
                        // Takes four view mappers; three of them (ids 183, 187, 188) all read the
                        // container, icon image and text appearance mapper fields, so one build
                        // can read those fields several times.
                        return (new AppearanceMapper(componentImpl.listViewAppearanceMapperProvider.get(), componentImpl.detailViewAppearanceMapperProvider.get(), componentImpl.searchViewAppearanceMapperProvider.get(), componentImpl.freeWordSearchViewAppearanceMapperProvider.get()));
                    }

                    case 183: {
                        // Reads the edit text mapper field; EditTextAppearanceMapper at id 184 in
                        // turn reads textAppearanceMapperProvider, which this constructor also
                        // takes directly.
                        return (new ListViewAppearanceMapper(componentImpl.containerAppearanceMapperProvider.get(), componentImpl.iconImageAppearanceMapperProvider.get(), componentImpl.textAppearanceMapperProvider.get(), componentImpl.editTextAppearanceMapperProvider.get(), componentImpl.thumbnailImageAppearanceMapperProvider.get()));
                    }

                    case 184: {
                        return (new EditTextAppearanceMapper(componentImpl.textAppearanceMapperProvider.get()));
                    }

                    case 185: {
                        return (new ThumbnailImageAppearanceMapper());
                    }

                    case 186: {
                        return (new DetailViewAppearanceMapper());
                    }

                    case 187: {
                        return (new SearchViewAppearanceMapper(componentImpl.containerAppearanceMapperProvider.get(), componentImpl.iconImageAppearanceMapperProvider.get(), componentImpl.priceTextBoxAppearanceMapperProvider.get(), componentImpl.radioButtonAppearanceMapperProvider.get(), componentImpl.textAppearanceMapperProvider.get()));
                    }

                    case 188: {
                        return (new FreeWordSearchViewAppearanceMapper(componentImpl.containerAppearanceMapperProvider.get(), componentImpl.iconImageAppearanceMapperProvider.get(), componentImpl.listBorderAppearanceMapperProvider.get(), componentImpl.textAppearanceMapperProvider.get(), componentImpl.editTextAppearanceMapperProvider.get()));
                    }

                    case 189: {
                        return (new GetValviLiaAppearanceUseCase(componentImpl.valviLiaRepositoryProvider.get()));
                    }

                    case 190: {
                        return (new YLValviLiaListUseCase(componentImpl.valviLiaRepositoryProvider.get()));
                    }

                    case 191: {
                        return (new YLPhotoUseCase(componentImpl.photoRepositoryProvider.get()));
                    }

                    case 192: {
                        return (new YLPhotoRepository(componentImpl.photoRemoteDataSourceProvider.get()));
                    }

                    case 193: {
                        return (new YLPhotoRemoteDataSource(componentImpl.yLServiceProvider.get()));
                    }

                    default: {
                        // Ids 194 to 199 have id/100 equal to 1 but no branch, so they end here;
                        // id 195, for example, throws an AssertionError whose message is 195.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

}
