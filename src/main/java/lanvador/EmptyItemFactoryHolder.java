/*
 * Keeps one shared EmptyItemViewBuilder_Factory, created when this class is first initialized.
 */
package lanvador;

import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder_Factory;

public abstract class EmptyItemFactoryHolder {
    public static final EmptyItemViewBuilder_Factory INSTANCE = new EmptyItemViewBuilder_Factory();
}
