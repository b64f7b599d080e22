/*
 * Holds one shared CardAItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper_Factory;

public abstract class CardAItemMapperFactoryHolder {
    public static final CardAItemMapper_Factory INSTANCE = new CardAItemMapper_Factory();
}
