package li.yapp.sdk.di;

import javax.inject.Provider;

import http.ApiClient;

import android.content.Context;

import image.FileHelper;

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
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<FileHelper> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApiClient> okHttpClientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ApiClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FileHelper get() {
    // Both inputs are resolved on every call, context first and then the client.
    return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ApiClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
  }

  // The ApiClient goes in as the okHttp argument. A null loader from the module fails at the null
  // check.
  public static FileHelper provideCoilImageLoader(ApplicationModule instance, Context context,
      ApiClient okHttp) {
    FileHelper imageLoader = instance.provideCoilImageLoader(context, okHttp);
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
