/*
 * Supplies CatalogMapper objects, which take no dependencies. create() returns one shared factory
 * from a lazily loaded holder class, while get() builds a new mapper on every call.
 */
package li.yapp.sdk.features.catalog.data.api;

import dagger.internal.Factory;

public final class CatalogMapper_Factory implements Factory<CatalogMapper> {

    public static CatalogMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CatalogMapper newInstance() {
        return new CatalogMapper();
    }

    @Override
    public CatalogMapper get() {
        return newInstance();
    }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, which gives a single lazily
   * created factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final CatalogMapper_Factory INSTANCE = new CatalogMapper_Factory();
  }
}
