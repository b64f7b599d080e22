package li.yapp.sdk.features.shop.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds a new CheckinRemoteDataSource on every get call; nothing is cached here, so any sharing
 * of instances depends on how the provider passed in is scoped.
 */
public final class CheckinRemoteDataSource_Factory implements e_2<CheckinRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public CheckinRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckinRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckinRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new CheckinRemoteDataSource_Factory(serviceProvider);
  }

  public static CheckinRemoteDataSource newInstance(YLService service) {
    // Static so callers can construct the source directly without a factory.
    return new CheckinRemoteDataSource(service);
  }
}
