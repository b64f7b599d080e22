/*
 * Holds one shared CardBItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper_Factory;

public abstract class CardBItemMapperFactoryHolder {
    public static final CardBItemMapper_Factory INSTANCE = new CardBItemMapper_Factory();
}
