/*
 * Holds one shared VideoAItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper_Factory;

public abstract class VideoAItemMapperFactoryHolder {
    public static final VideoAItemMapper_Factory INSTANCE = new VideoAItemMapper_Factory();
}
