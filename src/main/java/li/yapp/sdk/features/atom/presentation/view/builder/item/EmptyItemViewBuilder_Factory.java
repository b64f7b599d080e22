package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.EmptyItemFactoryHolder;

/**
 * Supplies EmptyItemViewBuilder objects: each get() goes through newInstance() to build a new one,
 * and create() returns EmptyItemFactoryHolder.INSTANCE rather than a new factory.
 */
public final class EmptyItemViewBuilder_Factory implements Factory {
  @Override
  public EmptyItemViewBuilder get() {
    return newInstance();
  }

  public static EmptyItemViewBuilder_Factory create() {
    return EmptyItemFactoryHolder.INSTANCE;
  }

  public static EmptyItemViewBuilder newInstance() {
    return new EmptyItemViewBuilder();
  }
}
