/*
 * Supplies CardAItemMapper objects for dependency injection; the mapper takes no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.CardAItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class CardAItemMapper_Factory implements Factory<CardAItemMapper> {
    @Override
    public CardAItemMapper get() {
        return newInstance();
    }

    public static CardAItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return CardAItemMapperFactoryHolder.INSTANCE;
    }

    public static CardAItemMapper newInstance() {
        return new CardAItemMapper();
    }
}
