/*
 * Keeps one shared VideoBlockMapper_Factory, created when this class loads, for reuse.
 */
package blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper_Factory;

public abstract class VideoBlockMapperFactoryHolder {
    public static final VideoBlockMapper_Factory INSTANCE = new VideoBlockMapper_Factory();

}
