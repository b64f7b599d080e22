/*
 * Keeps one shared TitleBlockMapper_Factory, created when this class loads, for reuse.
 */
package blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper_Factory;

public abstract class TitleBlockMapperFactoryHolder {
    public static final TitleBlockMapper_Factory INSTANCE = new TitleBlockMapper_Factory();

}
