/*
 * Dagger factory for WebFormAutoCompleteSerializer, the type the auto-complete DataStore data
 * source factory takes a provider for. The injected Context provider is read on each get(), and
 * newInstance builds a new serializer from it, so this factory shares no single instance.
 */
package li.yapp.sdk.core.data.datastore;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebFormAutoCompleteSerializer_Factory implements Factory<WebFormAutoCompleteSerializer> {
    public final Provider<Context> contextProvider;

    public WebFormAutoCompleteSerializer_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static WebFormAutoCompleteSerializer_Factory create(Provider<Context> provider) {
        return new WebFormAutoCompleteSerializer_Factory(provider);
    }

    public static WebFormAutoCompleteSerializer newInstance(Context context) {
        return new WebFormAutoCompleteSerializer(context);
    }

    @Override
    public WebFormAutoCompleteSerializer get() {
        return newInstance(this.contextProvider.get());
    }
}
