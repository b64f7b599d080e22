/*
 * Builds AuthJSONMapper objects for Dagger. get() takes a Context from the stored provider on each
 * call and passes it to newInstance, so every call returns a new mapper.
 */
package li.yapp.sdk.features.auth.data.api.mapper;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class AuthJSONMapper_Factory implements Factory<AuthJSONMapper> {
  public final Provider<Context> contextProvider;

  public AuthJSONMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthJSONMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AuthJSONMapper_Factory create(Provider<Context> contextProvider) {
    return new AuthJSONMapper_Factory(contextProvider);
  }

  public static AuthJSONMapper newInstance(Context context) {
    return new AuthJSONMapper(context);
  }
}
