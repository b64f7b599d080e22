/*
 * Holds one shared TextAItemMapper_Factory, created when this class is first initialized.
 */
package app.mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper_Factory;

public abstract class TextAItemMapperFactoryHolder {
    public static final TextAItemMapper_Factory INSTANCE = new TextAItemMapper_Factory();
}
