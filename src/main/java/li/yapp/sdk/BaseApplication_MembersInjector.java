/*
 * Fills the dependency fields of a BaseApplication through Dagger's MembersInjector contract.
 * Eleven providers are kept from construction. injectMembers then calls get on each one in a fixed
 * order and passes the result to a static helper that writes one BaseApplication field directly.
 * Because the helpers assign fields rather than call setters, those fields must be visible from
 * package li.yapp.sdk, and each helper can also be called on its own to set a single field.
 */
package li.yapp.sdk;

import dagger.MembersInjector;

import coil.ImageLoader;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

import androidx.hilt.work.HiltWorkerFactory;

/**
 * One injector can serve any number of BaseApplication instances. Each injectMembers call asks
 * every provider again, so whether two instances share an object depends on how each provider is
 * scoped.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Providers are held unresolved; nothing is created until injectMembers runs.
   */
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public final Provider<NewRelicSupport> newRelicSupportProvider;

  /**
   * Stores the providers as given, without null checks. The eleven parameter types all differ, so
   * passing them in the wrong order fails to compile.
   */
  public BaseApplication_MembersInjector(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
    this.newRelicSupportProvider = newRelicSupportProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and hands them on unchanged;
   * the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, workerFactoryProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider, newRelicSupportProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each field is fetched and set in turn, in this order. If a provider throws, fields set above
    // keep their new values and those below keep whatever they held before.
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
    injectNewRelicSupport(instance, newRelicSupportProvider.get());
  }

  public static void injectActivationManager(BaseApplication instance,
      ActivationManager activationManager) {
    // A plain field write with no check: a null argument is stored as null, and calling the helper
    // again replaces the earlier value.
    instance.activationManager = activationManager;
  }

  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }

  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
      ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  /**
   * The repository and the use case come from two separate providers and go into two separate
   * fields; nothing here links one to the other.
   */
  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  /**
   * The imageLoader field takes a ImageLoader, as its type says, whatever the name suggests.
   */
  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNewRelicSupport(BaseApplication instance,
      NewRelicSupport newRelicSupport) {
    instance.newRelicSupport = newRelicSupport;
  }

  public static void injectReviewDialogManager(BaseApplication instance,
      ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  public static void injectWorkerFactory(BaseApplication instance, HiltWorkerFactory workerFactory) {
    // Set second in injectMembers, right after the coroutine scope, though like every helper here
    // it can be called alone at any time.
    instance.workerFactory = workerFactory;
  }
}
