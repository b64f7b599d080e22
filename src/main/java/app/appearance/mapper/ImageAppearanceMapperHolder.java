/*
 * Abstract holder for one shared ImageAppearanceMapper_Factory, created once when the class
 * initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper_Factory;

public abstract class ImageAppearanceMapperHolder {
    public static final ImageAppearanceMapper_Factory INSTANCE = new ImageAppearanceMapper_Factory();
}
