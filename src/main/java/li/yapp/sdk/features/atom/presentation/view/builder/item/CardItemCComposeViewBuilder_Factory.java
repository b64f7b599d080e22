package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.CardItemCFactoryHolder;

/**
 * Supplies CardItemCComposeViewBuilder objects: get() delegates to newInstance(), which builds a
 * new one each time, while create() returns CardItemCFactoryHolder.INSTANCE instead of
 * constructing a factory.
 */
public final class CardItemCComposeViewBuilder_Factory implements Factory {
  @Override
  public CardItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemCComposeViewBuilder_Factory create() {
    return CardItemCFactoryHolder.INSTANCE;
  }

  public static CardItemCComposeViewBuilder newInstance() {
    return new CardItemCComposeViewBuilder();
  }
}
