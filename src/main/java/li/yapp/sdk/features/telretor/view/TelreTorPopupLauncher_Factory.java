package li.yapp.sdk.features.telretor.view;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;

/**
 * Each get() returns a new launcher wrapped around the provided use case.
 */
public final class TelreTorPopupLauncher_Factory implements e_2 {
  public final a_2 useCaseProvider;

  public TelreTorPopupLauncher_Factory(a_2 useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TelreTorPopupLauncher get() {
    return newInstance((TelreTorPopupUseCase) useCaseProvider.get());
  }

  public static TelreTorPopupLauncher_Factory create(
      a_2 useCaseProvider) {
    return new TelreTorPopupLauncher_Factory(useCaseProvider);
  }

  /**
   * Builds a launcher directly without going through a provider.
   */
  public static TelreTorPopupLauncher newInstance(TelreTorPopupUseCase useCase) {
    return new TelreTorPopupLauncher(useCase);
  }
}
