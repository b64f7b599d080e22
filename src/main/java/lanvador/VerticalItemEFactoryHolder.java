/*
 * Keeps one shared VerticalItemEComposeViewBuilder_Factory instance, created when this class is
 * first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder_Factory;

public abstract class VerticalItemEFactoryHolder {
    public static final VerticalItemEComposeViewBuilder_Factory INSTANCE = new VerticalItemEComposeViewBuilder_Factory();
}
