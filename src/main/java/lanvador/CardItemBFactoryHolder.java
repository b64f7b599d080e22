/*
 * Keeps one shared CardItemBComposeViewBuilder_Factory, created when this class is first
 * initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder_Factory;

public abstract class CardItemBFactoryHolder {
    public static final CardItemBComposeViewBuilder_Factory INSTANCE = new CardItemBComposeViewBuilder_Factory();
}
