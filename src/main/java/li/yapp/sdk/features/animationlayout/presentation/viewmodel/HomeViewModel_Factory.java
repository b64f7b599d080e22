/*
 * Builds HomeViewModel instances from three caller-supplied strings plus an AnimationLayoutUseCase
 * taken from a Provider at build time. get combines the caller's arguments with a provider lookup
 * and passes them to newInstance, which calls the constructor, while create only stores the
 * provider.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory {
  public final Provider<AnimationLayoutUseCase> animationLayoutUseCaseProvider;

  public HomeViewModel_Factory(Provider<AnimationLayoutUseCase> animationLayoutUseCaseProvider) {
    this.animationLayoutUseCaseProvider = animationLayoutUseCaseProvider;
  }

  public HomeViewModel get(String pageId, String group, String name) {
    // The provider is queried on every call, so whether view models share a use case depends on
    // how that provider is scoped.
    return newInstance(pageId, group, name, animationLayoutUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AnimationLayoutUseCase> animationLayoutUseCaseProvider) {
    return new HomeViewModel_Factory(animationLayoutUseCaseProvider);
  }

  public static HomeViewModel newInstance(String pageId, String group, String name,
      AnimationLayoutUseCase animationLayoutUseCase) {
    return new HomeViewModel(pageId, group, name, animationLayoutUseCase);
  }
}
