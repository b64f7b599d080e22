/*
 * injectMembers fetches a service from the provider on every call and hands it to the static
 * injectApiService, which writes the fragment field directly and can be called on its own.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

/**
 * Sets the apiService field of YLWeldetorFragment from a provider.
 */
public final class YLWeldetorFragment_MembersInjector implements MembersInjector<YLWeldetorFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLWeldetorFragment_MembersInjector(Provider<YLService> provider) {
    this.apiServiceProvider = provider;
  }

  /**
   * create and the constructor behave the same, and create only returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<YLWeldetorFragment> create(Provider<YLService> provider) {
    return new YLWeldetorFragment_MembersInjector(provider);
  }

  public void injectMembers(YLWeldetorFragment yLWeldetorFragment) {
    injectApiService(yLWeldetorFragment, (YLService) this.apiServiceProvider.get());
  }

  public static void injectApiService(YLWeldetorFragment yLWeldetorFragment, YLService yLService) {
    yLWeldetorFragment.apiService = yLService;
  }
}
