/*
 * Adapts HealthCareViewModel_Factory to HealthCareViewModel.Factory, whose create forwards the
 * arlJson string to the delegate's get. Both static methods wrap a new adapter in InstanceFactory,
 * so a caller holding the result gets that same adapter on every get. The two differ only in their
 * declared return type, Provider or Factory.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class HealthCareViewModel_Factory_Impl implements HealthCareViewModel.Factory {
  public final HealthCareViewModel_Factory delegateFactory;

  public HealthCareViewModel_Factory_Impl(HealthCareViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HealthCareViewModel create(String arlJson) {
    return delegateFactory.get(arlJson);
  }

  public static Provider<HealthCareViewModel.Factory> create(
      HealthCareViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HealthCareViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<HealthCareViewModel.Factory> createFactoryProvider(
      HealthCareViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HealthCareViewModel_Factory_Impl(delegateFactory));
  }
}
