/*
 * Provides the location SettingsClient from Google Play services for injection, created by
 * ApplicationModule from a Context that the held provider returns. get() resolves the Context and
 * hands it to the static provideSettingsClient, which calls the module and requires a non-null
 * client.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.location.SettingsClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // A new module call happens on each call, with a Context fetched at that moment.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // create stores the references without calling the provider or the module.
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient client = instance.provideSettingsClient(context);
    // A null client from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
