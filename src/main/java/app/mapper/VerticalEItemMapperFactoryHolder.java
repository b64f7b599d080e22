/*
 * Holds one shared VerticalEItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper_Factory;

public abstract class VerticalEItemMapperFactoryHolder {
    public static final VerticalEItemMapper_Factory INSTANCE = new VerticalEItemMapper_Factory();
}
