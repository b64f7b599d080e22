/*
 * Dagger factory for AddressParamsMapper, which needs the Application, an InputTextParamsMapper
 * and a BottomSheetParamsMapper. The constructor or create() stores the three providers. get()
 * resolves them and passes them to newInstance, which is the plain constructor call that code
 * outside Dagger can also use.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class AddressParamsMapper_Factory implements Factory<AddressParamsMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

  public final Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

  public AddressParamsMapper_Factory(Provider<Application> applicationProvider,
      Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
      Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
    this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
  }

  @Override
  public AddressParamsMapper get() {
    // Arguments follow the AddressParamsMapper constructor order: application, input-text mapper,
    // then bottom-sheet mapper. Each call yields a new mapper, while the two inner mappers come
    // from whatever their providers return.
    return newInstance(applicationProvider.get(), inputTextParamsMapperProvider.get(), bottomSheetParamsMapperProvider.get());
  }

  public static AddressParamsMapper_Factory create(Provider<Application> applicationProvider,
      Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
      Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
    return new AddressParamsMapper_Factory(applicationProvider, inputTextParamsMapperProvider, bottomSheetParamsMapperProvider);
  }

  /**
   * Static so get() and callers that supply their own instances build the mapper the same way.
   */
  public static AddressParamsMapper newInstance(Application application,
      InputTextParamsMapper inputTextParamsMapper, BottomSheetParamsMapper bottomSheetParamsMapper) {
    return new AddressParamsMapper(application, inputTextParamsMapper, bottomSheetParamsMapper);
  }
}
