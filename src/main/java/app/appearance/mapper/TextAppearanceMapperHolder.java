/*
 * Abstract holder for one shared TextAppearanceMapper_Factory, created once when the class
 * initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper_Factory;

public abstract class TextAppearanceMapperHolder {
    public static final TextAppearanceMapper_Factory INSTANCE = new TextAppearanceMapper_Factory();
}
