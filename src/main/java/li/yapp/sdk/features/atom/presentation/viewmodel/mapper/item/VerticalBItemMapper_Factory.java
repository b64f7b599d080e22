/*
 * Supplies VerticalBItemMapper objects for dependency injection; the mapper needs no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.VerticalBItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class VerticalBItemMapper_Factory implements Factory<VerticalBItemMapper> {
    @Override
    public VerticalBItemMapper get() {
        return newInstance();
    }

    public static VerticalBItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return VerticalBItemMapperFactoryHolder.INSTANCE;
    }

    public static VerticalBItemMapper newInstance() {
        return new VerticalBItemMapper();
    }
}
