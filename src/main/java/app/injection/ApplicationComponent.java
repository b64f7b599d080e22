package app.injection;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import b7.O_2;
import b7.s0_2;

import app.encoding.y0_2;

import com.google.gson.Gson;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_NotificationManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper;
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
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;

import sb.ScopedProvider;

/**
 * Application-wide dependency graph. The constructor stores the modules and creates one provider
 * per binding, each keyed by an integer id that SwitchingProvider uses to pick what to build. Ids
 * are not in declaration order, so an id must stay paired with its field when fields are added,
 * removed or reordered. Reusing an id for two fields makes both resolve to the same binding.
 */
public final class ApplicationComponent extends ApplicationInjectorBase {
  public final CoroutineModule coroutineModule;

  public final ApplicationComponent self = this;

  public final ApplicationModule applicationModule;

  public final S3.f_2 contextModule;

  public final NetworkModule networkModule;

  public final OkHttpClientModule okHttpClientModule;

  public final RoomModule roomModule;

  public final RuntimeConfigModule runtimeConfigModule;

  public final Point2Module point2Module;

  public final HealthCareModule healthCareModule;

  public final k9.e_2 applicationCoroutineScope;

  public final SwitchingProvider ylServiceProvider;

  public final k9.e_2 defaultDispatcher;

  public final k9.e_2 appLaunchInfoRepositoryProvider;

  public final k9.e_2 appLaunchInfoRepository;

  public final k9.e_2 ylAdIdManagerProvider;

  public final k9.a_2 activationCodeManagerProvider;

  public final k9.e_2 okHttpClientProvider;

  public final k9.e_2 sharedPreferencesProvider;

  public final k9.e_2 dataStoreProvider;

  public final k9.e_2 cacheProvider;

  public final k9.e_2 lazyCacheProvider;

  public final k9.e_2 yLDefaultManagerProvider;

  public final k9.e_2 getApplicationDesignSettingsUseCaseProvider;

  public final k9.e_2 applicationDesignProvider;

  public final k9.e_2 appSettingsProvider;

  public final k9.e_2 reviewDataStoreProvider;

  public final k9.e_2 yappliDataHubProxyProvider;

  public final k9.e_2 repositoryProvider;

  public final k9.e_2 notificationManagerProvider;

  public final k9.e_2 appStateProvider;

  public final k9.e_2 valviLiaRepositoryProvider;

  public final k9.e_2 valviLiaFreeWordSearchProvider;

  public final k9.e_2 videoProvider;

  public final k9.e_2 videoUseCaseProvider;

  public final k9.e_2 videoRepositoryProvider;

  public final k9.e_2 telreTorProvider;

  public final k9.e_2 telreTorUseCaseProvider;

  public final k9.e_2 basicPageMapperProvider;

  public final k9.e_2 mainSpaceProvider;

  public final k9.e_2 wrapGroupProvider;

  public final k9.e_2 verticalGroupProvider;

  public final k9.e_2 unknownBlockProvider;

  public final k9.e_2 webFormAutoCompleteDataStoreProvider;

  public final k9.e_2 favoriteProvider;

  public final k9.e_2 anywhereActivityResultLauncherProvider;

  public final k9.e_2 unknownItemProvider;

  public final k9.e_2 horizontalAItemProvider;

  public final k9.e_2 horizontalBItemProvider;

  public final k9.e_2 horizontalCItemProvider;

  public final k9.e_2 verticalAItemProvider;

  public final k9.e_2 verticalBItemProvider;

  public final k9.e_2 verticalCItemProvider;

  public final k9.e_2 notificationHistoryUseCaseProvider;

  public final k9.e_2 routerProvider;

  public final k9.e_2 billingProvider;

  public final k9.e_2 readNotificationUseCaseProvider;

  public final k9.e_2 billingClientProvider;

  public final k9.e_2 favoriteRepositoryProvider;

  public final k9.e_2 firebaseAnalyticsProxyProvider;

  public final k9.e_2 routerInstanceProvider;

  public final k9.e_2 billingClientSecurityProvider;

  public final k9.e_2 allowDeeplinkUseCaseProvider;

  public final k9.e_2 allowDeeplinkProvider;

  public final k9.e_2 videoDetailScreenProvider;

  public final k9.e_2 videoDetailScreenLauncherProvider;

  public final k9.e_2 authenticationProvider;

  public final k9.e_2 authenticationManagerProvider;

  public final k9.e_2 telreTorPopupUseCaseProvider;

  public final k9.e_2 systemNotificationProvider;

  public final k9.e_2 textAItemProvider;

  public final k9.e_2 imageAItemProvider;

  public final k9.e_2 videoAItemProvider;

  public final k9.e_2 cardAItemProvider;

  public final k9.e_2 cardBItemProvider;

  public final k9.e_2 cardCItemProvider;

  public final k9.e_2 gridBlockProvider;

  public final k9.e_2 titleBlockProvider;

  public final k9.e_2 titleButtonBlockProvider;

  public final k9.e_2 buttonBlockProvider;

  public final k9.e_2 horizontalScrollBlockProvider;

  public final k9.e_2 carouselBlockProvider;

  public final k9.e_2 pointCardBlockProvider;

