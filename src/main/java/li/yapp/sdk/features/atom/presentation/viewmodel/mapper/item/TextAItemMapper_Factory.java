/*
 * Supplies TextAItemMapper objects for dependency injection; the mapper takes no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.TextAItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class TextAItemMapper_Factory implements Factory<TextAItemMapper> {
    @Override
    public TextAItemMapper get() {
        return newInstance();
    }

    public static TextAItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return TextAItemMapperFactoryHolder.INSTANCE;
    }

    public static TextAItemMapper newInstance() {
        return new TextAItemMapper();
    }
}
