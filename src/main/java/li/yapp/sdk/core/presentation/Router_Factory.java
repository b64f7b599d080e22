/*
 * Builds Router instances for Dagger from a Gson provider and a provider stored as
 * navigatorProvider, asking both again on each get() call and passing the results to newInstance.
 */
package li.yapp.sdk.core.presentation;

import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Router_Factory implements Factory {
  public final Provider gsonProvider;

  public final Provider navigatorProvider;

  public Router_Factory(Provider gsonProvider,
      Provider navigatorProvider) {
    this.gsonProvider = gsonProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Router get() {
    // navigatorProvider must yield a CoroutineScope, which becomes the Router's second argument;
    // any other type fails here with a ClassCastException.
    return newInstance((Gson) gsonProvider.get(), (CoroutineScope) navigatorProvider.get());
  }

  public static Router_Factory create(Provider gsonProvider,
      Provider navigatorProvider) {
    return new Router_Factory(gsonProvider, navigatorProvider);
  }

  public static Router newInstance(Gson gson, CoroutineScope navigator) {
    return new Router(gson, navigator);
  }
}
