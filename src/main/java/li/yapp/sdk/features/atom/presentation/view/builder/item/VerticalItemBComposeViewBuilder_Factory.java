package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.VerticalItemBFactoryHolder;

/**
 * Supplies VerticalItemBComposeViewBuilder objects: every get() call uses newInstance() to build a
 * new builder, and create() returns VerticalItemBFactoryHolder.INSTANCE instead of a new factory.
 */
public final class VerticalItemBComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemBComposeViewBuilder_Factory create() {
    return VerticalItemBFactoryHolder.INSTANCE;
  }

  public static VerticalItemBComposeViewBuilder newInstance() {
    return new VerticalItemBComposeViewBuilder();
  }
}
