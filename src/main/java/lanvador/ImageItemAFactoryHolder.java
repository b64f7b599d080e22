/*
 * Keeps one shared ImageItemAComposeViewBuilder_Factory, created when this class is first
 * initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder_Factory;

public abstract class ImageItemAFactoryHolder {
    public static final ImageItemAComposeViewBuilder_Factory INSTANCE = new ImageItemAComposeViewBuilder_Factory();
}
