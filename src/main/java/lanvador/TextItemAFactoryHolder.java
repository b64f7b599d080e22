/*
 * Keeps one shared TextItemAComposeViewBuilder_Factory, created when this class is first
 * initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder_Factory;

public abstract class TextItemAFactoryHolder {
    public static final TextItemAComposeViewBuilder_Factory INSTANCE = new TextItemAComposeViewBuilder_Factory();
}
