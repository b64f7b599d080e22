/*
 * Keeps one shared VerticalItemBComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder_Factory;

public abstract class VerticalItemBFactoryHolder {
    public static final VerticalItemBComposeViewBuilder_Factory INSTANCE = new VerticalItemBComposeViewBuilder_Factory();
}
