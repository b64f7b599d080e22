/*
 * Holds one CheckinMapper_Factory, created when the class initializes and shared through a static
 * final field.
 */
package checkin;

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper_Factory;

/**
 * Holds a shared CheckinMapper_Factory instance.
 */
public abstract class CheckinMapperHolder {
    public static final CheckinMapper_Factory mapperFactory = new CheckinMapper_Factory();
}
