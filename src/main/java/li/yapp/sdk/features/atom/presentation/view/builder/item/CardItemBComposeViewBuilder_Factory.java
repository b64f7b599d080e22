package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.CardItemBFactoryHolder;

/**
 * Supplies CardItemBComposeViewBuilder objects: get() delegates to newInstance(), which builds a
 * new one each time, while create() returns CardItemBFactoryHolder.INSTANCE instead of
 * constructing a factory.
 */
public final class CardItemBComposeViewBuilder_Factory implements Factory {
  @Override
  public CardItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemBComposeViewBuilder_Factory create() {
    return CardItemBFactoryHolder.INSTANCE;
  }

  public static CardItemBComposeViewBuilder newInstance() {
    return new CardItemBComposeViewBuilder();
  }
}
