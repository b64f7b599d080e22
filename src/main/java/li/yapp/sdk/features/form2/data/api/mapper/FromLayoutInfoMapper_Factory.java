/*
 * Dagger factory for FromLayoutInfoMapper, the mapper that Form2Repository_Factory passes into
 * Form2Repository. It holds a provider for the Application and one for each of eight parameter
 * mappers. Each get() resolves all nine providers and passes them by position to newInstance,
 * which calls the constructor. Several of those mappers take other mappers through their own
 * factories. As a result, one get() can resolve InputTextParamsMapper and BottomSheetParamsMapper
 * more than once, unless their bindings are scoped.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class FromLayoutInfoMapper_Factory implements Factory<FromLayoutInfoMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<TextParamsMapper> textParamsMapperProvider;

  public final Provider<ImageParamsMapper> imageParamsMapperProvider;

  public final Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

  public final Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

  /**
   * The shop mapper's own factory also takes a BottomSheetParamsMapper, so that type reaches
   * FromLayoutInfoMapper both directly and inside the shop mapper.
   */
  public final Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider;

  public final Provider<DateParamsMapper> dateParamsMapperProvider;

  /**
   * The factory for AddressParamsMapper depends on InputTextParamsMapper and
   * BottomSheetParamsMapper, and both are also injected here directly.
   */
  public final Provider<AddressParamsMapper> addressParamsMapperProvider;

  /**
   * The factory for NameParamsMapper also depends on InputTextParamsMapper, which adds another
   * request to that provider per get().
   */
  public final Provider<NameParamsMapper> nameParamsMapperProvider;

  public FromLayoutInfoMapper_Factory(Provider<Application> applicationProvider,
      Provider<TextParamsMapper> textParamsMapperProvider,
      Provider<ImageParamsMapper> imageParamsMapperProvider,
      Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
      Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider,
      Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider,
      Provider<DateParamsMapper> dateParamsMapperProvider,
      Provider<AddressParamsMapper> addressParamsMapperProvider,
      Provider<NameParamsMapper> nameParamsMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.textParamsMapperProvider = textParamsMapperProvider;
    this.imageParamsMapperProvider = imageParamsMapperProvider;
    this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
    this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
    this.bottomSheetShopParamsMapperProvider = bottomSheetShopParamsMapperProvider;
    this.dateParamsMapperProvider = dateParamsMapperProvider;
    this.addressParamsMapperProvider = addressParamsMapperProvider;
    this.nameParamsMapperProvider = nameParamsMapperProvider;
  }

  @Override
  public FromLayoutInfoMapper get() {
    // All nine providers are resolved on every call, left to right in constructor order. Each new
    // FromLayoutInfoMapper therefore receives every parameter mapper when it is constructed.
    return newInstance(applicationProvider.get(), textParamsMapperProvider.get(), imageParamsMapperProvider.get(), inputTextParamsMapperProvider.get(), bottomSheetParamsMapperProvider.get(), bottomSheetShopParamsMapperProvider.get(), dateParamsMapperProvider.get(), addressParamsMapperProvider.get(), nameParamsMapperProvider.get());
  }

  public static FromLayoutInfoMapper_Factory create(Provider<Application> applicationProvider,
      Provider<TextParamsMapper> textParamsMapperProvider,
      Provider<ImageParamsMapper> imageParamsMapperProvider,
      Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
      Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider,
      Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider,
      Provider<DateParamsMapper> dateParamsMapperProvider,
      Provider<AddressParamsMapper> addressParamsMapperProvider,
      Provider<NameParamsMapper> nameParamsMapperProvider) {
    return new FromLayoutInfoMapper_Factory(applicationProvider, textParamsMapperProvider, imageParamsMapperProvider, inputTextParamsMapperProvider, bottomSheetParamsMapperProvider, bottomSheetShopParamsMapperProvider, dateParamsMapperProvider, addressParamsMapperProvider, nameParamsMapperProvider);
  }

  /**
   * Static entry point that mirrors the nine-parameter constructor order. get() relies on it, and
   * callers outside Dagger can use it to build the mapper from their own instances.
   */
  public static FromLayoutInfoMapper newInstance(Application application,
      TextParamsMapper textParamsMapper, ImageParamsMapper imageParamsMapper,
      InputTextParamsMapper inputTextParamsMapper, BottomSheetParamsMapper bottomSheetParamsMapper,
      BottomSheetShopParamsMapper bottomSheetShopParamsMapper, DateParamsMapper dateParamsMapper,
      AddressParamsMapper addressParamsMapper, NameParamsMapper nameParamsMapper) {
    return new FromLayoutInfoMapper(application, textParamsMapper, imageParamsMapper, inputTextParamsMapper, bottomSheetParamsMapper, bottomSheetShopParamsMapper, dateParamsMapper, addressParamsMapper, nameParamsMapper);
  }
}