  public final k9.e_2 videoBlockProvider;

  public final k9.e_2 videoItemProvider;

  public final k9.e_2 imageItemProvider;

  public final k9.e_2 mapperProvider;

  public final k9.e_2 mapperFactoryProvider;

  public final k9.e_2 mapperAssemblyProvider;

  public final k9.e_2 mapperBindingProvider;

  public final k9.e_2 mapperRegistryProvider;

  public final k9.e_2 mapperValueProvider;

  public final k9.e_2 mapperSourceProvider;

  public final k9.e_2 mapperTargetProvider;

  public final k9.e_2 mapperHelperProvider;

  public final k9.e_2 mapperUtilProvider;

  public final k9.e_2 mapperCacheProvider;

  public final k9.e_2 mapperMemoProvider;

  public final k9.e_2 mapperLookupProvider;

  public final k9.e_2 mapperIndexProvider;

  public final k9.e_2 mapperTableProvider;

  public final k9.e_2 mapperSetProvider;

  public final k9.e_2 mapperListProvider;

  public final k9.e_2 mapperQueueProvider;

  public final k9.e_2 mapperStackProvider;

  public final k9.e_2 mapperTreeProvider;

  public final k9.e_2 mapperGraphProvider;

  public final k9.e_2 mapperNodeProvider;

  public final k9.e_2 mapperEdgeProvider;

  public final k9.e_2 resourcesProvider;

  public final k9.e_2 gsonProvider;

  public final k9.e_2 dateTimeProvider;

  public final k9.e_2 cookieManagerProvider;

  public final k9.e_2 customApplicationProvider;

  public final k9.e_2 mainDispatcherProvider;

  public final k9.e_2 ioDispatcherProvider;

  public final k9.e_2 defaultDispatcherProvider2;

  public final k9.e_2 unconfinedDispatcherProvider;

  public final k9.e_2 coroutineScopeProvider;

  public final k9.e_2 webFormProvider;

  public final k9.e_2 webFormRepositoryProvider;

  public final k9.e_2 reviewRepositoryProvider;

  public final k9.e_2 reviewUseCaseProvider;

  public final k9.e_2 reviewRemoteProvider;

  public final k9.e_2 reviewServiceProvider;

  public final k9.e_2 reviewDataSourceProvider;

  public final k9.e_2 notificationManagerSystemProvider;

  public final k9.e_2 geoFenceProvider;

  public final k9.e_2 geoFenceReceiverProvider;

  public final k9.e_2 geoFenceManagerProvider;

  public final k9.e_2 geoFenceClientProvider;

  public final k9.e_2 geoFenceDataProvider;

  public final k9.e_2 geoFenceStoreProvider;

  public final k9.e_2 geoFenceCacheProvider;

  public final k9.e_2 geoFenceRepositoryProvider;

  public final k9.e_2 geoFenceUseCaseProvider;

  public final k9.e_2 geoFenceMapperProvider;

  public final k9.e_2 geoFenceHelperProvider;

  public final k9.e_2 lazyVideoProvider;

  public final k9.e_2 lazyImageProvider;

  public final k9.e_2 lazyTextProvider;

  public final k9.e_2 lazyButtonProvider;

  public final k9.a_2 basicPageProvider;

  public final k9.e_2 mainSpaceProvider2;

  public final k9.e_2 wrapGroupProvider2;

  public final k9.e_2 verticalGroupProvider2;

  public final k9.e_2 unknownBlockProvider2;

  public final k9.e_2 titleBlockProvider2;

  public final k9.e_2 titleButtonBlockProvider2;

  public final k9.e_2 buttonBlockProvider2;

  public final k9.e_2 unknownItemProvider2;

  public final k9.e_2 horizontalAItemProvider2;

  public final k9.e_2 horizontalBItemProvider2;

  public final k9.e_2 horizontalCItemProvider2;

  public final k9.e_2 verticalAItemProvider2;

  public final k9.e_2 verticalBItemProvider2;

  public final k9.e_2 verticalCItemProvider2;

  public final k9.e_2 verticalDItemProvider;

  public final k9.e_2 verticalEItemProvider;

  public final k9.e_2 imageAItemProvider2;

  public final k9.e_2 textAItemProvider2;

  public final k9.e_2 videoAItemProvider2;

  public final k9.e_2 cardAItemProvider2;

  public final k9.e_2 cardBItemProvider2;

  public final k9.e_2 cardCItemProvider2;

  public final k9.e_2 gridBlockProvider2;

  public final k9.e_2 horizontalScrollBlockProvider2;

  public final k9.e_2 carouselBlockProvider2;

  public final k9.e_2 pointCardBlockProvider2;

  public final k9.e_2 videoBlockProvider2;

  public final k9.e_2 itemMapProvider;

  public final k9.e_2 blockMapProvider;

  public final k9.e_2 groupMapProvider;

  public final k9.e_2 pageMapProvider;

  public final k9.e_2 spaceMapProvider;

  public final k9.e_2 layoutMapProvider;

  public final k9.e_2 appearanceProvider;

  public final k9.e_2 backgroundProvider;

  public final k9.e_2 borderProvider;

