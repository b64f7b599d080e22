/*
 * Abstract holder exposing a single shared BackgroundAppearanceMapper_Factory, created once when
 * the class initializes.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper_Factory;

public abstract class BackgroundAppearanceMapperHolder {
    public static final BackgroundAppearanceMapper_Factory INSTANCE = new BackgroundAppearanceMapper_Factory();
}
