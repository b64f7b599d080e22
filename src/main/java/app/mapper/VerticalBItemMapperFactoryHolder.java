/*
 * Holds one shared VerticalBItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper_Factory;

public abstract class VerticalBItemMapperFactoryHolder {
    public static final VerticalBItemMapper_Factory INSTANCE = new VerticalBItemMapper_Factory();
}
