/*
 * Supplies the Gson instance for injection from ApplicationModule. get() forwards to the static
 * provideGson, which calls the module and rejects null.
 */
package li.yapp.sdk.di;

import com.google.gson.Gson;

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
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // There is no caching here, so each call runs the module method again.
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    // A null Gson throws NullPointerException.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
