/*
 * Dagger factory for WebFormAutoCompleteDataStoreDataSource, which needs both a Context and a
 * WebFormAutoCompleteSerializer. Both providers are held unchanged until get(), which resolves
 * each one and forwards them to newInstance, building a new data source per call.
 */
package li.yapp.sdk.core.data.datastore;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebFormAutoCompleteDataStoreDataSource_Factory implements Factory<WebFormAutoCompleteDataStoreDataSource> {
    public final Provider<Context> contextProvider;
    public final Provider<WebFormAutoCompleteSerializer> serializerProvider;

    public WebFormAutoCompleteDataStoreDataSource_Factory(Provider<Context> contextProvider, Provider<WebFormAutoCompleteSerializer> serializerProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
    }

    public static WebFormAutoCompleteDataStoreDataSource_Factory create(Provider<Context> contextProvider, Provider<WebFormAutoCompleteSerializer> serializerProvider) {
        return new WebFormAutoCompleteDataStoreDataSource_Factory(contextProvider, serializerProvider);
    }

    public static WebFormAutoCompleteDataStoreDataSource newInstance(Context context, WebFormAutoCompleteSerializer webFormAutoCompleteSerializer) {
        return new WebFormAutoCompleteDataStoreDataSource(context, webFormAutoCompleteSerializer);
    }

    @Override
    public WebFormAutoCompleteDataStoreDataSource get() {
        // Both providers are queried on every call, context first then serializer. If either
        // provider's get() throws, no data source is built and the exception reaches the caller.
        return newInstance(this.contextProvider.get(), this.serializerProvider.get());
    }
}