  public final k9.e_2 textProvider;

  public final k9.e_2 buttonProvider;

  public final k9.e_2 imageProvider;

  public final k9.e_2 disclosureProvider;

  public final k9.e_2 itemAppearanceProvider;

  public final k9.e_2 blockAppearanceProvider;

  public final k9.e_2 groupAppearanceProvider;

  public final k9.e_2 pageAppearanceProvider;

  public final k9.e_2 spaceAppearanceProvider;

  public final k9.e_2 layoutAppearanceProvider;

  public final k9.e_2 authProvider;

  public final k9.e_2 authManagerProvider;

  public final k9.e_2 authRepositoryProvider;

  public final k9.e_2 authDataSourceProvider;

  public final k9.e_2 authServiceProvider;

  public final k9.e_2 authStoreProvider;

  public final k9.e_2 authCacheProvider;

  public final k9.e_2 authUseCaseProvider;

  public final k9.e_2 valviLiaProvider;

  public final k9.e_2 freeWordSearchProvider;

  public final k9.e_2 notificationProvider;

  public final k9.e_2 notificationUseCaseProvider;

  public final k9.e_2 deeplinkProvider;

  public final k9.e_2 deeplinkUseCaseProvider;

  public final k9.e_2 deeplinkHandlerProvider;

  public ApplicationComponent(S3.f_2 contextModuleParam,
      ApplicationModule applicationModuleParam, CoroutineModule coroutineModuleParam,
      HealthCareModule healthCareModuleParam, NetworkModule networkModuleParam,
      OkHttpClientModule okHttpClientModuleParam, Point2Module point2ModuleParam,
      RoomModule roomModuleParam, RuntimeConfigModule runtimeConfigModuleParam) {
    this.coroutineModule = coroutineModuleParam;
    this.applicationModule = applicationModuleParam;
    this.contextModule = contextModuleParam;
    this.networkModule = networkModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.roomModule = roomModuleParam;
    this.runtimeConfigModule = runtimeConfigModuleParam;
    this.point2Module = point2ModuleParam;
    this.healthCareModule = healthCareModuleParam;
    // Scoped providers built with ScopedProvider.create return one shared instance per component
    // for their id, so every get() on this field yields the same scope object.
    this.applicationCoroutineScope = ScopedProvider.create(this, 0);
    // This one is a bare SwitchingProvider with no scoping wrapper, so whether get() builds a
    // fresh YLService or reuses one depends only on what id 4 does inside SwitchingProvider.
    this.ylServiceProvider = new SwitchingProvider(this, 4);
    this.defaultDispatcher = ScopedProvider.create(this, 5);
    this.appLaunchInfoRepositoryProvider = ScopedProvider.create(this, 3);
    this.appLaunchInfoRepository = ScopedProvider.create(this, 6);
    this.ylAdIdManagerProvider = ScopedProvider.create(this, 8);
    // An empty delegate is created before the providers that need activation code management, so
    // those providers can hold a reference to it while the real provider does not exist yet. It
    // must not be read through get() until the delegate is assigned a few lines below, or the
    // lookup finds no target.
    this.activationCodeManagerProvider = new k9.a_2();
    this.okHttpClientProvider = ScopedProvider.create(this, 7);
    // The delegate may be set only once; it is wired after the providers that depend on it.
    k9.a_2 activationDelegate = this.activationCodeManagerProvider;
    k9.e_2 activationManager = ScopedProvider.create(this, 2);
    // A second assignment is rejected with IllegalStateException, which keeps the delegate
    // pointing at exactly one scoped provider for the life of the component.
    if (activationDelegate.a != null) {
      throw new IllegalStateException();
    }
    activationDelegate.a = activationManager;
    this.sharedPreferencesProvider = ScopedProvider.create(this, 10);
    this.dataStoreProvider = ScopedProvider.create(this, 9);
    this.cacheProvider = ScopedProvider.create(this, 11);
    // Wrapped with k9.g_2.a rather than ScopedProvider, so this field follows k9.g_2's caching
    // rule instead of the scoped one used by most fields.
    this.lazyCacheProvider = k9.g_2.a(new SwitchingProvider(this, 1));
    this.yLDefaultManagerProvider = ScopedProvider.create(this, 12);
    this.getApplicationDesignSettingsUseCaseProvider = ScopedProvider.create(this, 13);
    this.applicationDesignProvider = ScopedProvider.create(this, 15);
    this.appSettingsProvider = ScopedProvider.create(this, 14);
    this.reviewDataStoreProvider = ScopedProvider.create(this, 17);
    this.yappliDataHubProxyProvider = ScopedProvider.create(this, 18);
    this.repositoryProvider = ScopedProvider.create(this, 16);
    this.notificationManagerProvider = ScopedProvider.create(this, 19);
    this.appStateProvider = ScopedProvider.create(this, 23);
    this.valviLiaRepositoryProvider = ScopedProvider.create(this, 22);
    this.valviLiaFreeWordSearchProvider = ScopedProvider.create(this, 21);
    this.videoProvider = ScopedProvider.create(this, 26);
    this.videoUseCaseProvider = ScopedProvider.create(this, 25);
    this.videoRepositoryProvider = ScopedProvider.create(this, 24);
    this.telreTorProvider = ScopedProvider.create(this, 29);
    this.telreTorUseCaseProvider = ScopedProvider.create(this, 28);
    this.basicPageMapperProvider = ScopedProvider.create(this, 27);
    this.mainSpaceProvider = ScopedProvider.create(this, 32);
    this.wrapGroupProvider = ScopedProvider.create(this, 31);
    this.verticalGroupProvider = ScopedProvider.create(this, 30);
    this.unknownBlockProvider = ScopedProvider.create(this, 34);
    this.webFormAutoCompleteDataStoreProvider = ScopedProvider.create(this, 33);
    this.favoriteProvider = ScopedProvider.create(this, 20);
    this.anywhereActivityResultLauncherProvider = ScopedProvider.create(this, 35);
    this.unknownItemProvider = ScopedProvider.create(this, 36);
    this.horizontalAItemProvider = ScopedProvider.create(this, 39);
    this.horizontalBItemProvider = ScopedProvider.create(this, 41);
    this.horizontalCItemProvider = ScopedProvider.create(this, 40);
    this.verticalAItemProvider = ScopedProvider.create(this, 42);
    this.verticalBItemProvider = ScopedProvider.create(this, 38);
    this.verticalCItemProvider = ScopedProvider.create(this, 43);
    this.notificationHistoryUseCaseProvider = ScopedProvider.create(this, 37);
    this.routerProvider = ScopedProvider.create(this, 46);
    this.billingProvider = ScopedProvider.create(this, 45);
    this.readNotificationUseCaseProvider = ScopedProvider.create(this, 44);
    this.billingClientProvider = ScopedProvider.create(this, 48);
    this.favoriteRepositoryProvider = ScopedProvider.create(this, 47);
    this.firebaseAnalyticsProxyProvider = ScopedProvider.create(this, 49);
    this.routerInstanceProvider = ScopedProvider.create(this, 50);
    this.billingClientSecurityProvider = ScopedProvider.create(this, 51);
    this.allowDeeplinkUseCaseProvider = ScopedProvider.create(this, 53);
    this.allowDeeplinkProvider = ScopedProvider.create(this, 52);
    this.videoDetailScreenProvider = ScopedProvider.create(this, 55);
    this.videoDetailScreenLauncherProvider = ScopedProvider.create(this, 54);
    this.authenticationProvider = ScopedProvider.create(this, 58);
    this.authenticationManagerProvider = ScopedProvider.create(this, 57);
    this.telreTorPopupUseCaseProvider = ScopedProvider.create(this, 56);
    this.systemNotificationProvider = ScopedProvider.create(this, 59);
    this.textAItemProvider = ScopedProvider.create(this, 61);
    this.imageAItemProvider = ScopedProvider.create(this, 60);
    this.videoAItemProvider = ScopedProvider.create(this, 63);
    this.cardAItemProvider = ScopedProvider.create(this, 64);
    this.cardBItemProvider = ScopedProvider.create(this, 62);
    this.cardCItemProvider = ScopedProvider.create(this, 65);
    this.gridBlockProvider = ScopedProvider.create(this, 68);
    this.titleBlockProvider = ScopedProvider.create(this, 69);
    this.titleButtonBlockProvider = ScopedProvider.create(this, 67);
    this.buttonBlockProvider = ScopedProvider.create(this, 66);
    this.horizontalScrollBlockProvider = ScopedProvider.create(this, 70);
    this.carouselBlockProvider = ScopedProvider.create(this, 71);
    this.pointCardBlockProvider = ScopedProvider.create(this, 74);
    this.videoBlockProvider = ScopedProvider.create(this, 75);
    this.videoItemProvider = ScopedProvider.create(this, 73);
    this.imageItemProvider = ScopedProvider.create(this, 72);
    this.mapperProvider = ScopedProvider.create(this, 76);
    this.mapperFactoryProvider = ScopedProvider.create(this, 77);
    this.mapperAssemblyProvider = ScopedProvider.create(this, 78);
    this.mapperBindingProvider = ScopedProvider.create(this, 79);
    this.mapperRegistryProvider = ScopedProvider.create(this, 80);
    this.mapperValueProvider = ScopedProvider.create(this, 82);
    this.mapperSourceProvider = ScopedProvider.create(this, 83);
    this.mapperTargetProvider = ScopedProvider.create(this, 84);
    this.mapperHelperProvider = ScopedProvider.create(this, 85);
    this.mapperUtilProvider = ScopedProvider.create(this, 86);
    this.mapperCacheProvider = ScopedProvider.create(this, 87);
    this.mapperMemoProvider = ScopedProvider.create(this, 88);
    this.mapperLookupProvider = ScopedProvider.create(this, 89);
    this.mapperIndexProvider = ScopedProvider.create(this, 81);
    this.mapperTableProvider = ScopedProvider.create(this, 90);
    this.mapperSetProvider = ScopedProvider.create(this, 93);
    this.mapperListProvider = ScopedProvider.create(this, 92);
    this.mapperQueueProvider = ScopedProvider.create(this, 91);
    this.mapperStackProvider = ScopedProvider.create(this, 94);
    this.mapperTreeProvider = ScopedProvider.create(this, 95);
    this.mapperGraphProvider = ScopedProvider.create(this, 97);
    this.mapperNodeProvider = ScopedProvider.create(this, 98);
    this.mapperEdgeProvider = ScopedProvider.create(this, 96);
    // From here the providers are wrapped with k9.b_2.a around a SwitchingProvider instead of
    // ScopedProvider.create. Moving a field between the two styles changes how its instance is
    // created and shared.
    this.resourcesProvider = k9.b_2.a(new SwitchingProvider(this, 99));
    this.gsonProvider = k9.b_2.a(new SwitchingProvider(this, 102));
    this.dateTimeProvider = k9.b_2.a(new SwitchingProvider(this, 101));
    this.cookieManagerProvider = k9.b_2.a(new SwitchingProvider(this, 100));
    this.customApplicationProvider = k9.b_2.a(new SwitchingProvider(this, 103));
    this.mainDispatcherProvider = k9.b_2.a(new SwitchingProvider(this, 106));
    this.ioDispatcherProvider = k9.b_2.a(new SwitchingProvider(this, 107));
    this.defaultDispatcherProvider2 = k9.b_2.a(new SwitchingProvider(this, 108));
    this.unconfinedDispatcherProvider = k9.b_2.a(new SwitchingProvider(this, 109));
    this.coroutineScopeProvider = k9.b_2.a(new SwitchingProvider(this, 110));
    this.webFormProvider = k9.b_2.a(new SwitchingProvider(this, 105));
    this.webFormRepositoryProvider = k9.b_2.a(new SwitchingProvider(this, 111));
    this.reviewRepositoryProvider = k9.b_2.a(new SwitchingProvider(this, 104));
    this.reviewUseCaseProvider = k9.b_2.a(new SwitchingProvider(this, 112));
    this.reviewRemoteProvider = k9.b_2.a(new SwitchingProvider(this, 113));
    this.reviewServiceProvider = k9.b_2.a(new SwitchingProvider(this, 115));
    this.reviewDataSourceProvider = k9.b_2.a(new SwitchingProvider(this, 114));
    this.notificationManagerSystemProvider = k9.b_2.a(new SwitchingProvider(this, 118));
    this.geoFenceProvider = k9.b_2.a(new SwitchingProvider(this, 119));
    this.geoFenceReceiverProvider = k9.b_2.a(new SwitchingProvider(this, 124));
    this.geoFenceManagerProvider = k9.b_2.a(new SwitchingProvider(this, 123));
    this.geoFenceClientProvider = k9.b_2.a(new SwitchingProvider(this, 122));
    this.geoFenceDataProvider = k9.b_2.a(new SwitchingProvider(this, 125));
    this.geoFenceStoreProvider = k9.b_2.a(new SwitchingProvider(this, 126));
    this.geoFenceCacheProvider = k9.b_2.a(new SwitchingProvider(this, 127));
    this.geoFenceRepositoryProvider = k9.b_2.a(new SwitchingProvider(this, 128));
    this.geoFenceUseCaseProvider = k9.b_2.a(new SwitchingProvider(this, 129));
    this.geoFenceMapperProvider = k9.b_2.a(new SwitchingProvider(this, 130));
    this.geoFenceHelperProvider = k9.b_2.a(new SwitchingProvider(this, 131));
    this.lazyVideoProvider = k9.b_2.a(new SwitchingProvider(this, 121));
    this.lazyImageProvider = k9.b_2.a(new SwitchingProvider(this, 120));
    this.lazyTextProvider = k9.b_2.a(new SwitchingProvider(this, 117));
    this.lazyButtonProvider = k9.b_2.a(new SwitchingProvider(this, 116));
    // Second empty delegate, filled only after the page, space, group, block and item providers
    // exist. It is needed because the page mapping and the per-type providers registered in
    // atomProviderMap refer to each other. Reading it before the assignment below fails to
    // resolve.
    this.basicPageProvider = new k9.a_2();
    this.mainSpaceProvider2 = ScopedProvider.create(this, 133);
    this.wrapGroupProvider2 = ScopedProvider.create(this, 134);
    this.verticalGroupProvider2 = ScopedProvider.create(this, 135);
    this.unknownBlockProvider2 = ScopedProvider.create(this, 136);
    this.titleBlockProvider2 = ScopedProvider.create(this, 137);
    this.titleButtonBlockProvider2 = ScopedProvider.create(this, 138);
    this.buttonBlockProvider2 = ScopedProvider.create(this, 139);
    this.unknownItemProvider2 = ScopedProvider.create(this, 141);
    this.horizontalAItemProvider2 = ScopedProvider.create(this, 142);
    this.horizontalBItemProvider2 = ScopedProvider.create(this, 143);
    this.horizontalCItemProvider2 = ScopedProvider.create(this, 144);
    this.verticalAItemProvider2 = ScopedProvider.create(this, 145);
    this.verticalBItemProvider2 = ScopedProvider.create(this, 146);
    this.verticalCItemProvider2 = ScopedProvider.create(this, 147);
    this.verticalDItemProvider = ScopedProvider.create(this, 148);
    this.verticalEItemProvider = ScopedProvider.create(this, 149);
    this.imageAItemProvider2 = ScopedProvider.create(this, 150);
    this.textAItemProvider2 = ScopedProvider.create(this, 151);
    this.videoAItemProvider2 = ScopedProvider.create(this, 152);
    this.cardAItemProvider2 = ScopedProvider.create(this, 153);
    this.cardBItemProvider2 = ScopedProvider.create(this, 154);
    this.cardCItemProvider2 = ScopedProvider.create(this, 155);
    this.gridBlockProvider2 = ScopedProvider.create(this, 140);
    this.horizontalScrollBlockProvider2 = ScopedProvider.create(this, 156);
    this.carouselBlockProvider2 = ScopedProvider.create(this, 157);
    this.pointCardBlockProvider2 = ScopedProvider.create(this, 158);
    this.videoBlockProvider2 = ScopedProvider.create(this, 159);
    // Same one-time delegate wiring as above, for the page mapping.
    k9.a_2 basicPageDelegate = this.basicPageProvider;
    // Id 132 is created last in this group so that ids 133 to 159, which it may depend on, are
    // already assigned.
    k9.e_2 basicPage = ScopedProvider.create(this, 132);
    if (basicPageDelegate.a != null) {
      throw new IllegalStateException();
    }
    basicPageDelegate.a = basicPage;
    this.itemMapProvider = ScopedProvider.create(this, 162);
    this.blockMapProvider = ScopedProvider.create(this, 161);
    this.groupMapProvider = ScopedProvider.create(this, 160);
    this.pageMapProvider = ScopedProvider.create(this, 163);
    this.spaceMapProvider = ScopedProvider.create(this, 164);
    this.layoutMapProvider = ScopedProvider.create(this, 165);
    this.appearanceProvider = ScopedProvider.create(this, 166);
    this.backgroundProvider = ScopedProvider.create(this, 167);
    this.borderProvider = ScopedProvider.create(this, 169);
    this.textProvider = ScopedProvider.create(this, 168);
    this.buttonProvider = ScopedProvider.create(this, 171);
    this.imageProvider = ScopedProvider.create(this, 172);
    this.disclosureProvider = ScopedProvider.create(this, 170);
    this.itemAppearanceProvider = ScopedProvider.create(this, 175);
    this.blockAppearanceProvider = ScopedProvider.create(this, 174);
    this.groupAppearanceProvider = ScopedProvider.create(this, 173);
    this.pageAppearanceProvider = ScopedProvider.create(this, 178);
    this.spaceAppearanceProvider = ScopedProvider.create(this, 177);
    this.layoutAppearanceProvider = ScopedProvider.create(this, 176);
    this.authProvider = ScopedProvider.create(this, 181);
    this.authManagerProvider = ScopedProvider.create(this, 184);
    this.authRepositoryProvider = ScopedProvider.create(this, 185);
    this.authDataSourceProvider = ScopedProvider.create(this, 183);
    this.authServiceProvider = ScopedProvider.create(this, 186);
    this.authStoreProvider = ScopedProvider.create(this, 187);
    this.authCacheProvider = ScopedProvider.create(this, 188);
    this.authUseCaseProvider = ScopedProvider.create(this, 182);
    this.valviLiaProvider = ScopedProvider.create(this, 180);
    this.freeWordSearchProvider = ScopedProvider.create(this, 179);
    this.notificationProvider = ScopedProvider.create(this, 189);
    this.notificationUseCaseProvider = ScopedProvider.create(this, 190);
    this.deeplinkProvider = ScopedProvider.create(this, 193);
    this.deeplinkUseCaseProvider = ScopedProvider.create(this, 192);
    this.deeplinkHandlerProvider = ScopedProvider.create(this, 191);
  }

