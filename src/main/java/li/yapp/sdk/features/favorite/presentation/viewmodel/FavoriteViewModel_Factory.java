/*
 * Builds FavoriteViewModel objects for Dagger and Hilt. The factory keeps one provider per
 * constructor dependency, and each get() call pulls a value from both and passes them to
 * newInstance, which runs the constructor. create() only stores the providers, so no dependency is
 * resolved until get() runs.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public FavoriteViewModel_Factory(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Providers are read in constructor order, design settings first and then the favorite use
    // case. A new FavoriteViewModel is returned on every call; this factory caches nothing.
    return newInstance(applicationDesignSettingsUseCaseProvider.get(), favoriteUseCaseProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new FavoriteViewModel_Factory(applicationDesignSettingsUseCaseProvider, favoriteUseCaseProvider);
  }

  public static FavoriteViewModel newInstance(
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase,
      FavoriteUseCase favoriteUseCase) {
    return new FavoriteViewModel(applicationDesignSettingsUseCase, favoriteUseCase);
  }
}
