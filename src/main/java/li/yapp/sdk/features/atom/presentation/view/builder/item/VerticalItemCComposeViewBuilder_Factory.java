package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.VerticalItemCFactoryHolder;

/**
 * Supplies VerticalItemCComposeViewBuilder objects: every get() call uses newInstance() to build a
 * new builder, and create() returns VerticalItemCFactoryHolder.INSTANCE instead of a new factory.
 */
public final class VerticalItemCComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemCComposeViewBuilder_Factory create() {
    return VerticalItemCFactoryHolder.INSTANCE;
  }

  public static VerticalItemCComposeViewBuilder newInstance() {
    return new VerticalItemCComposeViewBuilder();
  }
}
