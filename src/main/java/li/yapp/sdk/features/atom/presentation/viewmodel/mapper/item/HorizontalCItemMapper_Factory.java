/*
 * Supplies HorizontalCItemMapper objects for dependency injection; the mapper needs no arguments,
 * so each get() call builds a fresh one through newInstance and nothing is cached.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.HorizontalCItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class HorizontalCItemMapper_Factory implements Factory<HorizontalCItemMapper> {
    @Override
    public HorizontalCItemMapper get() {
        return newInstance();
    }

    public static HorizontalCItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return HorizontalCItemMapperFactoryHolder.INSTANCE;
    }

    public static HorizontalCItemMapper newInstance() {
        return new HorizontalCItemMapper();
    }
}
