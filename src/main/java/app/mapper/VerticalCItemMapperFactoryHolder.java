/*
 * Holds one shared VerticalCItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper_Factory;

public abstract class VerticalCItemMapperFactoryHolder {
    public static final VerticalCItemMapper_Factory INSTANCE = new VerticalCItemMapper_Factory();
}
