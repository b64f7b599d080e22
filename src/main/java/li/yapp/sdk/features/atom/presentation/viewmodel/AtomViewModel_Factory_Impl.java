package li.yapp.sdk.features.atom.presentation.viewmodel;

import H9.a_2;

import k9.c_2;
import k9.e_2;

/**
 * Adapts the delegate factory to the AtomViewModel.Factory interface so callers pass only the page
 * id.
 */
public final class AtomViewModel_Factory_Impl implements AtomViewModel.Factory {
  public final AtomViewModel_Factory delegateFactory;

  public AtomViewModel_Factory_Impl(AtomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AtomViewModel create(String pageId) {
    // Each call builds a new view model for the given page id.
    return delegateFactory.get(pageId);
  }

  /**
   * Both static methods wrap the same kind of adapter in c_2; they differ only in the declared
   * return type.
   */
  public static a_2 create(AtomViewModel_Factory delegateFactory) {
    return new c_2(new AtomViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      AtomViewModel_Factory delegateFactory) {
    return new c_2(new AtomViewModel_Factory_Impl(delegateFactory));
  }
}
