package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.VerticalItemEFactoryHolder;

/**
 * Supplies VerticalItemEComposeViewBuilder objects: every get() call uses newInstance() to build a
 * new builder, and create() returns VerticalItemEFactoryHolder.INSTANCE instead of a new factory.
 */
public final class VerticalItemEComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemEComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemEComposeViewBuilder_Factory create() {
    return VerticalItemEFactoryHolder.INSTANCE;
  }

  public static VerticalItemEComposeViewBuilder newInstance() {
    return new VerticalItemEComposeViewBuilder();
  }
}
