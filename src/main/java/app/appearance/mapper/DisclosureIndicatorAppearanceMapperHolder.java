/*
 * Abstract holder exposing a single shared DisclosureIndicatorAppearanceMapper_Factory instance,
 * created once when this class is first initialized.
 */
package app.appearance.mapper;

import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper_Factory;

public abstract class DisclosureIndicatorAppearanceMapperHolder {
    public static final DisclosureIndicatorAppearanceMapper_Factory INSTANCE = new DisclosureIndicatorAppearanceMapper_Factory();
}
