/*
 * Dagger members injector for YLMainActivity. It holds one Provider per injected dependency, and
 * when injectMembers runs it pulls a value from each provider and writes it straight into the
 * matching field of the activity. The static inject methods do the writes and can also be called
 * on their own to set a single field. Injection has to happen before the activity reads any of
 * these fields, because they are plain assignments with no lazy lookup.
 */
package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.support.YLTangerine;

import javax.inject.Provider;

/**
 * It implements the MembersInjector contract, so it fills an existing YLMainActivity instead of
 * constructing one, which fits an activity the system creates.
 */
public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
  /**
   * Providers are kept in place of values, so each injectMembers call asks for instances again.
   * Whether the same object comes back depends on the binding's scope.
   */
  public final Provider<NotificationChannelBuilder> notificationChannelBuilderProvider;

  public final Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLAuthRepository> authRepositoryProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ActivationManager> activationCodeManagerProvider;

  public final Provider<YLTangerine> tangerineModuleProvider;

  public final Provider<NotificationDialogRequestReceiver> notificationDialogRequestReceiverProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Constructor parameters and fields follow the same order as the calls in injectMembers.
   */
  public YLMainActivity_MembersInjector(
      Provider<NotificationChannelBuilder> notificationChannelBuilderProvider,
      Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationCodeManagerProvider,
      Provider<YLTangerine> tangerineModuleProvider,
      Provider<NotificationDialogRequestReceiver> notificationDialogRequestReceiverProvider,
      Provider<Gson> gsonProvider) {
    // The fields are final and set only here, so one injector can serve several activities.
    this.notificationChannelBuilderProvider = notificationChannelBuilderProvider;
    this.notificationPermissionCheckerProvider = notificationPermissionCheckerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationCodeManagerProvider = activationCodeManagerProvider;
    this.tangerineModuleProvider = tangerineModuleProvider;
    this.notificationDialogRequestReceiverProvider = notificationDialogRequestReceiverProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that forwards all ten providers to the constructor unchanged.
   */
  public static MembersInjector<YLMainActivity> create(
      Provider<NotificationChannelBuilder> notificationChannelBuilderProvider,
      Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationCodeManagerProvider,
      Provider<YLTangerine> tangerineModuleProvider,
      Provider<NotificationDialogRequestReceiver> notificationDialogRequestReceiverProvider,
      Provider<Gson> gsonProvider) {
    return new YLMainActivity_MembersInjector(notificationChannelBuilderProvider, notificationPermissionCheckerProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationCodeManagerProvider, tangerineModuleProvider, notificationDialogRequestReceiverProvider, gsonProvider);
  }

  /**
   * Calls get on each provider once per injection, in the listed order. If a provider throws, the
   * fields before it are already set and those after it stay unset.
   */
  @Override
  public void injectMembers(YLMainActivity instance) {
    injectNotificationChannelBuilder(instance, notificationChannelBuilderProvider.get());
    injectNotificationPermissionChecker(instance, notificationPermissionCheckerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectActivationCodeManager(instance, activationCodeManagerProvider.get());
    injectTangerineModule(instance, tangerineModuleProvider.get());
    injectNotificationDialogRequestReceiver(instance, notificationDialogRequestReceiverProvider.get());
    // gson is written last, so it is set only when every earlier provider returned without
    // throwing.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static injector is a direct field write with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectNotificationChannelBuilder(YLMainActivity instance,
      NotificationChannelBuilder notificationChannelBuilder) {
    // The assignment needs the field to be visible from this package, so the field cannot be
    // private.
    instance.notificationChannelBuilder = notificationChannelBuilder;
  }

  public static void injectNotificationPermissionChecker(YLMainActivity instance,
      NotificationPermissionChecker notificationPermissionChecker) {
    instance.notificationPermissionChecker = notificationPermissionChecker;
  }

  public static void injectAuthenticationManager(YLMainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectAuthRepository(YLMainActivity instance, YLAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectBillingManager(YLMainActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectPermissionManager(YLMainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectActivationCodeManager(YLMainActivity instance,
      ActivationManager activationCodeManager) {
    instance.activationCodeManager = activationCodeManager;
  }

  public static void injectTangerineModule(YLMainActivity instance, YLTangerine tangerineModule) {
    instance.tangerineModule = tangerineModule;
  }

  public static void injectNotificationDialogRequestReceiver(YLMainActivity instance,
      NotificationDialogRequestReceiver notificationDialogRequestReceiver) {
    instance.notificationDialogRequestReceiver = notificationDialogRequestReceiver;
  }

  public static void injectGson(YLMainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
