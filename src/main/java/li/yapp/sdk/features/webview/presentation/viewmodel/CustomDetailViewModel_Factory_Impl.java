/*
 * Adapts CustomDetailViewModel_Factory to the CustomDetailViewModel.Factory interface, so a caller
 * holding only an article ID can obtain a view model. Both static helpers wrap a new adapter in
 * Dagger's InstanceFactory, which hands back that same adapter on every lookup.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class CustomDetailViewModel_Factory_Impl implements CustomDetailViewModel.Factory {
  public final CustomDetailViewModel_Factory delegateFactory;

  public CustomDetailViewModel_Factory_Impl(CustomDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomDetailViewModel create(String articleId) {
    // Each call builds a new view model. Nothing is cached per article ID.
    return delegateFactory.get(articleId);
  }

  public static Provider<CustomDetailViewModel.Factory> create(
      CustomDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<CustomDetailViewModel.Factory> createFactoryProvider(
      CustomDetailViewModel_Factory delegateFactory) {
    // Does the same wrapping as create but is typed as Dagger's Factory rather than Provider.
    return InstanceFactory.create(new CustomDetailViewModel_Factory_Impl(delegateFactory));
  }
}
