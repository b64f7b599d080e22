/*
 * Holds one shared CardCItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper_Factory;

public abstract class CardCItemMapperFactoryHolder {
    public static final CardCItemMapper_Factory INSTANCE = new CardCItemMapper_Factory();
}
