/*
 * Supplies the application-wide CoroutineScope for injection directly from CoroutineModule. get()
 * forwards to the static provideApplicationCoroutineScope, which calls the module and rejects a
 * null scope.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Each call asks the module again, so sharing one scope across callers depends on scoping
    // outside this class.
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule instance) {
    CoroutineScope scope = instance.provideApplicationCoroutineScope();
    // A null scope throws NullPointerException.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
