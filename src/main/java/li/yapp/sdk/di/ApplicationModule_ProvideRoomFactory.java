/*
 * Supplies the RoomDatabaseConfiguration for injection, built by ApplicationModule from a Context
 * taken from the held provider. get() resolves the Context and passes it to the static
 * provideRoom, which calls the module and refuses a null configuration.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideRoomFactory implements Factory<RoomDatabaseConfiguration> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    // Each call fetches the Context and runs the module method again, so this class never reuses a
    // configuration.
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // create only records the module and provider; no configuration is built until get() is
    // called.
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    // A null configuration throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
