package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.VerticalItemAFactoryHolder;

/**
 * Supplies VerticalItemAComposeViewBuilder objects: every get() call uses newInstance() to build a
 * new builder, and create() returns VerticalItemAFactoryHolder.INSTANCE instead of a new factory.
 */
public final class VerticalItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemAComposeViewBuilder_Factory create() {
    return VerticalItemAFactoryHolder.INSTANCE;
  }

  public static VerticalItemAComposeViewBuilder newInstance() {
    return new VerticalItemAComposeViewBuilder();
  }
}
