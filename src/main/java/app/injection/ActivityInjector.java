package app.injection;

import android.app.Activity;

import b7.O_2;
import b7.s0_2;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel_HiltModules;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel_HiltModules;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel_HiltModules;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel_HiltModules;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel_HiltModules;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel_HiltModules;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_HiltModules;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_HiltModules;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_HiltModules;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel_HiltModules;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel_HiltModules;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel_HiltModules;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel_HiltModules;
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel_HiltModules;

/**
 * Holds the per-activity bindings. It is built from the app-wide and retained injectors, so it can
 * hand out objects from all three levels.
 */
public final class ActivityInjector extends ActivityComponentBase {
  public final ActivityModule activityModule;

  /**
   * Refers to this same instance.
   */
  public final ActivityInjector self = this;

  public final AppComponent appComponent;

  public final RetainedInjector retainedInjector;

  public final Activity activity;

  public final k9.e_2 cachedProvider;

  public final k9.e_2 permissionManagerProvider;

  public final k9.e_2 dialogReceiverProvider;

  /**
   * Every field is assigned before any provider is wrapped. Each ComponentProvider below receives
   * this instance while the constructor is still running, so moving these assignments after the
   * provider setup could expose unset fields to those providers.
   */
  public ActivityInjector(AppComponent appComponent, RetainedInjector retainedInjector,
      ActivityModule activityModule, Activity activity) {
    super();
    this.appComponent = appComponent;
    this.retainedInjector = retainedInjector;
    this.activityModule = activityModule;
    this.activity = activity;
    // Unlike the other two, this provider is wrapped with k9.g_2.a, not k9.b_2.a. Keep the wrapper
    // as it is when changing the id.
    this.cachedProvider = k9.g_2.a(new ComponentProvider(appComponent, retainedInjector, this, 1, 0));
    // The same app and retained components are passed with a different integer to pick which
    // binding this provider serves. Keep the ids 0, 1 and 2 distinct across the three providers.
    this.permissionManagerProvider = k9.b_2.a(new ComponentProvider(appComponent, retainedInjector, this, 0, 0));
    // Read by injectYLMainActivity to supply the NotificationDialogRequestReceiver. Changing its
    // id changes what that cast receives.
    this.dialogReceiverProvider = k9.b_2.a(new ComponentProvider(appComponent, retainedInjector, this, 2, 0));
  }

  // Builds the view model factory from the keys of all Hilt view models.
  public final d6.D_2 buildViewModelMap() {
    // The builder is sized for exactly 37 entries, one per builder.b call below. Adjust the number
    // when adding or removing a view model key.
    K5.H_2 builder = O_2.b(37);
    // Each key is the fully qualified class name of a view model, so renaming or moving one of
    // these classes means updating its string here.
    builder.b("li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", AtomViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel", BookDetailViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", BookReaderViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel", CustomDetailViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", FavoriteViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", Form2ViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel", HealthCareViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide());
    // This key lies outside a viewmodel subpackage. The string must match the class's real
    // package, not the pattern of its neighbours.
    builder.b("li.yapp.sdk.features.legal.presentation.LegalViewModel", LegalViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel", MyPageTwoViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", PdfJsReaderViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", SplashViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", WelcomeActivityViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", WelcomeWebViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel", YLARCoreAugmentedImageViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", YLAuthViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", YLBarcodeReaderViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", YLBookViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", YLCouponDetailViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", YLCouponViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel", YLValviLiaCategoryChildViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel", YLValviLiaCategoryViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel", YLValviLiaDetailViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel", YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel", YLValviLiaListViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel", YLValviLiaSearchViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", YLMainViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", YLMoreViewModel_HiltModules.KeyModule.provide());
    // The package segment "presentaion" is kept as spelled because it must match the actual
    // package of the class.
    builder.b("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", YLNotificationViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel", YLPhotoDetailViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel", YLPhotoViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", YLPointCardViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", YLPrSearchViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel", YLVideoViewModel_HiltModules.KeyModule.provide());
    builder.b("li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel", YappliReviewDialogViewModel_HiltModules.KeyModule.provide());
    // The finished map holds all 37 keys and is wrapped as the single argument of the factory
    // below.
    s0_2 map = builder.a();
    k9.d_2 factory = new k9.d_2(map);
    // The component builder gets the app and retained injectors, not this activity injector. View
    // models created through it therefore draw only on those two levels.
    Y3.h_2 componentBuilder = new Y3.h_2(appComponent, retainedInjector, 0);
    // The number 17 is passed through unchanged together with the factory and component builder.
    return new d6.D_2(17, factory, componentBuilder);
  }

  /**
   * No members are injected into this activity. The same holds for every other empty inject method
   * in this class.
   */
  @Override
  public void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity
  ) {
  }

  @Override
  public void injectForPreviewHiltFragmentActivity(
      ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity) {
  }

  @Override
  public void injectYLARCoreActivity(YLARCoreActivity ylArCoreActivity) {
  }

  @Override
  public void injectYLAuthActivity(YLAuthActivity ylAuthActivity) {
  }

  @Override
  public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity ylBarcodeReaderActivity) {
    // The object from basicPageMapperProvider is cast to YLBarcodeReaderHistoryRepository. If that
    // provider returns another type, the cast throws a ClassCastException at injection time.
    YLBarcodeReaderActivity_MembersInjector.injectRepository(ylBarcodeReaderActivity, (YLBarcodeReaderHistoryRepository) appComponent.basicPageMapperProvider.get());
  }

