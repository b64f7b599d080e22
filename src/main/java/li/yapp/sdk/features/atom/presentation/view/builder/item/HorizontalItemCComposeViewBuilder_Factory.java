package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.HorizontalItemCFactoryHolder;

/**
 * Supplies HorizontalItemCComposeViewBuilder objects: get() forwards to newInstance(), which
 * constructs a fresh builder per call, and create() hands back
 * HorizontalItemCFactoryHolder.INSTANCE rather than a new factory.
 */
public final class HorizontalItemCComposeViewBuilder_Factory implements Factory {
  @Override
  public HorizontalItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemCComposeViewBuilder_Factory create() {
    return HorizontalItemCFactoryHolder.INSTANCE;
  }

  public static HorizontalItemCComposeViewBuilder newInstance() {
    return new HorizontalItemCComposeViewBuilder();
  }
}
