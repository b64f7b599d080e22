package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.HorizontalItemBFactoryHolder;

/**
 * Supplies HorizontalItemBComposeViewBuilder objects: get() forwards to newInstance(), which
 * constructs a fresh builder per call, and create() hands back
 * HorizontalItemBFactoryHolder.INSTANCE rather than a new factory.
 */
public final class HorizontalItemBComposeViewBuilder_Factory implements Factory {
  @Override
  public HorizontalItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemBComposeViewBuilder_Factory create() {
    return HorizontalItemBFactoryHolder.INSTANCE;
  }

  public static HorizontalItemBComposeViewBuilder newInstance() {
    return new HorizontalItemBComposeViewBuilder();
  }
}
