/*
 * Supplies CardCItemMapper objects for dependency injection; the mapper takes no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.CardCItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class CardCItemMapper_Factory implements Factory<CardCItemMapper> {
    @Override
    public CardCItemMapper get() {
        return newInstance();
    }

    public static CardCItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return CardCItemMapperFactoryHolder.INSTANCE;
    }

    public static CardCItemMapper newInstance() {
        return new CardCItemMapper();
    }
}
