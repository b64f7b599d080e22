/*
 * Keeps one shared CardItemAComposeViewBuilder_Factory, created when this class is first
 * initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder_Factory;

public abstract class CardItemAFactoryHolder {
    public static final CardItemAComposeViewBuilder_Factory INSTANCE = new CardItemAComposeViewBuilder_Factory();
}
