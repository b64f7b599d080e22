/*
 * Builds and holds the application-wide object graph, then hands its parts to the Hilt runtime and
 * to entry-point callers. The constructor keeps nine module instances and wires 194 lazily
 * resolved providers, so no binding is built until some provider's get() runs. Most of those
 * providers cache one instance for the component's lifetime. Static helpers assemble objects that
 * are not cached here, such as review use cases, web-form repositories and the atom appearance
 * mapper tree, and two of them build maps from atom entity class to mapper provider. The overrides
 * answer entry-point requests, either with a shared provider's instance or with an object built
 * fresh per call; they also create child component builders and field-inject the geofence
 * broadcast receiver.
 */
package app.injection;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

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
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;

/**
 * The application-wide (singleton) component, built once by hilt.ComponentFactory. The
 * constructor stores the modules and creates one provider per binding; each provider is a
 * SwitchingProvider keyed by the integer id that SwitchingProvider.get() builds from, so an id
 * must stay paired with its field. Scoped bindings are wrapped in DoubleCheck (one instance per
 * component); YLService (id 4) comes from NetworkModule, which keeps its own instance.
 */
public final class ApplicationComponent extends ApplicationInjectorBase {
  /**
   * Source of the Context and Application objects. None of the per-call methods below keeps a
   * Context of its own: each one resolves it through this module at the moment it builds
   * something.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Read directly by the per-call methods for Resources, the date-time value, Gson, the cookie
   * manager, the NotificationManager, YLDefaultManager and the BaseApplication. None of these
   * results is cached on the component, so each call goes back to this module's factory.
   */
  public final ApplicationModule applicationModule;

  /**
   * Supplies the main dispatcher that billingManager() reads straight from the module on every
   * call. The default and io dispatchers, by contrast, come from cached providers.
   */
  public final CoroutineModule coroutineModule;

  public final HealthCareModule healthCareModule;

  public final NetworkModule networkModule;

  public final OkHttpClientModule okHttpClientModule;

  public final Point2Module point2Module;

  public final RoomModule roomModule;

  public final RuntimeConfigModule runtimeConfigModule;

