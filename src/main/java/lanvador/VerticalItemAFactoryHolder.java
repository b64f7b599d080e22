/*
 * Keeps one shared VerticalItemAComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder_Factory;

public abstract class VerticalItemAFactoryHolder {
    public static final VerticalItemAComposeViewBuilder_Factory INSTANCE = new VerticalItemAComposeViewBuilder_Factory();
}
