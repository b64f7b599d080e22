/*
 * Provides the CoroutineDispatcher that CoroutineModule designates as the main dispatcher. get()
 * forwards to the static providesMainDispatcher, which calls the module and requires a non-null
 * result.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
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
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each call asks the module again, and this class keeps no state between calls.
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMainDispatcher();
    // A null dispatcher throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
