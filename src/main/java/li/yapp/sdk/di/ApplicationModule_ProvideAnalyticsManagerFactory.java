/*
 * Supplies an AnalyticsManager for injection directly from ApplicationModule, with no other
 * dependency to resolve. get() delegates to the static provideAnalyticsManager, which calls the
 * module and requires a non-null result.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.analytics.AnalyticsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    // Each call runs the module method again, because this class keeps nothing between calls.
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    AnalyticsManager manager = instance.provideAnalyticsManager();
    // A null manager from the module throws NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
