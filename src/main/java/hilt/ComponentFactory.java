package hilt;

import android.app.Application;

import app.injection.ApplicationComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.point2.di.Point2Module;

/**
 * Supplies the application component to the Application's ApplicationComponentManager, which
 * calls get() once, on the first generatedComponent() call.
 */
public final class ComponentFactory implements ComponentSupplier {
  private final Application application;

  public ComponentFactory(Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return new ApplicationComponent(
        new ApplicationContextModule(application),
        new ApplicationModule(),
        new CoroutineModule(),
        new HealthCareModule(),
        new NetworkModule(),
        new OkHttpClientModule(),
        new Point2Module(),
        new RoomModule(),
        new RuntimeConfigModule());
  }
}
