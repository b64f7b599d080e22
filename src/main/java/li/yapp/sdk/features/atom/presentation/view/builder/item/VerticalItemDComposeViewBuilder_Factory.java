package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.VerticalItemDFactoryHolder;

/**
 * Supplies VerticalItemDComposeViewBuilder objects: every get() call uses newInstance() to build a
 * new builder, and create() returns VerticalItemDFactoryHolder.INSTANCE instead of a new factory.
 */
public final class VerticalItemDComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemDComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemDComposeViewBuilder_Factory create() {
    return VerticalItemDFactoryHolder.INSTANCE;
  }

  public static VerticalItemDComposeViewBuilder newInstance() {
    return new VerticalItemDComposeViewBuilder();
  }
}
