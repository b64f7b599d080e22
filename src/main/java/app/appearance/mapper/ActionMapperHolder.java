/*
 * Abstract holder for one shared ActionMapper_Factory, created once when the class initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper_Factory;

public abstract class ActionMapperHolder {
    public static final ActionMapper_Factory INSTANCE = new ActionMapper_Factory();
}
