/*
 * Holds one shared VerticalAItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper_Factory;

public abstract class VerticalAItemMapperFactoryHolder {
    public static final VerticalAItemMapper_Factory INSTANCE = new VerticalAItemMapper_Factory();
}
