/*
 * Provides the CoroutineDispatcher that CoroutineModule designates for IO work. get() forwards to
 * the static providesIoDispatcher, which calls the module and rejects null.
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
public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here, so each call runs the module method again.
    return providesIoDispatcher(module);
  }

  public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    // A null dispatcher throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
