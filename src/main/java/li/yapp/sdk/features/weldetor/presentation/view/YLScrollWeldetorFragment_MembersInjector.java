/*
 * injectMembers asks the provider for a service on each call and passes it to the static
 * injectApiService, which writes the field directly and can also be used on its own with any
 * service.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

/**
 * Sets the apiService field of YLScrollWeldetorFragment from a provider.
 */
public final class YLScrollWeldetorFragment_MembersInjector implements MembersInjector<YLScrollWeldetorFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLScrollWeldetorFragment_MembersInjector(Provider<YLService> provider) {
    this.apiServiceProvider = provider;
  }

  /**
   * create and the constructor behave the same, and create only exposes the result as a
   * MembersInjector.
   */
  public static MembersInjector<YLScrollWeldetorFragment> create(Provider<YLService> provider) {
    return new YLScrollWeldetorFragment_MembersInjector(provider);
  }

  public void injectMembers(YLScrollWeldetorFragment yLScrollWeldetorFragment) {
    injectApiService(yLScrollWeldetorFragment, (YLService) this.apiServiceProvider.get());
  }

  public static void injectApiService(YLScrollWeldetorFragment yLScrollWeldetorFragment, YLService yLService) {
    yLScrollWeldetorFragment.apiService = yLService;
  }
}
