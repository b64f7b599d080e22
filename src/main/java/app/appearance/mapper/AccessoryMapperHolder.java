/*
 * Abstract holder for one shared AccessoryMapper_Factory, created once when the class initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper_Factory;

public abstract class AccessoryMapperHolder {
    public static final AccessoryMapper_Factory INSTANCE = new AccessoryMapper_Factory();
}
