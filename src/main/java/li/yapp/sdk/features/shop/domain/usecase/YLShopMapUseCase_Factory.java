/*
 * Creates YLShopMapUseCase objects, which take no dependencies. create hands back the factory held
 * in ShopFactoryHolder.FACTORY instead of allocating one, and get() always builds a new use case.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import app.shop2.ShopFactoryHolder;

import dagger.internal.Factory;

public final class YLShopMapUseCase_Factory implements Factory<YLShopMapUseCase> {
  @Override
  public YLShopMapUseCase get() {
    return newInstance();
  }

  public static YLShopMapUseCase_Factory create() {
    return ShopFactoryHolder.FACTORY;
  }

  public static YLShopMapUseCase newInstance() {
    return new YLShopMapUseCase();
  }
}
