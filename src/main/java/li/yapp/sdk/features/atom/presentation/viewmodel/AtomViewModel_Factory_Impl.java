/*
 * Adapts AtomViewModel_Factory to the AtomViewModel.Factory interface, so callers create view
 * models by page id while the delegate supplies every other dependency.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class AtomViewModel_Factory_Impl implements AtomViewModel.Factory {
  public final AtomViewModel_Factory delegateFactory;

  public AtomViewModel_Factory_Impl(AtomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AtomViewModel create(String pageId) {
    return delegateFactory.get(pageId);
  }

  /**
   * Both static variants wrap one adapter in Dagger's InstanceFactory, which hands back that same
   * adapter on every get. They differ only in the Provider type they return.
   */
  public static Provider create(AtomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AtomViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      AtomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AtomViewModel_Factory_Impl(delegateFactory));
  }
}
