/*
 * Supplies VerticalAItemMapper objects for dependency injection; the mapper needs no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.VerticalAItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class VerticalAItemMapper_Factory implements Factory<VerticalAItemMapper> {
    @Override
    public VerticalAItemMapper get() {
        return newInstance();
    }

    public static VerticalAItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return VerticalAItemMapperFactoryHolder.INSTANCE;
    }

    public static VerticalAItemMapper newInstance() {
        return new VerticalAItemMapper();
    }
}
