/*
 * Abstract holder for one shared BorderAppearanceMapper_Factory, created once when the class
 * initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper_Factory;

public abstract class BorderAppearanceMapperHolder {
    public static final BorderAppearanceMapper_Factory INSTANCE = new BorderAppearanceMapper_Factory();
}
