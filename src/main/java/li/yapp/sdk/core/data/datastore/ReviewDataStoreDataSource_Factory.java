/*
 * Creates ReviewDataStoreDataSource objects for Dagger from a Context. create() and the
 * constructor only store the provider; the context is fetched when get() runs, and newInstance
 * does the actual construction, returning a new data source on each call.
 */
package li.yapp.sdk.core.data.datastore;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReviewDataStoreDataSource_Factory implements Factory<ReviewDataStoreDataSource> {
    public final Provider<Context> contextProvider;

    public ReviewDataStoreDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ReviewDataStoreDataSource_Factory create(Provider<Context> provider) {
        return new ReviewDataStoreDataSource_Factory(provider);
    }

    public static ReviewDataStoreDataSource newInstance(Context context) {
        return new ReviewDataStoreDataSource(context);
    }

    @Override
    public ReviewDataStoreDataSource get() {
        return newInstance(this.contextProvider.get());
    }
}
