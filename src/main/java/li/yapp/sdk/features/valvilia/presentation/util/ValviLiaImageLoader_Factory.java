/*
 * Dagger factory for ValviLiaImageLoader, which needs no dependencies: create() returns one shared
 * factory, and get() builds a new loader on every call.
 */
package li.yapp.sdk.features.valvilia.presentation.util;


import dagger.internal.Factory;

public final class ValviLiaImageLoader_Factory implements Factory<ValviLiaImageLoader> {

    public static ValviLiaImageLoader_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValviLiaImageLoader newInstance() {
        return new ValviLiaImageLoader();
    }

    @Override
    public ValviLiaImageLoader get() {
        return newInstance();
    }

  /**
   * Holder class, so the shared factory is created on first use of create().
   */
  private static final class InstanceHolder {
    static final ValviLiaImageLoader_Factory INSTANCE = new ValviLiaImageLoader_Factory();
  }
}
