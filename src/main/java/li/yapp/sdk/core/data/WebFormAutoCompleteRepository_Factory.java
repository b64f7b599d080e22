/*
 * Dagger factory for WebFormAutoCompleteRepository, which needs a Context and a
 * WebFormAutoCompleteDataStoreDataSource. create stores the two providers; get fetches a value
 * from each on every call and passes them, context first, to newInstance, which calls the
 * constructor directly.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;

public final class WebFormAutoCompleteRepository_Factory implements Factory {
  public final Provider contextProvider;

  public final Provider dataStoreSourceProvider;

  public WebFormAutoCompleteRepository_Factory(Provider contextProvider,
      Provider dataStoreSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public WebFormAutoCompleteRepository get() {
    // Every call returns a new repository. The raw providers are cast here, so a wrongly typed
    // binding fails with ClassCastException.
    return newInstance((Context) contextProvider.get(), (WebFormAutoCompleteDataStoreDataSource) dataStoreSourceProvider.get());
  }

  public static WebFormAutoCompleteRepository_Factory create(
      Provider contextProvider,
      Provider dataStoreSourceProvider) {
    return new WebFormAutoCompleteRepository_Factory(contextProvider, dataStoreSourceProvider);
  }

  public static WebFormAutoCompleteRepository newInstance(Context context,
      WebFormAutoCompleteDataStoreDataSource dataStoreSource) {
    return new WebFormAutoCompleteRepository(context, dataStoreSource);
  }
}
