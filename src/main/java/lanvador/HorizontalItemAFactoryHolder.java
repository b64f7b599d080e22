/*
 * Keeps one shared HorizontalItemAComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder_Factory;

public abstract class HorizontalItemAFactoryHolder {
    public static final HorizontalItemAComposeViewBuilder_Factory INSTANCE = new HorizontalItemAComposeViewBuilder_Factory();
}
