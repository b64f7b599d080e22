/*
 * Supplies new ChildQueryParamsMapper objects, which need no dependencies. A single factory
 * instance is shared by every caller of create.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper;


import dagger.internal.Factory;

public final class ChildQueryParamsMapper_Factory implements Factory<ChildQueryParamsMapper> {
  @Override
  public ChildQueryParamsMapper get() {
    return newInstance();
  }

  public static ChildQueryParamsMapper_Factory create() {
    // The holder class is initialised on its first access, so the shared factory is created lazily
    // and only once, under JVM class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static ChildQueryParamsMapper newInstance() {
    return new ChildQueryParamsMapper();
  }

  private static final class InstanceHolder {
    static final ChildQueryParamsMapper_Factory INSTANCE = new ChildQueryParamsMapper_Factory();
  }
}
