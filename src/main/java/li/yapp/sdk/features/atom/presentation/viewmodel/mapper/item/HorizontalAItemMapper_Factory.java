/*
 * Supplies HorizontalAItemMapper objects for dependency injection; the mapper needs no arguments,
 * so each get() call builds a fresh one through newInstance and nothing is cached.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.HorizontalAItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class HorizontalAItemMapper_Factory implements Factory<HorizontalAItemMapper> {
    @Override
    public HorizontalAItemMapper get() {
        return newInstance();
    }

    public static HorizontalAItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return HorizontalAItemMapperFactoryHolder.INSTANCE;
    }

    public static HorizontalAItemMapper newInstance() {
        return new HorizontalAItemMapper();
    }
}
