/*
 * Provides the CoroutineDispatcher that CoroutineModule marks as the default dispatcher. get()
 * forwards to the static providesDefaultDispatcher, which calls the module and requires a non-null
 * dispatcher.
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
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // The module is asked on each call; this class stores nothing except the module.
    return providesDefaultDispatcher(module);
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesDefaultDispatcher();
    // A null dispatcher fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