  /**
   * One CoroutineScope per component. createSystemNotificationManager and the geofence receiver
   * injection both receive this same object, so work launched through either runs in one shared
   * scope.
   */
  public final Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScopeProvider;
  /**
   * The only binding wrapped in SingleCheck rather than DoubleCheck. It caches the first result
   * but skips DoubleCheck's locking, so two threads that make the first call at the same moment
   * can each build a factory. Only the first stored result is then kept.
   */
  public final Provider<li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory> yappliDataHubProxyWorkerAssistedFactoryProvider;
  public final Provider<li.yapp.sdk.core.presentation.ActivationManager> activationManagerProvider;
  public final Provider<li.yapp.sdk.core.data.TabBarSettingsRepository> tabBarSettingsRepositoryProvider;
  /**
   * Not cached at component level: every get() passes straight through SwitchingProvider id 4.
   * This matters for service() and provideReviewUseCase, which call get() each time they run.
   */
  public final Provider<li.yapp.sdk.model.api.YLService> yLServiceProvider;
  /**
   * Two fields share the type CoroutineDispatcher: this one (id 5) and ioDispatcherProvider (id
   * 41). Only the field a method picks decides which dispatcher it gets. Swapping them would still
   * compile, so check the field name when you wire a dispatcher. billingManager and
   * provideReviewUseCase use this default one.
   */
  public final Provider<kotlinx.coroutines.CoroutineDispatcher> defaultDispatcherProvider;
  /**
   * Shared launch-info repository. billingManager reads it twice per call, and the cache makes
   * both reads the same object, so BillingUseCase and BillingManager see one repository.
   */
  public final Provider<li.yapp.sdk.core.data.AppLaunchInfoRepository> appLaunchInfoRepositoryProvider;
  /**
   * One OkHttpClient per component (id 7), returned as-is by okHttpClient().
   */
  public final Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  public final Provider<li.yapp.sdk.model.YLAdIDManager> ylAdIdManagerProvider;
  public final Provider<li.yapp.sdk.model.database.YappliAnalyticsDataDao> yappliAnalyticsDataDaoProvider;
  public final Provider<li.yapp.sdk.core.data.db.RoomDatabaseConfiguration> roomDatabaseConfigurationProvider;
  public final Provider<li.yapp.sdk.model.api.YLAnalyticsService> ylAnalyticsServiceProvider;
  public final Provider<li.yapp.sdk.core.data.ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;
  public final Provider<li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;
  public final Provider<li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;
  public final Provider<li.yapp.sdk.support.YLFirebase> firebaseProvider;
  public final Provider<li.yapp.sdk.core.presentation.ReviewDialogManager> reviewDialogManagerProvider;
  /**
   * Shared review data store. provideReviewUseCase builds a new repository around it on every
   * call, but all of those repositories read and write through this one instance.
   */
  public final Provider<li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource> reviewDataStoreDataSourceProvider;
  public final Provider<li.yapp.sdk.analytics.YappliDataHubProxy> yappliDataHubProxyProvider;
  /**
   * Shared image loader. It is passed into every SystemNotificationManager built by
   * createSystemNotificationManager, including the one built for each geofence receiver injection.
   */
  public final Provider<coil.ImageLoader> imageLoaderProvider;
  public final Provider<li.yapp.sdk.misc.YLBoomerangAppSettings> yLBoomerangAppSettingsProvider;
  /**
   * Backs the valviLiaFreeWordSearchRepository() entry point. Every call returns this provider's
   * one cached repository.
   */
  public final Provider<li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource> valviLiaFreeWordSearchLocalDataSourceProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao> valviLiaSearchHistoryDaoProvider;
  public final Provider<li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider;
  public final Provider<li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource> prSearchHistoryLocalDataSourceProvider;
  public final Provider<li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao> newsSearchHistoryDaoProvider;
  public final Provider<li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider;
  public final Provider<li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource> barcodeReaderHistoryLocalDataSourceProvider;
  public final Provider<li.yapp.sdk.model.database.BarcodeReaderHistoryDao> barcodeReaderHistoryDaoProvider;
  public final Provider<li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;
  public final Provider<li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSourceProvider;
  public final Provider<li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao> searchBarHistoryDaoProvider;
  /**
   * Shared data store source. provideWebFormAutoCompleteRepository wraps it in a fresh repository
   * on every call, so separate repositories still share this one store.
   */
  public final Provider<li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource> webFormAutoCompleteDataStoreDataSourceProvider;
  public final Provider<li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer> webFormSerializerProvider;
  public final Provider<li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;
  public final Provider<li.yapp.sdk.support.NewRelicSupport> newRelicSupportProvider;
  /**
   * Injected into each YLGeoFenceBroadcastReceiver. Every receiver gets the same cached use case,
   * not a fresh one.
   */
  public final Provider<li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase> notificationHistoryUseCaseProvider;
  public final Provider<li.yapp.sdk.features.notification.data.repository.NotificationRepository> notificationRepositoryProvider;
  public final Provider<li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource> notificationRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource> geoPushHistoryLocalProvider;
  /**
   * Distinct from defaultDispatcherProvider despite the same type (see the note on that field).
   */
  public final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
  public final Provider<li.yapp.sdk.config.YLGeoFenceManager> geoFenceManagerProvider;
  public final Provider<li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository> geoPushHistoryRepositoryProvider;
  /**
   * Also injected into each geofence receiver. As with the history use case, all receivers share
   * one instance.
   */
  public final Provider<li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase> readNotificationUseCaseProvider;
  public final Provider<li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository> readNotificationRepositoryProvider;
  public final Provider<li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource> readNotificationLocalDataSourceProvider;
  public final Provider<li.yapp.sdk.features.favorite.data.YLFavoriteRepository> yLFavoriteRepositoryProvider;
  public final Provider<li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource> favoriteRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.analytics.FirebaseAnalyticsProxy> firebaseAnalyticsProxyProvider;
  public final Provider<li.yapp.sdk.core.presentation.Router> routerProvider;
  /**
   * Shared billing security object. billingManager pairs it with a new BillingClientMapper on each
   * call.
   */
  public final Provider<li.yapp.sdk.core.support.BillingClientSecurity> billingClientSecurityProvider;
  public final Provider<li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider;
  public final Provider<li.yapp.sdk.core.data.DeeplinkAllowListRepository> deeplinkAllowListRepositoryProvider;
  public final Provider<li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher> videoDetailScreenLauncherProvider;
  public final Provider<li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase> videoDetailContentUseCaseProvider;
  /**
   * Shared popup use case. All launchers built by telreTorPopupLauncher() wrap this single
   * instance.
   */
  public final Provider<li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase> telreTorPopupUseCaseProvider;
  public final Provider<li.yapp.sdk.features.telretor.YLBioRepository> bioRepositoryProvider;
  public final Provider<li.yapp.sdk.features.telretor.YLBioRemoteDataSource> bioRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder> notificationChannelBuilderProvider;
  public final Provider<li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker> notificationPermissionCheckerProvider;
  public final Provider<li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase> geoPushSettingsUseCaseProvider;
  public final Provider<li.yapp.sdk.features.auth.data.YLAuthRepository> yLAuthRepositoryProvider;
  public final Provider<li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource> authRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper> authJSONMapperProvider;
  public final Provider<li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool> exoPlayerInstancePoolProvider;
  public final Provider<li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase> catalogUseCaseProvider;
  public final Provider<li.yapp.sdk.features.catalog.data.CatalogRepository> catalogRepositoryProvider;
  public final Provider<li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource> catalogRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.catalog.data.api.CatalogMapper> catalogMapperProvider;
  /**
   * This is the valvilia TextAppearanceMapper, written with its full name because the atom
   * TextAppearanceMapper import owns the simple name in this file. createAppearanceMapper builds
   * the atom class, never this one.
   */
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper> textAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase> notificationHistoryScreenLayoutUseCaseProvider;
  public final Provider<li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase> checkinUseCaseProvider;
  public final Provider<li.yapp.sdk.features.shop.data.CheckinRepository> checkinRepositoryProvider;
  public final Provider<li.yapp.sdk.features.shop.data.CheckinRemoteDataSource> checkinRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper> checkinMapperProvider;
  public final Provider<li.yapp.sdk.core.util.SKUUtil> skuUtilProvider;
  public final Provider<li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase> favoriteUseCaseProvider;
  public final Provider<li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator> inputTextValidatorProvider;
  public final Provider<li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator> inputSelectValidatorProvider;
  public final Provider<li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator> inputDateValidatorProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper> fromLayoutInfoMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper> textParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper> imageParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper> inputTextParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper> bottomSheetParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper> dateParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper> addressParamsMapperProvider;
  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper> nameParamsMapperProvider;
  public final Provider<li.yapp.sdk.core.data.LocationRepository> locationRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase> pdfJsReaderUseCaseProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository> bookPdfJsReaderRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource> bookPreviewRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource> scrollMenuRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper> scrollMenuDataMapperProvider;
  public final Provider<li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase> welcomeUseCaseProvider;
  public final Provider<li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource> permissionDataStoreDataSourceProvider;
  public final Provider<li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository> welcomeSettingsRepositoryProvider;
  public final Provider<li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase> yLBarcodeReaderHistoryUseCaseProvider;
  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase> yLBookUseCaseProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.YLBookRepository> bookRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource> bookRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.coupon.domain.YLCouponManager> couponManagerProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository> yLValviLiaSearchRepositoryProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper> searchItemMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper> containerAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper> iconImageAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper> childQueryParamsMapperProvider;
  public final Provider<li.yapp.sdk.core.data.NavigationSettingsRepository> navigationSettingsRepositoryProvider;
  public final Provider<li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase> startupNotificationUseCaseProvider;
  public final Provider<li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase> yLPrSearchUseCaseProvider;
  public final Provider<li.yapp.sdk.features.news.data.YLPrSearchRepository> prSearchRepositoryProvider;
  public final Provider<li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase> fetchPageUseCaseProvider;
  public final Provider<li.yapp.sdk.features.atom.data.AtomPageRepository> atomPageRepositoryProvider;
  public final Provider<li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource> atomLayoutRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource> atomPropertyRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper> layoutMapperProvider;
  /**
   * Mappers from the data.api.mapper packages (ids 121 to 131). Classes with the same simple names
   * in presentation.viewmodel.mapper get their own fields further down, marked by a "View" infix
   * in the field name. Pick by field name, not by type name.
   */
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper> blockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper> gridBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper> itemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper> carouselBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper> titleBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper> titleButtonBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper> buttonBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper> pointCardBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper> videoBlockMapperProvider;
  /**
   * Start of the view-model mappers (ids 132 to 140 and 156 to 159). These providers are the
   * values of createItemViewModelMap.
   */
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper> basicPageBlueprintMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper> mainSpaceMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper> wrapGroupMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper> verticalGroupMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper> unknownBlockMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper> titleBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper> titleButtonBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper> buttonBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper> gridBlockViewMapperProvider;
  /**
   * Item mappers for ids 141 to 155. These fifteen providers are exactly the values of
   * createLayoutAppearanceMapper's map.
   */
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper> unknownItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper> horizontalAItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper> horizontalBItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper> horizontalCItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper> verticalAItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper> verticalBItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper> verticalCItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper> verticalDItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper> verticalEItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper> imageAItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper> textAItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper> videoAItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper> cardAItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper> cardBItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper> cardCItemMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper> horizontalScrollBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper> carouselBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper> pointCardBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper> videoBlockViewMapperProvider;
  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase> bookDetailUseCaseProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookDetailRepository> bookDetailRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource> bookDetailRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookReaderRepository> bookReaderRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository> bookRemotePdfRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository> bookRemoteImageRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository> bookDownloadRepositoryProvider;
  public final Provider<li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao> bookReaderLocalStateDaoProvider;
  public final Provider<li.yapp.sdk.features.webview.domain.WebViewUseCase> webViewUseCaseProvider;
  public final Provider<li.yapp.sdk.features.webview.data.WebViewRepository> webViewRepositoryProvider;
  public final Provider<li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase> healthCareUseCaseProvider;
  public final Provider<li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource> healthCareDataSourceProvider;
  public final Provider<li.yapp.sdk.features.healthcare.data.ApiDataSource> apiDataSourceProvider;
  public final Provider<li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase> animationLayoutUseCaseProvider;
  public final Provider<li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository> animationLayoutRepositoryProvider;
  public final Provider<li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource> animationRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.point1.domain.PointCard1UseCase> pointCard1UseCaseProvider;
  public final Provider<li.yapp.sdk.features.point1.data.PointCard1Repository> pointCard1RepositoryProvider;
  public final Provider<li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource> pointCard1RemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase> yLValviLiaDetailUseCaseProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.YLValviLiaRepository> valviLiaRepositoryProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource> valviLiaRemoteDataSourceProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper> appearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper> listViewAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper> editTextAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper> detailViewAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper> searchViewAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider;
  public final Provider<li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase> getValviLiaAppearanceUseCaseProvider;
  public final Provider<li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase> yLValviLiaListUseCaseProvider;
  public final Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> yLPhotoUseCaseProvider;
  public final Provider<li.yapp.sdk.features.photo.data.YLPhotoRepository> photoRepositoryProvider;
  public final Provider<li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource> photoRemoteDataSourceProvider;

