/*
 * Keeps one shared VerticalItemDComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder_Factory;

public abstract class VerticalItemDFactoryHolder {
    public static final VerticalItemDComposeViewBuilder_Factory INSTANCE = new VerticalItemDComposeViewBuilder_Factory();
}
