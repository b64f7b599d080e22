/*
 * Holds a single shared YLShopMapUseCase_Factory, created when the class is first loaded.
 */
package app.shop2;

import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase_Factory;

public abstract class ShopFactoryHolder {
    public static final YLShopMapUseCase_Factory FACTORY = new YLShopMapUseCase_Factory();
}
