/*
 * Holds one shared ImageAItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper_Factory;

public abstract class ImageAItemMapperFactoryHolder {
    public static final ImageAItemMapper_Factory INSTANCE = new ImageAItemMapper_Factory();
}
