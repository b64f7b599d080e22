/*
 * Supplies VerticalCItemMapper objects for dependency injection; the mapper needs no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.VerticalCItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class VerticalCItemMapper_Factory implements Factory<VerticalCItemMapper> {
    @Override
    public VerticalCItemMapper get() {
        return newInstance();
    }

    public static VerticalCItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return VerticalCItemMapperFactoryHolder.INSTANCE;
    }

    public static VerticalCItemMapper newInstance() {
        return new VerticalCItemMapper();
    }
}
