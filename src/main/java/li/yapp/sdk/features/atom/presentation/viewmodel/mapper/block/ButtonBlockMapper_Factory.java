package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import blockmapper.ButtonBlockMapperFactoryHolder;

import k9.e_2;

/**
 * Creates a ButtonBlockMapper with no dependencies.
 */
public final class ButtonBlockMapper_Factory implements e_2 {
  @Override
  public ButtonBlockMapper get() {
    return newInstance();
  }

  /**
   * Returns a shared holder instance; get still builds a new mapper on each call.
   */
  public static ButtonBlockMapper_Factory create() {
    return ButtonBlockMapperFactoryHolder.INSTANCE;
  }

  public static ButtonBlockMapper newInstance() {
    return new ButtonBlockMapper();
  }
}
