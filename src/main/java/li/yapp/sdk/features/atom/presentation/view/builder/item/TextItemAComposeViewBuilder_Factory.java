package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.TextItemAFactoryHolder;

/**
 * Supplies TextItemAComposeViewBuilder objects: get() delegates to newInstance(), which builds a
 * new one each time, while create() returns TextItemAFactoryHolder.INSTANCE instead of
 * constructing a factory.
 */
public final class TextItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public TextItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static TextItemAComposeViewBuilder_Factory create() {
    return TextItemAFactoryHolder.INSTANCE;
  }

  public static TextItemAComposeViewBuilder newInstance() {
    return new TextItemAComposeViewBuilder();
  }
}
