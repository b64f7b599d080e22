/*
 * Turns the injected Application into the BaseApplication that ApplicationModule yields, for use
 * by dependency injection. get() pulls the Application from the provider each time and passes it
 * to the static customApplication, which runs the module method and rejects a null result.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.BaseApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_CustomApplicationFactory implements Factory<BaseApplication> {
  public final ApplicationModule module;

  public final Provider<Application> provider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BaseApplication get() {
    // Each call goes back to the module, so any reuse of one instance has to come from scoping
    // outside this class.
    return customApplication(module, provider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      Provider<Application> provider) {
    return new ApplicationModule_CustomApplicationFactory(module, provider);
  }

  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    BaseApplication customApplication = instance.customApplication(application);
    // A null from the module ends in a NullPointerException here instead of reaching the injection
    // site.
    Preconditions.checkNotNullFromProvides(customApplication);
    return customApplication;
  }
}
