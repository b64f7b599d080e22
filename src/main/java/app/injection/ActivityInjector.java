/*
 * Acts as the Hilt activity-level component: one instance per activity, built by its Builder from
 * the application and retained components. It keeps both parent components and passes them to
 * every child builder it returns. Three cached providers are created in the constructor, and two
 * of them feed YLMainActivity's injection. It answers Hilt's view model factory lookup by pairing
 * a class-name key set with a view model component builder, and it hands out fragment and view
 * component builders parented on itself. Its inject methods copy objects from the application
 * component or its own providers into activity fields, and most of them have nothing to copy.
 */
package app.injection;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import li.yapp.sdk.di.ActivityModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;
import java.util.Map;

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

public final class ActivityInjector extends ActivityComponentBase {
  public final ActivityModule activityModule;

  public final ActivityInjector self = this;

  /**
   * Parent application component. It is the source of the app-wide providers, accessor methods and
   * module instance read in the inject methods below.
   */
  public final ApplicationComponent appComponent;

  /**
   * The retained component this activity component was built under. It is passed unchanged to each
   * child builder this class returns.
   */
  public final RetainedInjector retainedInjector;

  /**
   * The activity given to Builder.activity. It is never null, because the builder rejects null and
   * build refuses to run until it has been set.
   */
  public final Activity activity;

  public final Provider cachedProvider;

  /**
   * Built from ComponentProvider id 0. DoubleCheck makes every get() on this component return one
   * instance, which injectYLMainActivity casts to PermissionManager.
   */
  public final Provider permissionManagerProvider;

  /**
   * Built from ComponentProvider id 2 and cached the same way. Its value is cast to
   * NotificationDialogRequestReceiver when YLMainActivity is injected.
   */
  public final Provider dialogReceiverProvider;