  /**
   * Builds the full appearance mapper tree on every call without caching. Each nested mapper gets
   * its own new BackgroundAppearanceMapper, BorderAppearanceMapper and TextAppearanceMapper
   * instead of sharing one. The argument order must match the LayoutAppearanceMapper constructor,
   * which takes the space, page, group, block and item mappers in that order.
   */
  public static LayoutAppearanceMapper layoutAppearanceMapper(ApplicationComponent applicationComponentImpl) {
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()),new PageAppearanceMapper(),new GroupAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper()),new BlockAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper(),new TextAppearanceMapper(),new ButtonAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper(),new TextAppearanceMapper()),new ImageAppearanceMapper()),new ItemAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper(),new ImageAppearanceMapper(),new TextAppearanceMapper(),new DisclosureIndicatorAppearanceMapper()));
  }

  /**
   * Map from item class to its provider, used for lookup by runtime type. The capacity 15 matches
   * the 15 entries added below, so adding an item type means raising it. Each key appears once,
   * and a duplicate class would collide in the builder.
   */
  public static s0_2 itemProviderMap(
      ApplicationComponent applicationComponentImpl) {
    K5.H_2 builder = O_2.b(15);
    builder.b(UnknownItem.class, applicationComponentImpl.unknownItemProvider2);
    builder.b(HorizontalAItem.class, applicationComponentImpl.horizontalAItemProvider2);
    builder.b(HorizontalBItem.class, applicationComponentImpl.horizontalBItemProvider2);
    builder.b(HorizontalCItem.class, applicationComponentImpl.horizontalCItemProvider2);
    builder.b(VerticalAItem.class, applicationComponentImpl.verticalAItemProvider2);
    builder.b(VerticalBItem.class, applicationComponentImpl.verticalBItemProvider2);
    builder.b(VerticalCItem.class, applicationComponentImpl.verticalCItemProvider2);
    builder.b(VerticalDItem.class, applicationComponentImpl.verticalDItemProvider);
    builder.b(VerticalEItem.class, applicationComponentImpl.verticalEItemProvider);
    builder.b(ImageAItem.class, applicationComponentImpl.imageAItemProvider2);
    builder.b(TextAItem.class, applicationComponentImpl.textAItemProvider2);
    builder.b(VideoAItem.class, applicationComponentImpl.videoAItemProvider2);
    builder.b(CardAItem.class, applicationComponentImpl.cardAItemProvider2);
    builder.b(CardBItem.class, applicationComponentImpl.cardBItemProvider2);
    builder.b(CardCItem.class, applicationComponentImpl.cardCItemProvider2);
    return builder.a();
  }

  /**
   * Map from page, space, group and block class to its provider. The capacity 13 matches the 13
   * entries. BasicPage is bound through the delegate, so this map works even though the page
   * provider is wired after the others.
   */
  public static s0_2 atomProviderMap(
      ApplicationComponent applicationComponentImpl) {
    K5.H_2 builder = O_2.b(13);
    builder.b(BasicPage.class, applicationComponentImpl.basicPageProvider);
    builder.b(MainSpace.class, applicationComponentImpl.mainSpaceProvider2);
    builder.b(WrapGroup.class, applicationComponentImpl.wrapGroupProvider2);
    builder.b(VerticalGroup.class, applicationComponentImpl.verticalGroupProvider2);
    builder.b(UnknownBlock.class, applicationComponentImpl.unknownBlockProvider2);
    builder.b(TitleBlock.class, applicationComponentImpl.titleBlockProvider2);
    builder.b(TitleButtonBlock.class, applicationComponentImpl.titleButtonBlockProvider2);
    builder.b(ButtonBlock.class, applicationComponentImpl.buttonBlockProvider2);
    builder.b(GridBlock.class, applicationComponentImpl.gridBlockProvider2);
    builder.b(HorizontalScrollBlock.class, applicationComponentImpl.horizontalScrollBlockProvider2);
    builder.b(CarouselBlock.class, applicationComponentImpl.carouselBlockProvider2);
    builder.b(PointCardBlock.class, applicationComponentImpl.pointCardBlockProvider2);
    builder.b(VideoBlock.class, applicationComponentImpl.videoBlockProvider2);
    return builder.a();
  }

  public static Resources resources(ApplicationComponent applicationComponentImpl) {
    // The context comes from contextModule.X. y0_2.a is called on it before use, here and in the
    // other factory methods that read it.
    Context context = applicationComponentImpl.contextModule.X;
    y0_2.a(context);
    return ApplicationModule_ProvideResourcesFactory.provideResources(applicationComponentImpl.applicationModule,context);
  }

  /**
   * A new ReviewUseCase, ReviewRepository and ReviewRemoteDataSource are made on each call. Only
   * the data store, service, dispatcher and data hub proxy come from the component's providers and
   * can be shared.
   */
  public static ReviewUseCase reviewUseCase(ApplicationComponent applicationComponentImpl) {
    return new ReviewUseCase(new ReviewRepository((ReviewDataStoreDataSource) applicationComponentImpl.reviewDataStoreProvider.get(),new ReviewRemoteDataSource((YLService) applicationComponentImpl.ylServiceProvider.get())),(nb.w_2) applicationComponentImpl.defaultDispatcher.get(),ApplicationModule_ProvideDateTimeFactory.provideDateTime(applicationComponentImpl.applicationModule),(YappliDataHubProxy) applicationComponentImpl.yappliDataHubProxyProvider.get());
  }

  public static WebFormAutoCompleteRepository webFormAutoCompleteRepository(ApplicationComponent applicationComponentImpl) {
    Context context = applicationComponentImpl.contextModule.X;
    y0_2.a(context);
    return new WebFormAutoCompleteRepository(context,(WebFormAutoCompleteDataStoreDataSource) applicationComponentImpl.webFormAutoCompleteDataStoreProvider.get());
  }

  public static YLDefaultManager ylDefaultManager(ApplicationComponent applicationComponentImpl) {
    Context context = applicationComponentImpl.contextModule.X;
    y0_2.a(context);
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(applicationComponentImpl.applicationModule,context);
  }

  @Override
  public final ActivationManager activationCodeManager() {
    return (ActivationManager) activationCodeManagerProvider.get();
  }

  @Override
  public final AllowDeeplinkUseCase allowDeeplinkUseCase() {
    return (AllowDeeplinkUseCase) allowDeeplinkProvider.get();
  }

  @Override
  public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
    return (AnywhereActivityResultLauncher) anywhereActivityResultLauncherProvider.get();
  }

  /**
   * Unlike most accessors, this returns a new AuthenticationManager on every call and does not use
   * authenticationManagerProvider.
   */
  @Override
  public final AuthenticationManager authenticationManager() {
    Context context = contextModule.X;
    y0_2.a(context);
    return new AuthenticationManager(context);
  }

  /**
   * A new BillingManager and BillingUseCase are built on each call. The same
   * AppLaunchInfoRepository instance, from the scoped provider, goes both to the use case and to
   * the manager. The default dispatcher is shared, while the main dispatcher comes straight from
   * the coroutine module.
   */
  @Override
  public final BillingManager billingManager() {
    Context context = contextModule.X;
    y0_2.a(context);
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context,(BillingClientSecurity) billingClientSecurityProvider.get()),(AppLaunchInfoRepository) appLaunchInfoRepository.get()),(AppLaunchInfoRepository) appLaunchInfoRepository.get(),(nb.w_2) defaultDispatcher.get(),CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  @Override
  public final CookieManager cookieManager() {
    // Goes to the module factory on each call rather than through cookieManagerProvider.
    return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
  }

  @Override
  public final YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository() {
    return (YLValviLiaFreeWordSearchRepository) valviLiaFreeWordSearchProvider.get();
  }

  @Override
  public final YLFavoriteRepository favoriteRepository() {
    return (YLFavoriteRepository) favoriteRepositoryProvider.get();
  }

  @Override
  public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
    return (FirebaseAnalyticsProxy) firebaseAnalyticsProxyProvider.get();
  }

  @Override
  public final TelreTorPopupLauncher telreTorPopupLauncher() {
    // A new launcher is created per call, around the shared popup use case.
    return new TelreTorPopupLauncher((TelreTorPopupUseCase) telreTorPopupUseCaseProvider.get());
  }

  @Override
  public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    return (GetApplicationDesignSettingsUseCase) getApplicationDesignSettingsUseCaseProvider.get();
  }

  @Override
  public final Gson gson() {
    // Calls the module directly each time. Whether the same Gson comes back depends on
    // provideGson.
    return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  /**
   * The Application is obtained from contextModule through i2.c_2.a and then passed to the module,
   * which produces the BaseApplication.
   */
  public final BaseApplication customApplication() {
    Application application = i2.c_2.a(contextModule);
    return ApplicationModule_CustomApplicationFactory.customApplication(applicationModule, application);
  }

  /**
   * Builds a new SystemNotificationManager on each call. The context is read and passed to y0_2.a
   * twice: once for the manager's own context and once for the NotificationManager factory. The
   * coroutine scope and notification helper are shared through providers, while the
   * NotificationManager and Gson come fresh from the module on each call.
   */
  public final SystemNotificationManager systemNotificationManager() {
    S3.f_2 contextModule = this.contextModule;
    Context context = contextModule.X;
    y0_2.a(context);
    nb.A_2 coroutineScope = (nb.A_2) applicationCoroutineScope.get();
    Context managerContext = contextModule.X;
    y0_2.a(managerContext);
    ApplicationModule applicationModule = this.applicationModule;
    NotificationManager notificationManager = ApplicationModule_NotificationManagerFactory.notificationManager(applicationModule, managerContext);
    f4.i_2 notificationHelper = (f4.i_2) notificationManagerProvider.get();
    Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
    return new SystemNotificationManager(context, coroutineScope, notificationManager, notificationHelper, gson);
  }

  /**
   * Field injection for a receiver the framework creates. The application and the system
   * notification manager are built fresh on each call. The coroutine scope and both notification
   * use cases are the component's scoped instances, so the receiver shares them with the rest of
   * the app.
   */
  @Override
  public final void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver geoFenceBroadcastReceiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplication(geoFenceBroadcastReceiver, customApplication());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(geoFenceBroadcastReceiver, (nb.A_2) applicationCoroutineScope.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotificationHistoryUseCase(geoFenceBroadcastReceiver, (NotificationHistoryUseCase) notificationHistoryUseCaseProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectReadNotificationUseCase(geoFenceBroadcastReceiver, (ReadNotificationUseCase) readNotificationUseCaseProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectSystemNotificationManager(geoFenceBroadcastReceiver, systemNotificationManager());
  }

  @Override
  public final Ye.I_2 okHttpClient() {
    return (Ye.I_2) okHttpClientProvider.get();
  }

  @Override
  public final Router router() {
    // This uses routerInstanceProvider (id 50), not routerProvider (id 46).
    return (Router) routerInstanceProvider.get();
  }

  @Override
  public final YLService service() {
    return (YLService) ylServiceProvider.get();
  }

  /**
   * This uses the launcher provider (id 54), not videoDetailScreenProvider (id 55).
   */
  @Override
  public final VideoDetailScreenLauncher videoDetailScreenLauncher() {
    return (VideoDetailScreenLauncher) videoDetailScreenLauncherProvider.get();
  }

  @Override
  public final YappliDataHubProxy yappliDataHubProxy() {
    return (YappliDataHubProxy) yappliDataHubProxyProvider.get();
  }

  @Override
  public final YLAdIDManager ylAdIdManager() {
    return (YLAdIDManager) ylAdIdManagerProvider.get();
  }
}
