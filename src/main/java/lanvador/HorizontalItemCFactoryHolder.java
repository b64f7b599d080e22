/*
 * Keeps one shared HorizontalItemCComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder_Factory;

public abstract class HorizontalItemCFactoryHolder {
    public static final HorizontalItemCComposeViewBuilder_Factory INSTANCE = new HorizontalItemCComposeViewBuilder_Factory();
}
