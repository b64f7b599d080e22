package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder_Factory;

public abstract class CardItemAFactoryHolder {
    /**
     * One shared factory instance, created when this holder class initializes.
     */
    public static final CardItemAComposeViewBuilder_Factory factory = new CardItemAComposeViewBuilder_Factory();
}
