/*
 * Hands out an Android DownloadManager for injection, built by ApplicationModule from a Context
 * taken from the held provider. The static downloadManager does the work and can be called
 * directly with a module and a Context; get() only resolves the Context first.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.DownloadManager;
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
public final class ApplicationModule_DownloadManagerFactory implements Factory<DownloadManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is fetched again on every call, so the provider decides which Context the
    // manager is built from.
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    // A null result from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