  @Override
  public void injectYLBookReaderActivity(YLBookReaderActivity ylBookReaderActivity) {
  }

  @Override
  public void injectYLFragmentBaseActivity(YLFragmentBaseActivity ylFragmentBaseActivity) {
  }

  /**
   * Sets ten members on the main activity. Several come from the app component through casts, so
   * each provider must return the cast type.
   */
  @Override
  public void injectYLMainActivity(YLMainActivity ylMainActivity) {
    // A mismatch between systemNotificationProvider and NotificationChannelBuilder would only
    // surface here, as a ClassCastException.
    YLMainActivity_MembersInjector.injectNotificationChannelBuilder(ylMainActivity, (NotificationChannelBuilder) appComponent.systemNotificationProvider.get());
    YLMainActivity_MembersInjector.injectNotificationPermissionChecker(ylMainActivity, (NotificationPermissionChecker) appComponent.imageAItemProvider.get());
    YLMainActivity_MembersInjector.injectAuthenticationManager(ylMainActivity, appComponent.authenticationManager());
    YLMainActivity_MembersInjector.injectAuthRepository(ylMainActivity, (YLAuthRepository) appComponent.cardBItemProvider.get());
    YLMainActivity_MembersInjector.injectBillingManager(ylMainActivity, appComponent.billingManager());
    // The permission manager comes from this activity's own provider, not from the app component.
    YLMainActivity_MembersInjector.injectPermissionManager(ylMainActivity, (PermissionManager) permissionManagerProvider.get());
    YLMainActivity_MembersInjector.injectActivationCodeManager(ylMainActivity, (ActivationManager) appComponent.activationCodeManagerProvider.get());
    // Tangerine and Gson are produced by calling the application module factories directly, with
    // no provider field in between.
    YLMainActivity_MembersInjector.injectTangerineModule(ylMainActivity, ApplicationModule_ProvideTangerineFactory.provideTangerine(appComponent.applicationModule));
    // Uses the activity-level provider built with id 2 in the constructor.
    YLMainActivity_MembersInjector.injectNotificationDialogRequestReceiver(ylMainActivity, (NotificationDialogRequestReceiver) dialogReceiverProvider.get());
    YLMainActivity_MembersInjector.injectGson(ylMainActivity, ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));
  }

  @Override
  public void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity ylPdfJsReaderActivity) {
  }

  @Override
  public void injectYLPhotoFrameActivity(YLPhotoFrameActivity ylPhotoFrameActivity) {
  }

  @Override
  public void injectYLPointCardFullScreenActivity(
      YLPointCardFullScreenActivity ylPointCardFullScreenActivity) {
  }

  @Override
  public void injectYLPrSearchActivity(YLPrSearchActivity ylPrSearchActivity) {
  }

  @Override
  public void injectYLSplashActivity(YLSplashActivity ylSplashActivity) {
  }

  @Override
  public void injectYLWelcomeActivity(YLWelcomeActivity ylWelcomeActivity) {
  }
}
