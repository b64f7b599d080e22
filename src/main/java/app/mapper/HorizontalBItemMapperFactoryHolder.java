/*
 * Holds one shared HorizontalBItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper_Factory;

public abstract class HorizontalBItemMapperFactoryHolder {
    public static final HorizontalBItemMapper_Factory INSTANCE = new HorizontalBItemMapper_Factory();
}
