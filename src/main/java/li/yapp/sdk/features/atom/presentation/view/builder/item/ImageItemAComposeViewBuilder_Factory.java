package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.ImageItemAFactoryHolder;

/**
 * Supplies ImageItemAComposeViewBuilder objects: get() delegates to newInstance(), which builds a
 * new one each time, while create() returns ImageItemAFactoryHolder.INSTANCE instead of
 * constructing a factory.
 */
public final class ImageItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public ImageItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static ImageItemAComposeViewBuilder_Factory create() {
    return ImageItemAFactoryHolder.INSTANCE;
  }

  public static ImageItemAComposeViewBuilder newInstance() {
    return new ImageItemAComposeViewBuilder();
  }
}
