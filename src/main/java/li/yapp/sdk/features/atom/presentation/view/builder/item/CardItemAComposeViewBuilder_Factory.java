package li.yapp.sdk.features.atom.presentation.view.builder.item;

import dagger.internal.Factory;

import lanvador.CardItemAFactoryHolder;

/**
 * Supplies CardItemAComposeViewBuilder objects: get() delegates to newInstance(), which builds a
 * new one each time, while create() returns CardItemAFactoryHolder.INSTANCE instead of
 * constructing a factory.
 */
public final class CardItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public CardItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemAComposeViewBuilder_Factory create() {
    return CardItemAFactoryHolder.INSTANCE;
  }

  public static CardItemAComposeViewBuilder newInstance() {
    return new CardItemAComposeViewBuilder();
  }
}
