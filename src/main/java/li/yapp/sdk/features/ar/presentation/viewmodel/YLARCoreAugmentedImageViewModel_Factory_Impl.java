package li.yapp.sdk.features.ar.presentation.viewmodel;

import H9.a_2;

import k9.c_2;
import k9.e_2;

/**
 * Adapts the assisted factory interface to the generated factory, so callers pass only the runtime
 * string.
 */
public final class YLARCoreAugmentedImageViewModel_Factory_Impl implements YLARCoreAugmentedImageViewModel.Factory {
  public final YLARCoreAugmentedImageViewModel_Factory delegateFactory;

  public YLARCoreAugmentedImageViewModel_Factory_Impl(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLARCoreAugmentedImageViewModel create(String value) {
    return delegateFactory.get(value);
  }

  /**
   * Both static creators wrap a new adapter in c_2; they differ only in declared return type, so
   * either can be stored where its type is expected.
   */
  public static a_2 create(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    return new c_2(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    return new c_2(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }
}
