/*
 * Adapts YLPointCardViewModel_Factory to the YLPointCardViewModel.Factory interface, so code that
 * holds only the interface can create view models by passing a card type and flags. Each create
 * call goes straight to the delegate's get.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class YLPointCardViewModel_Factory_Impl implements YLPointCardViewModel.Factory {
  public final YLPointCardViewModel_Factory delegateFactory;

  public YLPointCardViewModel_Factory_Impl(YLPointCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLPointCardViewModel create(String cardType, boolean isEmbedded, boolean isSpBrowser) {
    return delegateFactory.get(cardType, isEmbedded, isSpBrowser);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider gives back that same
   * adapter on every get.
   */
  public static Provider<YLPointCardViewModel.Factory> create(
      YLPointCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPointCardViewModel_Factory_Impl(delegateFactory));
  }

  // Qualified because the inherited YLPointCardViewModel.Factory hides the simple name here.
  public static Factory<YLPointCardViewModel.Factory> createFactoryProvider(
      YLPointCardViewModel_Factory delegateFactory) {
    // Returns the same kind of provider as create; only the declared return type differs.
    return InstanceFactory.create(new YLPointCardViewModel_Factory_Impl(delegateFactory));
  }
}
