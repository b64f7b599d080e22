/*
 * Builds a YLShopViewModel for a given genre id and assembles its shop use case by hand, in the
 * chain service, remote data source, repository, use case. The Application and favorite use case
 * come from scope.component, while the base application and service come from the application
 * component reached through scope.module.
 */
package app.injection;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import android.app.Application;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.model.api.YLService;

public final class ShopViewModelFactory implements YLShopViewModel.ViewModelAssistedFactory {
  public final IndexedProvider scope;

  public ShopViewModelFactory(IndexedProvider scope) {
    this.scope = scope;
  }

  @Override
  public YLShopViewModel create(String genreId) {
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(scope.component.applicationContextModule);
    FragmentComponentImpl fragmentModule = scope.module;
    ApplicationComponent appComponent = fragmentModule.applicationComponent;
    BaseApplication baseApplication = appComponent.provideBaseApplication();
    YLService ylService = (YLService) appComponent.yLServiceProvider.get();
    // A new data source, repository and use case are created on every create call. Only the
    // YLService and the favorite use case come from providers.
    YLShopRemoteDataSource ylShopRemoteDataSource = new YLShopRemoteDataSource(ylService);
    YLShopRepository ylShopRepository = new YLShopRepository(ylShopRemoteDataSource);
    YLShopUseCase ylShopUseCase = new YLShopUseCase(baseApplication, ylShopRepository);
    FavoriteUseCase favoriteUseCase = (FavoriteUseCase) scope.component.favoriteUseCaseProvider.get();
    // The genreId is passed through unchanged, with no null or empty check in this method.
    return new YLShopViewModel(application, ylShopUseCase, favoriteUseCase, genreId);
  }
}
