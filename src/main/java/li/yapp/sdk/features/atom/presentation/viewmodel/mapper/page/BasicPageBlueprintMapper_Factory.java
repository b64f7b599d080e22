/*
 * Builds BasicPageBlueprintMapper objects for dependency injection, handing each one a map from
 * AtomObject subclasses to providers of ViewBlueprintMapper. The map is fetched from its provider
 * at every get() call. Because the values are providers rather than mapper instances, obtaining a
 * mapper for a given AtomObject class is left to the page mapper's own later calls.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

public final class BasicPageBlueprintMapper_Factory implements Factory<BasicPageBlueprintMapper> {
    /**
     * Yields the class-to-mapper-provider map; it is read once per get(), not at factory
     * construction.
     */
    public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> blueprintMapProvider;

    public BasicPageBlueprintMapper_Factory(
            Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> blueprintMapProvider) {
        this.blueprintMapProvider = blueprintMapProvider;
    }

    @Override
    public BasicPageBlueprintMapper get() {
        return newInstance(blueprintMapProvider.get());
    }

    public static BasicPageBlueprintMapper_Factory create(
            Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> blueprintMapProvider) {
        return new BasicPageBlueprintMapper_Factory(blueprintMapProvider);
    }

    /**
     * Despite its name, this parameter is the already-resolved map itself, not a Provider; callers
     * holding the map can build the page mapper directly here.
     */
    public static BasicPageBlueprintMapper newInstance(Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> blueprintMapProvider) {
        return new BasicPageBlueprintMapper(blueprintMapProvider);
    }
}
