/*
 * Holds one shared VerticalDItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper_Factory;

public abstract class VerticalDItemMapperFactoryHolder {
    public static final VerticalDItemMapper_Factory INSTANCE = new VerticalDItemMapper_Factory();
}
