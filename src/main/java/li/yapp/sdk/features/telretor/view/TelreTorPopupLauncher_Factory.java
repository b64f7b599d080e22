/*
 * Supplies TelreTorPopupLauncher objects. get() takes a TelreTorPopupUseCase from the held
 * provider and passes it to newInstance, which builds a new launcher on each call.
 */
package li.yapp.sdk.features.telretor.view;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;

public final class TelreTorPopupLauncher_Factory implements Factory {
  public final Provider useCaseProvider;

  public TelreTorPopupLauncher_Factory(Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TelreTorPopupLauncher get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // TelreTorPopupUseCase.
    return newInstance((TelreTorPopupUseCase) useCaseProvider.get());
  }

  public static TelreTorPopupLauncher_Factory create(
      Provider useCaseProvider) {
    return new TelreTorPopupLauncher_Factory(useCaseProvider);
  }

  public static TelreTorPopupLauncher newInstance(TelreTorPopupUseCase useCase) {
    return new TelreTorPopupLauncher(useCase);
  }
}