  /**
   * Runs once per component. It stores the modules, then creates one provider per field in id
   * order. Each SwitchingProvider receives this before all final fields are assigned. That is
   * harmless only because the wrappers defer building: a get() made during construction would see
   * later provider fields still null.
   */
  public ApplicationComponent(ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, CoroutineModule coroutineModuleParam,
      HealthCareModule healthCareModuleParam, NetworkModule networkModuleParam,
      OkHttpClientModule okHttpClientModuleParam, Point2Module point2ModuleParam,
      RoomModule roomModuleParam, RuntimeConfigModule runtimeConfigModuleParam) {
    // The modules are assigned before any provider exists, so they are already set by the time a
    // provider is first asked for an instance.
    this.applicationContextModule = applicationContextModuleParam;
    this.applicationModule = applicationModuleParam;
    this.coroutineModule = coroutineModuleParam;
    this.healthCareModule = healthCareModuleParam;
    this.networkModule = networkModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.point2Module = point2ModuleParam;
    this.roomModule = roomModuleParam;
    this.runtimeConfigModule = runtimeConfigModuleParam;
    // DoubleCheck.provider only wraps; it builds nothing now. The first get() builds and stores
    // the instance under a lock, and later calls from any thread return that same object.
    this.applicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
    // Id 1 is the single SingleCheck binding; its weaker caching is described on the field.
    this.yappliDataHubProxyWorkerAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 1));
    this.activationManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    this.tabBarSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
    // Id 4 is left bare, so this field and the SwitchingProvider are the same object, with no
    // caching layer between callers and the build.
    this.yLServiceProvider = new SwitchingProvider(this, 4);
    // Id 5 is the default dispatcher. Its twin of the same type, the io dispatcher, is id 41
    // further down.
    this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
    // Id 6 is the launch-info repository that billingManager shares between the use case and the
    // manager.
    this.appLaunchInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
    this.ylAdIdManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
    this.yappliAnalyticsDataDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
    this.roomDatabaseConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
    this.ylAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
    this.applicationDesignSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
    this.getApplicationDesignSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
    this.firebaseCloudMessagingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
    this.firebaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
    this.reviewDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
    this.reviewDataStoreDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
    this.yappliDataHubProxyProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
    this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
    this.yLBoomerangAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
    this.valviLiaFreeWordSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
    this.valviLiaFreeWordSearchLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
    this.valviLiaSearchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
    this.prSearchHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
    this.prSearchHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
    this.newsSearchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
    this.barcodeReaderHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
    this.barcodeReaderHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
    this.barcodeReaderHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
    this.searchBarHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
    this.searchBarHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
    this.searchBarHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 32));
    this.webFormAutoCompleteDataStoreDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
    this.webFormSerializerProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
    this.anywhereActivityResultLauncherProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
    this.newRelicSupportProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
    // Ids 37 to 46 form the notification chain; the geofence receiver injection uses two of them
    // (37 and 44).
    this.notificationHistoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
    this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
    this.notificationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
    this.geoPushHistoryLocalProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 41));
    this.geoFenceManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 42));
    this.geoPushHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 43));
    this.readNotificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 44));
    this.readNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 45));
    this.readNotificationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
    this.yLFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
    this.favoriteRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 48));
    this.firebaseAnalyticsProxyProvider = DoubleCheck.provider(new SwitchingProvider(this, 49));
    this.routerProvider = DoubleCheck.provider(new SwitchingProvider(this, 50));
    this.billingClientSecurityProvider = DoubleCheck.provider(new SwitchingProvider(this, 51));
    this.allowDeeplinkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
    this.deeplinkAllowListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
    this.videoDetailScreenLauncherProvider = DoubleCheck.provider(new SwitchingProvider(this, 54));
    this.videoDetailContentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 55));
    this.telreTorPopupUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 56));
    this.bioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 57));
    this.bioRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 58));
    this.notificationChannelBuilderProvider = DoubleCheck.provider(new SwitchingProvider(this, 59));
    this.notificationPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 60));
    this.geoPushSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 61));
    this.yLAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 62));
    this.authRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 63));
    this.authJSONMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
    this.exoPlayerInstancePoolProvider = DoubleCheck.provider(new SwitchingProvider(this, 65));
    this.catalogUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 66));
    this.catalogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 67));
    this.catalogRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 68));
    this.catalogMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 69));
    // Id 70 is the valvilia text appearance mapper, not the atom one of the same simple name.
    this.textAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 70));
    this.notificationHistoryScreenLayoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 71));
    this.checkinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 72));
    this.checkinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 73));
    this.checkinRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 74));
    this.checkinMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 75));
    this.skuUtilProvider = DoubleCheck.provider(new SwitchingProvider(this, 76));
    this.favoriteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 77));
    this.inputTextValidatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 78));
    this.inputSelectValidatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 79));
    this.inputDateValidatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 80));
    this.fromLayoutInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 81));
    this.textParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 82));
    this.imageParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 83));
    this.inputTextParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 84));
    this.bottomSheetParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 85));
    this.bottomSheetShopParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 86));
    this.dateParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 87));
    this.addressParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 88));
    this.nameParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 89));
    this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 90));
    this.pdfJsReaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 91));
    this.bookPdfJsReaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 92));
    this.bookPreviewRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 93));
    this.scrollMenuRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
    this.scrollMenuDataMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 95));
    this.welcomeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
    this.permissionDataStoreDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 97));
    this.welcomeSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 98));
    this.yLBarcodeReaderHistoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 99));
    this.yLBookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
    this.bookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
    this.bookRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 102));
    this.couponManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 103));
    this.yLValviLiaSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 104));
    this.searchItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 105));
    this.containerAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 106));
    this.iconImageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 107));
    this.priceTextBoxAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 108));
    this.listBorderAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 109));
    this.radioButtonAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 110));
    this.childQueryParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 111));
    this.navigationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 112));
    this.startupNotificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
    this.yLPrSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 114));
    this.prSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 115));
    // Ids 116 to 131 cover the atom page chain: use case, repository, remote sources and the
    // data-layer block and item mappers.
    this.fetchPageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 116));
    this.atomPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 117));
    this.atomLayoutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 118));
    this.atomPropertyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 119));
    this.layoutMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 120));
    this.blockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 121));
    this.gridBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 122));
    this.itemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 123));
    this.atomDataRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 124));
    this.horizontalScrollBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 125));
    this.carouselBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 126));
    this.titleBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 127));
    this.titleButtonBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 128));
    this.buttonBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 129));
    this.pointCardBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 130));
    this.videoBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 131));
    // Ids 132 to 140 are the view-model mappers for page, space, groups and the first blocks.
    // Together with ids 156 to 159 they fill createItemViewModelMap.
    this.basicPageBlueprintMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 132));
    this.mainSpaceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 133));
    this.wrapGroupMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 134));
    this.verticalGroupMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 135));
    this.unknownBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 136));
    this.titleBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 137));
    this.titleButtonBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 138));
    this.buttonBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 139));
    this.gridBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 140));
    // Ids 141 to 155 are the item view-model mappers. They fill createLayoutAppearanceMapper's map
    // in this same order.
    this.unknownItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 141));
    this.horizontalAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 142));
    this.horizontalBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 143));
    this.horizontalCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 144));
    this.verticalAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 145));
    this.verticalBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 146));
    this.verticalCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 147));
    this.verticalDItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 148));
    this.verticalEItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 149));
    this.imageAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 150));
    this.textAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 151));
    this.videoAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 152));
    this.cardAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 153));
    this.cardBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 154));
    this.cardCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 155));
    this.horizontalScrollBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 156));
    this.carouselBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 157));
    this.pointCardBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 158));
    this.videoBlockViewMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 159));
    this.bookDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 160));
    this.bookDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 161));
    this.bookDetailRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 162));
    this.bookReaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 163));
    this.bookRemotePdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 164));
    this.bookRemoteImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 165));
    this.bookDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 166));
    this.bookReaderLocalStateDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 167));
    this.webViewUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 168));
    this.webViewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 169));
    this.healthCareUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 170));
    this.healthCareDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 171));
    this.apiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 172));
    this.animationLayoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 173));
    this.animationLayoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 174));
    this.animationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 175));
    this.pointCard1UseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 176));
    this.pointCard1RepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 177));
    this.pointCard1RemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 178));
    this.yLValviLiaDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 179));
    this.valviLiaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 180));
    this.valviLiaRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 181));
    this.appearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 182));
    this.listViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 183));
    this.editTextAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 184));
    this.thumbnailImageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 185));
    this.detailViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 186));
    this.searchViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 187));
    this.freeWordSearchViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 188));
    this.getValviLiaAppearanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 189));
    this.yLValviLiaListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 190));
    this.yLPhotoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 191));
    this.photoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 192));
    // Ids run without gaps from 0 to 193 in field order, 194 providers in all. A new binding keeps
    // that pattern by taking the next free id and a field after this one.
    this.photoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 193));
  }

  /** The appearance mappers of the atom layout, built anew on each call. */
  public static LayoutAppearanceMapper createAppearanceMapper(ApplicationComponent component) {
    // Builds a new tree on every call and shares no leaf between branches. One call creates five
    // BackgroundAppearanceMapper objects (space, group, block, button, item), four
    // BorderAppearanceMapper, three atom TextAppearanceMapper (block, button, item) and two
    // ImageAppearanceMapper (block, item), plus one each of the other types. Block takes text
    // before button and image, while item takes image before text. The distinct types make the
    // compiler catch a swap.
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()),new PageAppearanceMapper(),new GroupAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper()),new BlockAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper(),new TextAppearanceMapper(),new ButtonAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper(),new TextAppearanceMapper()),new ImageAppearanceMapper()),new ItemAppearanceMapper(new BackgroundAppearanceMapper(),new BorderAppearanceMapper(),new ImageAppearanceMapper(),new TextAppearanceMapper(),new DisclosureIndicatorAppearanceMapper()));
  }

  /** Item class to the provider of its blueprint mapper (the block mappers' item registry). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Map createLayoutAppearanceMapper(ApplicationComponent component) {
    // The size hint 15 matches the fifteen entries. buildOrThrow throws IllegalArgumentException
    // if a class key is put twice, so a duplicated line fails the first time this runs instead of
    // silently overwriting an entry. Values are providers, not mappers: a lookup yields the
    // DoubleCheck provider, and its first get() builds the one cached mapper. Keys match by exact
    // Class, so an unlisted subclass finds nothing, and a missing class gives null from get()
    // rather than falling back to UnknownItem.
    return ImmutableMap.builderWithExpectedSize(15)
        .put(UnknownItem.class, component.unknownItemMapperProvider)
        .put(HorizontalAItem.class, component.horizontalAItemMapperProvider)
        .put(HorizontalBItem.class, component.horizontalBItemMapperProvider)
        .put(HorizontalCItem.class, component.horizontalCItemMapperProvider)
        .put(VerticalAItem.class, component.verticalAItemMapperProvider)
        .put(VerticalBItem.class, component.verticalBItemMapperProvider)
        .put(VerticalCItem.class, component.verticalCItemMapperProvider)
        .put(VerticalDItem.class, component.verticalDItemMapperProvider)
        .put(VerticalEItem.class, component.verticalEItemMapperProvider)
        .put(ImageAItem.class, component.imageAItemMapperProvider)
        .put(TextAItem.class, component.textAItemMapperProvider)
        .put(VideoAItem.class, component.videoAItemMapperProvider)
        .put(CardAItem.class, component.cardAItemMapperProvider)
        .put(CardBItem.class, component.cardBItemMapperProvider)
        .put(CardCItem.class, component.cardCItemMapperProvider)
        .buildOrThrow();
  }

  /** Page, space, group and block class to the provider of its blueprint mapper. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Map createItemViewModelMap(ApplicationComponent component) {
    // Thirteen entries across four levels: one page, one space, two groups and nine blocks. All of
    // them share one map because their classes are distinct keys. The same buildOrThrow duplicate
    // check and exact-Class matching apply, and UnknownBlock is an ordinary entry, not a default
    // for unknown keys.
    return ImmutableMap.builderWithExpectedSize(13)
        .put(BasicPage.class, component.basicPageBlueprintMapperProvider)
        .put(MainSpace.class, component.mainSpaceMapperProvider)
        .put(WrapGroup.class, component.wrapGroupMapperProvider)
        .put(VerticalGroup.class, component.verticalGroupMapperProvider)
        .put(UnknownBlock.class, component.unknownBlockMapperProvider)
        .put(TitleBlock.class, component.titleBlockViewMapperProvider)
        .put(TitleButtonBlock.class, component.titleButtonBlockViewMapperProvider)
        .put(ButtonBlock.class, component.buttonBlockViewMapperProvider)
        .put(GridBlock.class, component.gridBlockViewMapperProvider)
        .put(HorizontalScrollBlock.class, component.horizontalScrollBlockViewMapperProvider)
        .put(CarouselBlock.class, component.carouselBlockViewMapperProvider)
        .put(PointCardBlock.class, component.pointCardBlockViewMapperProvider)
        .put(VideoBlock.class, component.videoBlockViewMapperProvider)
        .buildOrThrow();
  }

  /**
   * Resolves the Context fresh and passes it to ApplicationModule's factory on every call. Nothing
   * is cached here, so the result is whatever that factory returns each time.
   */
  public static Resources provideResources(ApplicationComponent component) {
    return ApplicationModule_ProvideResourcesFactory.provideResources(component.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
  }

  /** A new ReviewUseCase over a new repository on each call; its sources come from providers. */
  public static ReviewUseCase provideReviewUseCase(ApplicationComponent component) {
    // Trace of one call: YLService goes into a new ReviewRemoteDataSource, and that source plus
    // the shared data store go into a new ReviewRepository. The repository, the default
    // dispatcher, the module's date-time value and the shared data hub proxy then form the use
    // case. Two calls give two use cases and two repositories over one data store and one proxy.
    return new ReviewUseCase(new ReviewRepository(component.reviewDataStoreDataSourceProvider.get(), new ReviewRemoteDataSource(component.yLServiceProvider.get())), component.defaultDispatcherProvider.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(component.applicationModule), component.yappliDataHubProxyProvider.get());
  }

  public static WebFormAutoCompleteRepository provideWebFormAutoCompleteRepository(ApplicationComponent component) {
    // Each call pairs the module's Context with the shared data store source in a new repository.
    // Callers that need one repository across uses must keep their own reference.
    return new WebFormAutoCompleteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.webFormAutoCompleteDataStoreDataSourceProvider.get());
  }

  public static WebFormAutoCompleteRepository createWebFormAutoCompleteRepository(ApplicationComponent component) {
    // Delegates to provideWebFormAutoCompleteRepository, so both names yield an equally fresh
    // repository.
    return provideWebFormAutoCompleteRepository(component);
  }

  public static YLDefaultManager provideYLDefaultManager(ApplicationComponent component) {
    // No component-level cache: each call asks ApplicationModule's factory again with the current
    // Context.
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(component.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
  }

  public static YLDefaultManager createDefaultManager(ApplicationComponent component) {
    // Delegates to provideYLDefaultManager, so both names return whatever that factory produces.
    return provideYLDefaultManager(component);
  }

  public final BaseApplication provideBaseApplication() {
    // The plain Application comes from the context module; ApplicationModule then turns it into
    // the BaseApplication returned below. geofence injection calls this once per receiver.
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    return ApplicationModule_CustomApplicationFactory.customApplication(applicationModule, application);
  }

  public final SystemNotificationManager createSystemNotificationManager() {
    // The Context is resolved once and used both for the NotificationManager lookup and for the
    // SystemNotificationManager constructor.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    NotificationManager notificationManager = ApplicationModule_NotificationManagerFactory.notificationManager(applicationModule, context);
    // A new manager on every call, but the scope and image loader it holds are the component's
    // shared instances. Gson comes from ApplicationModule's factory each time.
    return new SystemNotificationManager(context, applicationCoroutineScopeProvider.get(), notificationManager, imageLoaderProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
  }

  // ---- entry points for the Hilt runtime ----

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call, given this component as its parent so the child graph it creates
    // can reach the application-level providers.
    return new RetainedInjector.Builder(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // As with the retained builder, each call returns a fresh builder that holds this component.
    return new FirebaseMessagingServiceInjector.Builder(this);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty immutable set, so this component contributes no value for the Hilt fragment-context
    // flag.
    return ImmutableSet.of();
  }

  /**
   * Field-injects an already constructed receiver, so it must run before the receiver reads any of
   * these members. The application is rebuilt through the modules, and the scope and both use
   * cases come from shared providers. Only the SystemNotificationManager is created new for each
   * receiver.
   */
  @Override
  public void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver geoFenceBroadcastReceiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplication(geoFenceBroadcastReceiver, provideBaseApplication());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(geoFenceBroadcastReceiver, applicationCoroutineScopeProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotificationHistoryUseCase(geoFenceBroadcastReceiver, notificationHistoryUseCaseProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectReadNotificationUseCase(geoFenceBroadcastReceiver, readNotificationUseCaseProvider.get());
    // createSystemNotificationManager builds a fresh manager here, so two injected receivers never
    // share one, though they share its scope and image loader.
    YLGeoFenceBroadcastReceiver_MembersInjector.injectSystemNotificationManager(geoFenceBroadcastReceiver, createSystemNotificationManager());
  }

  // ---- ApplicationEntryPoint and YappliThemeEntryPoint ----

  @Override
  public final ActivationManager activationCodeManager() {
    // Returns the one cached ActivationManager (id 2); repeated calls give the same object.
    return activationManagerProvider.get();
  }

  @Override
  public final AllowDeeplinkUseCase allowDeeplinkUseCase() {
    // Shared instance from id 52, cached once per component.
    return allowDeeplinkUseCaseProvider.get();
  }

  @Override
  public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
    // Shared launcher from id 35; every caller gets the same object.
    return anywhereActivityResultLauncherProvider.get();
  }

  /** A new AuthenticationManager on each call. */
  @Override
  public final AuthenticationManager authenticationManager() {
    // The new manager gets only the module's Context and no other component state, so separate
    // instances share nothing through this component.
    return new AuthenticationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /** A new BillingManager and BillingUseCase on each call, over the shared launch-info repository. */
  @Override
  public final BillingManager billingManager() {
    // The Context is resolved once and used only for the new BillingClientMapper.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    // appLaunchInfoRepositoryProvider.get() is called twice, but the DoubleCheck cache returns one
    // object both times, so the use case and the manager share it. The mapper and use case are new
    // per call, the default dispatcher is shared, and the main dispatcher comes from
    // CoroutineModule's factory each time.
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context, billingClientSecurityProvider.get()), appLaunchInfoRepositoryProvider.get()), appLaunchInfoRepositoryProvider.get(), defaultDispatcherProvider.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  @Override
  public final CookieManager cookieManager() {
    // Returned straight from ApplicationModule's factory, with no Context argument and no caching
    // on the component.
    return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
  }

  @Override
  public final YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository() {
    // Shared repository from id 21; the same object backs every caller.
    return valviLiaFreeWordSearchRepositoryProvider.get();
  }

  @Override
  public final YLFavoriteRepository favoriteRepository() {
    // Shared favorite repository from id 47, cached once per component.
    return yLFavoriteRepositoryProvider.get();
  }

  @Override
  public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
    // Shared analytics proxy from id 49.
    return firebaseAnalyticsProxyProvider.get();
  }

  /** A new launcher on each call, around the shared popup use case. */
  @Override
  public final TelreTorPopupLauncher telreTorPopupLauncher() {
    // Each launcher is a new object, but the use case inside it is the same for all.
    return new TelreTorPopupLauncher(telreTorPopupUseCaseProvider.get());
  }

  @Override
  public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    // Shared use case from id 13, so all callers observe one instance.
    return getApplicationDesignSettingsUseCaseProvider.get();
  }

  @Override
  public final Gson gson() {
    // Calls ApplicationModule's Gson factory each time, the same path
    // createSystemNotificationManager uses. Any sharing of Gson instances is decided by the
    // module, not by this component.
    return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  @Override
  public final okhttp3.OkHttpClient okHttpClient() {
    // Returns the id 7 client cached once per component.
    return okHttpClientProvider.get();
  }

  @Override
  public final Router router() {
    // Shared Router from id 50.
    return routerProvider.get();
  }

  @Override
  public final YLService service() {
    // Goes through the bare id 4 provider, so unlike the other getters here nothing is cached on
    // the component between calls.
    return yLServiceProvider.get();
  }

  @Override
  public final VideoDetailScreenLauncher videoDetailScreenLauncher() {
    // Shared launcher from id 54.
    return videoDetailScreenLauncherProvider.get();
  }

  @Override
  public final YappliDataHubProxy yappliDataHubProxy() {
    // Shared proxy from id 18. It is the same instance that provideReviewUseCase passes into every
    // ReviewUseCase.
    return yappliDataHubProxyProvider.get();
  }

  @Override
  public final YLAdIDManager ylAdIdManager() {
    // Shared ad ID manager from id 8, built on first request and then reused.
    return ylAdIdManagerProvider.get();
  }
}
