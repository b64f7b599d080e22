/*
 * Adapts the view model factory to the YLARCoreAugmentedImageViewModel.Factory interface, so code
 * that knows only that interface can get a view model for a given string. The two static methods
 * wrap a new adapter in a Dagger InstanceFactory.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class YLARCoreAugmentedImageViewModel_Factory_Impl implements YLARCoreAugmentedImageViewModel.Factory {
  public final YLARCoreAugmentedImageViewModel_Factory delegateFactory;

  public YLARCoreAugmentedImageViewModel_Factory_Impl(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLARCoreAugmentedImageViewModel create(String value) {
    return delegateFactory.get(value);
  }

  public static Provider create(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider. Each call builds a fresh adapter
   * whose provider returns that one adapter.
   */
  public static dagger.internal.Provider createFactoryProvider(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }
}
