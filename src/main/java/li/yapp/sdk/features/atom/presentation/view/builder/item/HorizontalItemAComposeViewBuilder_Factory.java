package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.HorizontalItemAFactoryHolder;

/**
 * Supplies HorizontalItemAComposeViewBuilder objects: get() forwards to newInstance(), which
 * constructs a fresh builder per call, and create() hands back
 * HorizontalItemAFactoryHolder.INSTANCE rather than a new factory.
 */
public final class HorizontalItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public HorizontalItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemAComposeViewBuilder_Factory create() {
    return HorizontalItemAFactoryHolder.INSTANCE;
  }

  public static HorizontalItemAComposeViewBuilder newInstance() {
    return new HorizontalItemAComposeViewBuilder();
  }
}
