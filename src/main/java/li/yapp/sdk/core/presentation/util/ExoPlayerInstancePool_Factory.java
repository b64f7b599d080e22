/*
 * Builds ExoPlayerInstancePool instances for Dagger from a Context provider. It asks for the
 * Context again on every get() call and passes it to the pool's constructor through newInstance.
 */
package li.yapp.sdk.core.presentation.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExoPlayerInstancePool_Factory implements Factory {
  public final Provider contextProvider;

  public ExoPlayerInstancePool_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerInstancePool get() {
    // The provider must yield a Context; any other type fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static ExoPlayerInstancePool_Factory create(Provider contextProvider) {
    return new ExoPlayerInstancePool_Factory(contextProvider);
  }

  public static ExoPlayerInstancePool newInstance(Context context) {
    return new ExoPlayerInstancePool(context);
  }
}
