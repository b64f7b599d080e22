/*
 * Holds one shared HorizontalCItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper_Factory;

public abstract class HorizontalCItemMapperFactoryHolder {
    public static final HorizontalCItemMapper_Factory INSTANCE = new HorizontalCItemMapper_Factory();
}
