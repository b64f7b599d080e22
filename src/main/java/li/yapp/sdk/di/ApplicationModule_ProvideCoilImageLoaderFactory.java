/*
 * Builds the Coil ImageLoader for injection from a Context and an OkHttpClient, both pulled from
 * providers, through ApplicationModule. get() resolves both values and passes them to the static
 * provideCoilImageLoader, which makes the module call. Both providers must be set, because a null
 * provider fails with NullPointerException the first time get() runs.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import android.content.Context;

import coil.ImageLoader;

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
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments from left to right, so the Context is resolved before the client.
    // If getting the Context throws, the client is never requested.
    return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // create stores the three references and calls neither provider, so building the factory
    // creates no client or loader.
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
  }

  // The OkHttpClient goes in as the okHttp argument. A null loader from the module fails at the null
  // check.
  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      OkHttpClient okHttp) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, okHttp);
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
