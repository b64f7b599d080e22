/*
 * Provides the Android NotificationManager for injection by passing a Context from the held
 * provider to ApplicationModule. get() resolves the Context and forwards it to the static
 * notificationManager, which calls the module and requires a non-null result.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_NotificationManagerFactory implements Factory<NotificationManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_NotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // No instance is kept between calls, so each call asks the provider for a Context and the
    // module for a manager.
    return notificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_NotificationManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // create only stores the module and provider; neither one is touched until get() runs.
    return new ApplicationModule_NotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager notificationManager(ApplicationModule instance, Context context) {
    NotificationManager manager = instance.notificationManager(context);
    // A null manager throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
