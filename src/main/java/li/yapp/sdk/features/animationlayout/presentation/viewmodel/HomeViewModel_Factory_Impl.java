/*
 * Adapts HomeViewModel_Factory to the HomeViewModel.Factory interface so callers can ask for a
 * view model by pageId, group and name. create forwards straight to the delegate's get. The two
 * static methods each wrap a new adapter in an InstanceFactory so it can be handed out as a
 * Provider or a Factory.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
  public final HomeViewModel_Factory delegateFactory;

  public HomeViewModel_Factory_Impl(HomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeViewModel create(String pageId, String group, String name) {
    return delegateFactory.get(pageId, group, name);
  }

  public static Provider<HomeViewModel.Factory> create(HomeViewModel_Factory delegateFactory) {
    // Each call builds a new adapter; this method and createFactoryProvider build the same wrapper
    // and differ only in the declared return type.
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<HomeViewModel.Factory> createFactoryProvider(
      HomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }
}
