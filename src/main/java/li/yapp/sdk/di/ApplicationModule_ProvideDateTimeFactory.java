/*
 * Supplies the DateTime entity for injection directly from ApplicationModule through the static
 * provideDateTime, which get() forwards to.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.entity.DateTime;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideDateTimeFactory implements Factory<DateTime> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    // The module is asked again on each call, so repeated calls can return different objects
    // unless the binding is scoped elsewhere.
    return provideDateTime(module);
  }

  public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFactory(module);
  }

  public static DateTime provideDateTime(ApplicationModule instance) {
    DateTime time = instance.provideDateTime();
    // A null DateTime fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(time);
    return time;
  }
}
