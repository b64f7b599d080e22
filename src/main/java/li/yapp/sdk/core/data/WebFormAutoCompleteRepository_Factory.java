package li.yapp.sdk.core.data;

import H9.a_2;

import android.content.Context;

import k9.e_2;

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;

/**
 * Needs an application context in addition to the data store source.
 */
public final class WebFormAutoCompleteRepository_Factory implements e_2 {
  public final a_2 contextProvider;

  public final a_2 dataStoreSourceProvider;

  public WebFormAutoCompleteRepository_Factory(a_2 contextProvider,
      a_2 dataStoreSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public WebFormAutoCompleteRepository get() {
    // Context is resolved on every call, so the binding determines which context is passed.
    return newInstance((Context) contextProvider.get(), (WebFormAutoCompleteDataStoreDataSource) dataStoreSourceProvider.get());
  }

  public static WebFormAutoCompleteRepository_Factory create(
      a_2 contextProvider,
      a_2 dataStoreSourceProvider) {
    return new WebFormAutoCompleteRepository_Factory(contextProvider, dataStoreSourceProvider);
  }

  public static WebFormAutoCompleteRepository newInstance(Context context,
      WebFormAutoCompleteDataStoreDataSource dataStoreSource) {
    return new WebFormAutoCompleteRepository(context, dataStoreSource);
  }
}
