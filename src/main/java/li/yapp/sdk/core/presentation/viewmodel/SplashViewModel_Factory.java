/*
 * Builds SplashViewModel instances for Dagger from six providers covering the application,
 * welcome, messaging, activation, authentication and default-settings dependencies. Callers either
 * create a factory with create() and call get(), or call newInstance() directly when they already
 * hold the dependencies. Dependencies are resolved only when get() runs, not when the factory is
 * built.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each provider field is read on every get() call, so the factory can be built before any of
   * these dependencies exist.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLDefaultManager> ylDefaultManagerProvider;

  public SplashViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLDefaultManager> ylDefaultManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ylDefaultManagerProvider = ylDefaultManagerProvider;
  }

  /**
   * Every call yields a new SplashViewModel. Java evaluates arguments left to right, so the six
   * providers are queried in declaration order, from the application first to the default manager
   * last.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(applicationProvider.get(), welcomeUseCaseProvider.get(), firebaseCloudMessagingUseCaseProvider.get(), activationManagerProvider.get(), authenticationManagerProvider.get(), ylDefaultManagerProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does. Argument order must match the
   * constructor, because the providers share no types that would catch a swap.
   */
  public static SplashViewModel_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLDefaultManager> ylDefaultManagerProvider) {
    return new SplashViewModel_Factory(applicationProvider, welcomeUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, authenticationManagerProvider, ylDefaultManagerProvider);
  }

  /**
   * Skips the providers and forwards already-resolved objects straight to the SplashViewModel
   * constructor in the same order. get() relies on this method, so a change to the constructor
   * signature must be mirrored here.
   */
  public static SplashViewModel newInstance(BaseApplication application, WelcomeUseCase wuc,
      FirebaseCloudMessagingUseCase fcmuc, ActivationManager activationManager,
      AuthenticationManager authenticationManager, YLDefaultManager ylDefaultManager) {
    return new SplashViewModel(application, wuc, fcmuc, activationManager, authenticationManager, ylDefaultManager);
  }
}
