/*
 * Dagger factory for BottomSheetShopParamsMapper, which is built from the Application and a
 * BottomSheetParamsMapper. The constructor or create() keeps both providers, and get() resolves
 * them and passes them to newInstance, which invokes the constructor.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class BottomSheetShopParamsMapper_Factory implements Factory<BottomSheetShopParamsMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

  public BottomSheetShopParamsMapper_Factory(Provider<Application> applicationProvider,
      Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
  }

  @Override
  public BottomSheetShopParamsMapper get() {
    // The BottomSheetParamsMapper is obtained from its provider before the shop mapper is
    // constructed with it, so any work behind that provider runs first. Each call returns a new
    // shop mapper.
    return newInstance(applicationProvider.get(), bottomSheetParamsMapperProvider.get());
  }

  public static BottomSheetShopParamsMapper_Factory create(
      Provider<Application> applicationProvider,
      Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
    return new BottomSheetShopParamsMapper_Factory(applicationProvider, bottomSheetParamsMapperProvider);
  }

  public static BottomSheetShopParamsMapper newInstance(Application application,
      BottomSheetParamsMapper bottomSheetParamsMapper) {
    return new BottomSheetShopParamsMapper(application, bottomSheetParamsMapper);
  }
}
