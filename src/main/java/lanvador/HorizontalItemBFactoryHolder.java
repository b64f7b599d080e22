/*
 * Keeps one shared HorizontalItemBComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder_Factory;

public abstract class HorizontalItemBFactoryHolder {
    public static final HorizontalItemBComposeViewBuilder_Factory INSTANCE = new HorizontalItemBComposeViewBuilder_Factory();
}
