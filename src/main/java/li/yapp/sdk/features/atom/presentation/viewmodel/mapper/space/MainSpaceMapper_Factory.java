/*
 * Builds MainSpaceMapper objects for dependency injection from a map keyed by AtomObject subclass
 * whose values are providers of ViewBlueprintMapper. The map is resolved from its provider on each
 * get() call. The space mapper receives providers, not mapper instances, so mapper creation per
 * class waits until the space mapper requests it.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

public final class MainSpaceMapper_Factory implements Factory<MainSpaceMapper> {
    public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider;

    public MainSpaceMapper_Factory(
            Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public MainSpaceMapper get() {
        return newInstance(mapProvider.get());
    }

    public static MainSpaceMapper_Factory create(
            Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider) {
        return new MainSpaceMapper_Factory(mapProvider);
    }

    /**
     * Takes the resolved map, not a Provider, despite the parameter name.
     */
    public static MainSpaceMapper newInstance(
            Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> mapProvider) {
        return new MainSpaceMapper(mapProvider);
    }
}
