/*
 * Keeps one shared TitleButtonBlockMapper_Factory instance, created when this class loads, for
 * reuse.
 */
package blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper_Factory;

public abstract class TitleButtonBlockMapperFactoryHolder {
    public static final TitleButtonBlockMapper_Factory INSTANCE = new TitleButtonBlockMapper_Factory();

}