  public ActivityInjector(ApplicationComponent appComponent, RetainedInjector retainedInjector,
      ActivityModule activityModule, Activity activity) {
    super();
    this.appComponent = appComponent;
    this.retainedInjector = retainedInjector;
    this.activityModule = activityModule;
    this.activity = activity;
    // Unlike the other two, this provider is wrapped with SingleCheck.provider, not DoubleCheck.provider. Keep the wrapper
    // as it is when changing the id.
    this.cachedProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 1, 0));
    // The numeric id selects the binding inside ComponentProvider. Swapping the ids of these two
    // providers would hand the wrong type to the casts in injectYLMainActivity, which would then
    // throw ClassCastException.
    this.permissionManagerProvider = DoubleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 0, 0));
    this.dialogReceiverProvider = DoubleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 2, 0));
  }

  // Builds the view model factory from the keys of all Hilt view models.
  /** The class names of all view models built by the view model component, as Hilt's key set. */
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // The expected size matches the 37 puts below, but Guava treats it only as a sizing hint, so
    // adding an entry still works without changing the number.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(37);
    // Keys are fully qualified class names rather than Class objects, so no view model class is
    // referenced here. A misspelt name causes no error; it simply never matches a lookup.
    builder.put("li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", AtomViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel", BookDetailViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", BookReaderViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel", CustomDetailViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", FavoriteViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", Form2ViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel", HealthCareViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.legal.presentation.LegalViewModel", LegalViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel", MyPageTwoViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", PdfJsReaderViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", SplashViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", WelcomeActivityViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", WelcomeWebViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel", YLARCoreAugmentedImageViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", YLAuthViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", YLBarcodeReaderViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", YLBookViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", YLCouponDetailViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", YLCouponViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel", YLValviLiaCategoryChildViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel", YLValviLiaCategoryViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel", YLValviLiaDetailViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel", YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel", YLValviLiaListViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel", YLValviLiaSearchViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", YLMainViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", YLMoreViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", YLNotificationViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel", YLPhotoDetailViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel", YLPhotoViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", YLPointCardViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", YLPrSearchViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel", YLVideoViewModel_HiltModules.KeyModule.provide());
    builder.put("li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel", YappliReviewDialogViewModel_HiltModules.KeyModule.provide());
    // buildOrThrow throws IllegalArgumentException if two puts use the same name. LazyClassKeyMap
    // then answers Class-keyed lookups by matching against these names. A new map is built on
    // every call.
    return LazyClassKeyMap.<Boolean>of(builder.buildOrThrow());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a fresh builder on each call. The builder receives only the application and retained
    // components, so nothing activity-scoped from this class is passed into view model
    // construction.
    return new ScopedProvider.Builder(appComponent, retainedInjector);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys and getViewModelComponentBuilder anew each time, so neither the map
    // nor the builder is cached here. Hilt's factory uses the key set to decide which view model
    // classes it creates through the component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes this as the parent so fragment components can reach the activity-level providers
    // above. A new builder is returned on every call.
    return new FragmentComponentImpl.Builder(appComponent, retainedInjector, this);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Uses the same parent chain as fragments: application component, then retained component,
    // then this activity component.
    return new ViewInjector.Builder(appComponent, retainedInjector, this);
  }

  /**
   * Empty: this component assigns no fields on FullScreenFragmentActivity. The same holds for
   * every other empty inject method below.
   */
  @Override
  public void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity
  ) {
  }

  public void injectYLARCoreActivity(YLARCoreActivity ylArCoreActivity) {
  }

  @Override
  public void injectYLAuthActivity(YLAuthActivity ylAuthActivity) {
  }

  public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity ylBarcodeReaderActivity) {
    // The repository comes from the application component's provider, not from a per-activity
    // cache. The cast is needed because that Provider field is raw.
    YLBarcodeReaderActivity_MembersInjector.injectRepository(ylBarcodeReaderActivity, (YLBarcodeReaderHistoryRepository) appComponent.barcodeReaderHistoryRepositoryProvider.get());
  }

  @Override
  public void injectYLBookReaderActivity(YLBookReaderActivity ylBookReaderActivity) {
  }

  @Override
  public void injectYLFragmentBaseActivity(YLFragmentBaseActivity ylFragmentBaseActivity) {
  }

  @Override
  public void injectYLMainActivity(YLMainActivity ylMainActivity) {
    // App-wide objects come from the application component's providers and accessor methods. Each
    // cast is needed because those Provider fields are raw.
    YLMainActivity_MembersInjector.injectNotificationChannelBuilder(ylMainActivity, (NotificationChannelBuilder) appComponent.notificationChannelBuilderProvider.get());
    YLMainActivity_MembersInjector.injectNotificationPermissionChecker(ylMainActivity, (NotificationPermissionChecker) appComponent.notificationPermissionCheckerProvider.get());
    YLMainActivity_MembersInjector.injectAuthenticationManager(ylMainActivity, appComponent.authenticationManager());
    YLMainActivity_MembersInjector.injectAuthRepository(ylMainActivity, (YLAuthRepository) appComponent.yLAuthRepositoryProvider.get());
    YLMainActivity_MembersInjector.injectBillingManager(ylMainActivity, appComponent.billingManager());
    // Cached only within this component. Each new ActivityInjector builds its own DoubleCheck, so
    // its cache starts empty.
    YLMainActivity_MembersInjector.injectPermissionManager(ylMainActivity, (PermissionManager) permissionManagerProvider.get());
    YLMainActivity_MembersInjector.injectActivationCodeManager(ylMainActivity, (ActivationManager) appComponent.activationManagerProvider.get());
    // Tangerine and Gson come from calling the module's provide methods directly each time this
    // method runs. Nothing in this class caches them.
    YLMainActivity_MembersInjector.injectTangerineModule(ylMainActivity, ApplicationModule_ProvideTangerineFactory.provideTangerine(appComponent.applicationModule));
    // Comes from this component's own DoubleCheck, so repeated gets return the same receiver for
    // this activity component.
    YLMainActivity_MembersInjector.injectNotificationDialogRequestReceiver(ylMainActivity, (NotificationDialogRequestReceiver) dialogReceiverProvider.get());
    YLMainActivity_MembersInjector.injectGson(ylMainActivity, ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));
  }

  @Override
  public void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity ylPdfJsReaderActivity) {
  }

  public void injectYLPhotoFrameActivity(YLPhotoFrameActivity ylPhotoFrameActivity) {
  }

  public void injectYLPointCardFullScreenActivity(
      YLPointCardFullScreenActivity ylPointCardFullScreenActivity) {
  }

  public void injectYLPrSearchActivity(YLPrSearchActivity ylPrSearchActivity) {
  }

  @Override
  public void injectYLSplashActivity(YLSplashActivity ylSplashActivity) {
  }

  public void injectYLWelcomeActivity(YLWelcomeActivity ylWelcomeActivity) {
  }

  public static final class Builder implements ActivityComponentBuilder {
    private final ApplicationComponent appComponent;
    private final RetainedInjector retainedInjector;
    private Activity activity;

    public Builder(ApplicationComponent appComponent, RetainedInjector retainedInjector) {
      this.appComponent = appComponent;
      this.retainedInjector = retainedInjector;
    }

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once, so a null activity never reaches the
      // component.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity() was never called. A new ActivityModule is
      // created for every component built.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityInjector(appComponent, retainedInjector, new ActivityModule(), activity);
    }
  }
}
