/*
 * Supplies the YLTangerine instance for injection directly from ApplicationModule. get() forwards
 * to the static provideTangerine, which makes the module call and rejects a null result.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.support.YLTangerine;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideTangerineFactory implements Factory<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    // This class keeps no state besides the module, so each call asks the module again.
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    // A null result throws NullPointerException.
    Preconditions.checkNotNullFromProvides(tangerine);
    return tangerine;
  }
}
