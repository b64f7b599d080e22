/*
 * Keeps one shared CardItemCComposeViewBuilder_Factory, created when this class is first
 * initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder_Factory;

public abstract class CardItemCFactoryHolder {
    public static final CardItemCComposeViewBuilder_Factory INSTANCE = new CardItemCComposeViewBuilder_Factory();
}
