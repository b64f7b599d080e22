/*
 * Assisted factory for YLValviLiaCategoryChildViewModel. The Application comes from the injected
 * provider. The string, single-selection parameter, index and callback are supplied by whoever
 * calls get.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;

public final class YLValviLiaCategoryChildViewModel_Factory {
    public final Provider applicationProvider;

    public YLValviLiaCategoryChildViewModel_Factory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static YLValviLiaCategoryChildViewModel_Factory create(Provider provider) {
        return new YLValviLiaCategoryChildViewModel_Factory(provider);
    }

    public static YLValviLiaCategoryChildViewModel newInstance(Application application, String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int index, YLValviLiaCategoryChildViewModel.Callback callback) {
        return new YLValviLiaCategoryChildViewModel(application, str, singleSelectionParam, index, callback);
    }

    public YLValviLiaCategoryChildViewModel get(String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int index, YLValviLiaCategoryChildViewModel.Callback callback) {
        // The provider is queried on every call, and each call constructs a new view model;
        // nothing is cached here.
        return newInstance((Application) this.applicationProvider.get(), str, singleSelectionParam, index, callback);
    }
}
