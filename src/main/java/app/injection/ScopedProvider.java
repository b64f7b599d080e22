package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

/**
 * The view model component: one per view model, built by Hilt's view model factory through
 * {@link Builder}. Plain view models come from {@link #getHiltViewModelMap()}, view models with
 * runtime arguments from the assisted factories of {@link #getHiltViewModelAssistedMap()}; both
 * are keyed by the view model's class name. Every provider is a ComponentProvider of kind 1 whose
 * index picks the binding.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScopedProvider implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public final ApplicationComponent appComponent;
  /** The same application component, under the name the assisted factories read. */
  public final ApplicationComponent component;
  public final RetainedInjector retainedInjector;
  public final SavedStateHandle savedStateHandle;
  public final ViewModelLifecycle viewModelLifecycle;
  public final Provider favoriteViewModelProvider;
  public final Provider form2ViewModelProvider;
  public final Provider legalViewModelProvider;
  public final Provider pdfJsReaderViewModelProvider;
  public final Provider scrollMenuFragmentViewModelProvider;
  public final Provider splashViewModelProvider;
  public final Provider welcomeActivityViewModelProvider;
  public final Provider welcomeWebViewModelProvider;
  public final Provider yLAuthViewModelProvider;
  public final Provider yLBarcodeReaderHistoryViewModelProvider;
  public final Provider yLBarcodeReaderViewModelProvider;
  public final Provider yLBookViewModelProvider;
  public final Provider yLCouponDetailViewModelProvider;
  public final Provider yLCouponViewModelProvider;
  public final Provider yLValviLiaFreeWordSearchViewModelProvider;
  public final Provider yLValviLiaSearchViewModelProvider;
  public final Provider yLMainViewModelProvider;
  public final Provider yLMoreViewModelProvider;
  public final Provider yLNotificationViewModelProvider;
  public final Provider yLPrSearchViewModelProvider;
  public final Provider locationManagerFactoryProvider;
  public final Provider atomViewModelFactoryProvider;
  public final Provider bookDetailViewModelFactoryProvider;
  public final Provider bookReaderViewModelFactoryProvider;
  public final Provider customDetailViewModelFactoryProvider;
  public final Provider healthCareViewModelFactoryProvider;
  public final Provider homeViewModelFactoryProvider;
  public final Provider myPageTwoViewModelFactoryProvider;
  public final Provider yLARCoreAugmentedImageViewModelFactoryProvider;
  public final Provider yLValviLiaCategoryChildViewModelFactoryProvider;
  public final Provider yLValviLiaCategoryViewModelFactoryProvider;
  public final Provider yLValviLiaDetailViewModelFactoryProvider;
  public final Provider yLValviLiaListViewModelFactoryProvider;
  public final Provider yLPhotoDetailViewModelFactoryProvider;
  public final Provider yLPhotoViewModelFactoryProvider;
  public final Provider yLPointCardViewModelFactoryProvider;
  public final Provider yLVideoViewModelFactoryProvider;
  public final Provider yappliReviewDialogViewModelFactoryProvider;

  public ScopedProvider(ApplicationComponent appComponent, RetainedInjector retainedInjector,
      SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
    this.appComponent = appComponent;
    this.component = appComponent;
    this.retainedInjector = retainedInjector;
    this.savedStateHandle = savedStateHandle;
    this.viewModelLifecycle = viewModelLifecycle;
    this.favoriteViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 0, 1);
    this.form2ViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 1, 1);
    this.legalViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 2, 1);
    this.pdfJsReaderViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 3, 1);
    this.scrollMenuFragmentViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 4, 1);
    this.splashViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 5, 1);
    this.welcomeActivityViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 6, 1);
    this.welcomeWebViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 7, 1);
    this.yLAuthViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 8, 1);
    this.yLBarcodeReaderHistoryViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 9, 1);
    this.yLBarcodeReaderViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 10, 1);
    this.yLBookViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 11, 1);
    this.yLCouponDetailViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 12, 1);
    this.yLCouponViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 13, 1);
    this.yLValviLiaFreeWordSearchViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 14, 1);
    this.yLValviLiaSearchViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 15, 1);
    this.yLMainViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 16, 1);
    this.yLMoreViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 17, 1);
    this.yLNotificationViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 18, 1);
    this.yLPrSearchViewModelProvider = new ComponentProvider(appComponent, retainedInjector, this, 19, 1);
    this.atomViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 20, 1));
    this.locationManagerFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 21, 1));
    this.bookDetailViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 22, 1));
    this.bookReaderViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 23, 1));
    this.customDetailViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 24, 1));
    this.healthCareViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 25, 1));
    this.homeViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 26, 1));
    this.myPageTwoViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 27, 1));
    this.yLARCoreAugmentedImageViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 28, 1));
    this.yLValviLiaCategoryChildViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 29, 1));
    this.yLValviLiaCategoryViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 30, 1));
    this.yLValviLiaDetailViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 31, 1));
    this.yLValviLiaListViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 32, 1));
    this.yLPhotoDetailViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 33, 1));
    this.yLPhotoViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 34, 1));
    this.yLPointCardViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 35, 1));
    this.yLVideoViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 36, 1));
    this.yappliReviewDialogViewModelFactoryProvider = SingleCheck.provider(new ComponentProvider(appComponent, retainedInjector, this, 37, 1));
  }

  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20)
        .put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", (javax.inject.Provider) favoriteViewModelProvider)
        .put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", (javax.inject.Provider) form2ViewModelProvider)
        .put("li.yapp.sdk.features.legal.presentation.LegalViewModel", (javax.inject.Provider) legalViewModelProvider)
        .put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", (javax.inject.Provider) pdfJsReaderViewModelProvider)
        .put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", (javax.inject.Provider) scrollMenuFragmentViewModelProvider)
        .put("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", (javax.inject.Provider) splashViewModelProvider)
        .put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", (javax.inject.Provider) welcomeActivityViewModelProvider)
        .put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", (javax.inject.Provider) welcomeWebViewModelProvider)
        .put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", (javax.inject.Provider) yLAuthViewModelProvider)
        .put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", (javax.inject.Provider) yLBarcodeReaderHistoryViewModelProvider)
        .put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", (javax.inject.Provider) yLBarcodeReaderViewModelProvider)
        .put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", (javax.inject.Provider) yLBookViewModelProvider)
        .put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", (javax.inject.Provider) yLCouponDetailViewModelProvider)
        .put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", (javax.inject.Provider) yLCouponViewModelProvider)
        .put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel", (javax.inject.Provider) yLValviLiaFreeWordSearchViewModelProvider)
        .put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel", (javax.inject.Provider) yLValviLiaSearchViewModelProvider)
        .put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", (javax.inject.Provider) yLMainViewModelProvider)
        .put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", (javax.inject.Provider) yLMoreViewModelProvider)
        .put("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", (javax.inject.Provider) yLNotificationViewModelProvider)
        .put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", (javax.inject.Provider) yLPrSearchViewModelProvider)
        .buildOrThrow());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(17)
        .put("li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", atomViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel", bookDetailViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", bookReaderViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel", customDetailViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel", healthCareViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel", homeViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel", myPageTwoViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel", yLARCoreAugmentedImageViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel", yLValviLiaCategoryChildViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel", yLValviLiaCategoryViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel", yLValviLiaDetailViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel", yLValviLiaListViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel", yLPhotoDetailViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel", yLPhotoViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", yLPointCardViewModelFactoryProvider.get())
        .put("li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel", yLVideoViewModelFactoryProvider.get())
        .put("li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel", yappliReviewDialogViewModelFactoryProvider.get())
        .buildOrThrow());
  }

  public static final class Builder implements ViewModelComponentBuilder {
    private final ApplicationComponent appComponent;
    private final RetainedInjector retainedInjector;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public Builder(ApplicationComponent appComponent, RetainedInjector retainedInjector) {
      this.appComponent = appComponent;
      this.retainedInjector = retainedInjector;
    }

    @Override
    public Builder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ScopedProvider(appComponent, retainedInjector, savedStateHandle, viewModelLifecycle);
    }
  }
}
