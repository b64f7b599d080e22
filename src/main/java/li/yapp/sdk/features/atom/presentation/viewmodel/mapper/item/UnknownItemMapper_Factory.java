/*
 * Builds UnknownItemMapper objects for dependency injection, reading Android Resources from the
 * stored provider at each get() call rather than at construction, so every mapper receives
 * whatever the provider yields at that moment.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class UnknownItemMapper_Factory implements Factory<UnknownItemMapper> {
    /**
     * Source of Resources, consulted lazily once per get().
     */
    public final Provider<Resources> resourcesProvider;

    public UnknownItemMapper_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public UnknownItemMapper get() {
        return newInstance(resourcesProvider.get());
    }

    public static UnknownItemMapper_Factory create(Provider<Resources> resourcesProvider) {
        return new UnknownItemMapper_Factory(resourcesProvider);
    }

    /**
     * Direct construction path for callers that already hold Resources; it bypasses the provider
     * entirely.
     */
    public static UnknownItemMapper newInstance(Resources resources) {
        return new UnknownItemMapper(resources);
    }
}
