/*
 * Supplies ScrollMenuDataMapper instances to Dagger, each built with a Context taken from the
 * stored provider. create only keeps the provider, and get resolves the Context on each call and
 * delegates to newInstance.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class ScrollMenuDataMapper_Factory implements Factory<ScrollMenuDataMapper> {
  public final Provider<Context> contextProvider;

  public ScrollMenuDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollMenuDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ScrollMenuDataMapper_Factory create(Provider<Context> contextProvider) {
    return new ScrollMenuDataMapper_Factory(contextProvider);
  }

  public static ScrollMenuDataMapper newInstance(Context context) {
    return new ScrollMenuDataMapper(context);
  }
}
