/*
 * Provides the WebView CookieManager for injection by calling ApplicationModule, with no inputs
 * other than the module. The static provideCookieManager holds the logic, and get() forwards to
 * it.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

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
public final class ApplicationModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Nothing is cached here, so whether callers share one cookie store depends on what the module
    // returns.
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    // A null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
