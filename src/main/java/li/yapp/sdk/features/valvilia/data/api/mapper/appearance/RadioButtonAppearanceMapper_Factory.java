/*
 * Supplies RadioButtonAppearanceMapper objects, which need no dependencies. One lazily created
 * factory instance is returned by every create call.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class RadioButtonAppearanceMapper_Factory implements Factory<RadioButtonAppearanceMapper> {
  @Override
  public RadioButtonAppearanceMapper get() {
    return newInstance();
  }

  public static RadioButtonAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioButtonAppearanceMapper newInstance() {
    // A fresh mapper is built on each call, even though the factory itself is a single shared
    // instance.
    return new RadioButtonAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final RadioButtonAppearanceMapper_Factory INSTANCE = new RadioButtonAppearanceMapper_Factory();
  }
}
