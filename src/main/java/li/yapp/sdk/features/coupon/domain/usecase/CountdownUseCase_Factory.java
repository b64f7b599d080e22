/*
 * Supplies CountdownUseCase objects to Dagger by reading a CoroutineDispatcher from the timer
 * provider and handing it to the constructor through newInstance.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountdownUseCase_Factory implements Factory<CountdownUseCase> {
  public final Provider<CoroutineDispatcher> timerProvider;

  public CountdownUseCase_Factory(Provider<CoroutineDispatcher> timerProvider) {
    this.timerProvider = timerProvider;
  }

  @Override
  public CountdownUseCase get() {
    // The dispatcher is fetched anew on every get(), so the provider's own scoping decides whether
    // separate use cases share one dispatcher.
    return newInstance(timerProvider.get());
  }

  public static CountdownUseCase_Factory create(Provider<CoroutineDispatcher> timerProvider) {
    return new CountdownUseCase_Factory(timerProvider);
  }

  public static CountdownUseCase newInstance(CoroutineDispatcher timer) {
    return new CountdownUseCase(timer);
  }
}
