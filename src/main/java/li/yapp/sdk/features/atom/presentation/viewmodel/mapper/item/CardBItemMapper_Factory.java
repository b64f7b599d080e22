/*
 * Supplies CardBItemMapper objects for dependency injection; the mapper takes no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.CardBItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class CardBItemMapper_Factory implements Factory<CardBItemMapper> {
    @Override
    public CardBItemMapper get() {
        return newInstance();
    }

    public static CardBItemMapper_Factory create() {
        // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
        // here.
        return CardBItemMapperFactoryHolder.INSTANCE;
    }

    public static CardBItemMapper newInstance() {
        return new CardBItemMapper();
    }
}
