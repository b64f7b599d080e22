/*
 * Keeps one shared ButtonBlockMapper_Factory, created when this class loads, for reuse.
 */
package blockmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper_Factory;

public abstract class ButtonBlockMapperFactoryHolder {
    public static final ButtonBlockMapper_Factory INSTANCE = new ButtonBlockMapper_Factory();

}
