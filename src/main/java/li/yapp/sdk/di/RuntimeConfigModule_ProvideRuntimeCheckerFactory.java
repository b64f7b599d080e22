/*
 * Provides the RuntimeChecker nested in FirebaseCloudMessagingUseCase for injection, built by
 * RuntimeConfigModule from a Context taken from the held provider. get() resolves the Context and
 * passes it to the static provideRuntimeChecker, which calls the module and requires a non-null
 * checker.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Factory<FirebaseCloudMessagingUseCase.RuntimeChecker> {
  public final RuntimeConfigModule module;

  public final Provider<Context> contextProvider;

  public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
    // The Context is fetched and the module is called again on each call, so this class does not
    // reuse a checker.
    return provideRuntimeChecker(module, contextProvider.get());
  }

  public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    // create records the module and provider and resolves neither one.
    return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(module, contextProvider);
  }

  public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(
      RuntimeConfigModule instance, Context context) {
    FirebaseCloudMessagingUseCase.RuntimeChecker checker = instance.provideRuntimeChecker(context);
    // A null checker from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(checker);
    return checker;
  }
}
