/*
 * Provides the FusedLocationProviderClient from Google Play services for injection, built by
 * ApplicationModule from a Context fetched from the held provider. get() resolves the Context and
 * passes it to the static provideFusedLocationProviderClient, which calls the module and rejects a
 * null client.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.location.FusedLocationProviderClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is fetched on every call, so each call builds a client from whatever the
    // provider returns at that moment.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule instance,
      Context context) {
    FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    // If the module returned null, NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
