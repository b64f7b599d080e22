/*
 * Keeps one shared VerticalItemCComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder_Factory;

public abstract class VerticalItemCFactoryHolder {
    public static final VerticalItemCComposeViewBuilder_Factory INSTANCE = new VerticalItemCComposeViewBuilder_Factory();
}
