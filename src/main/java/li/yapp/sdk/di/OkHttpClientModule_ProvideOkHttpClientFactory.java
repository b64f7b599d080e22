/*
 * Builds the OkHttpClient for injection by passing a Context, a YLAdIDManager and an
 * ActivationManager, each taken from its own provider, to OkHttpClientModule. get() resolves all
 * three and forwards them to the static provideOkHttpClient, which makes the module call and
 * rejects a null client. Each of the four fields must be non-null, or get() fails with
 * NullPointerException.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final OkHttpClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<YLAdIDManager> adIdManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIdManagerProvider = adIdManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments from left to right, so the providers run in this order: Context,
    // then YLAdIDManager, then ActivationManager. An exception from an earlier provider means the
    // later ones are never called.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get(), activationManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    // create only stores the module and the three providers, and no client is built until get() is
    // called.
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIdManagerProvider, activationManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIdManager, ActivationManager activationManager) {
    OkHttpClient client = instance.provideOkHttpClient(context, adIdManager, activationManager);
    // A null client from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
