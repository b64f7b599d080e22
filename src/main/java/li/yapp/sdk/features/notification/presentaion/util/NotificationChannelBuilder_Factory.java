/*
 * Supplies NotificationChannelBuilder instances through Dagger's Factory interface. get() reads
 * one Context from the stored provider and passes it to newInstance, while create() and
 * newInstance are static entry points for wiring with or without a provider.
 */
package li.yapp.sdk.features.notification.presentaion.util;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class NotificationChannelBuilder_Factory implements Factory<NotificationChannelBuilder> {
  public final Provider<Context> contextProvider;

  public NotificationChannelBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationChannelBuilder_Factory create(Provider<Context> contextProvider) {
    return new NotificationChannelBuilder_Factory(contextProvider);
  }

  public static NotificationChannelBuilder newInstance(Context context) {
    return new NotificationChannelBuilder(context);
  }
}
