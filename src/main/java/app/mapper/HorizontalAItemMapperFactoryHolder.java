/*
 * Holds one shared HorizontalAItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper_Factory;

public abstract class HorizontalAItemMapperFactoryHolder {
    public static final HorizontalAItemMapper_Factory INSTANCE = new HorizontalAItemMapper_Factory();
}
