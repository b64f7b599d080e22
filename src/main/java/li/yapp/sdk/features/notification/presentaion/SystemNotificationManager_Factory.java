/*
 * Builds SystemNotificationManager instances for Dagger from five providers. The constructor
 * stores the providers. get() pulls one value from each, in constructor order, and hands them to
 * newInstance, which calls the SystemNotificationManager constructor. create() is a static
 * shortcut for the constructor, and newInstance can be called directly when the dependencies are
 * already at hand.
 */
package li.yapp.sdk.features.notification.presentaion;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;

import coil.ImageLoader;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class SystemNotificationManager_Factory implements Factory<SystemNotificationManager> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the CoroutineScope that newInstance receives as its settings argument.
   */
  public final Provider<CoroutineScope> settingsProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Supplies the ImageLoader that newInstance receives as coilImageLoader.
   */
  public final Provider<ImageLoader> componentManagerProvider;

  public final Provider<Gson> gsonProvider;

  public SystemNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> settingsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ImageLoader> componentManagerProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.componentManagerProvider = componentManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SystemNotificationManager get() {
    // Each call resolves every provider again, so whether instances are shared depends on each
    // provider's own scoping. The argument order must match the parameters of newInstance.
    return newInstance(contextProvider.get(), settingsProvider.get(), notificationManagerProvider.get(), componentManagerProvider.get(), gsonProvider.get());
  }

  public static SystemNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> settingsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ImageLoader> componentManagerProvider, Provider<Gson> gsonProvider) {
    return new SystemNotificationManager_Factory(contextProvider, settingsProvider, notificationManagerProvider, componentManagerProvider, gsonProvider);
  }

  public static SystemNotificationManager newInstance(Context context, CoroutineScope settings,
      NotificationManager notificationManager, ImageLoader coilImageLoader, Gson gson) {
    return new SystemNotificationManager(context, settings, notificationManager, coilImageLoader, gson);
  }
}
