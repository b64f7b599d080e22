/*
 * Creates a YLValviLiaCategoryViewModel from the caller's callback alone; it needs no component,
 * so the factory keeps no state.
 */
package app.injection;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

public final class ValviLiaCategoryViewModelFactory implements YLValviLiaCategoryViewModel.Factory {
    @Override
    public YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
        return new YLValviLiaCategoryViewModel(callback);
    }
}
