/*
 * Abstract holder for one shared PageAppearanceMapper_Factory, created once when the class
 * initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper_Factory;

public abstract class PageAppearanceMapperHolder {
    public static final PageAppearanceMapper_Factory INSTANCE = new PageAppearanceMapper_Factory();
}
