/*
 * Supplies VerticalDItemMapper objects for dependency injection; the mapper needs no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.VerticalDItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class VerticalDItemMapper_Factory implements Factory<VerticalDItemMapper> {
    @Override
    public VerticalDItemMapper get() {
        return newInstance();
    }

    public static VerticalDItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return VerticalDItemMapperFactoryHolder.INSTANCE;
    }

    public static VerticalDItemMapper newInstance() {
        return new VerticalDItemMapper();
    }
}
