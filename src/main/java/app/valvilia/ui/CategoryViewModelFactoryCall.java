/*
 * Hilt creation callback that builds the category view model from the injected factory and passes
 * it the fragment.
 */
package app.valvilia.ui;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

public final class CategoryViewModelFactoryCall extends Lambda<ViewModel> implements Function1<Object, ViewModel> {
    public final YLValviLiaCategoryFragment fragment;

    public CategoryViewModelFactoryCall(YLValviLiaCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke(Object o) {
        // The argument must be a YLValviLiaCategoryViewModel.Factory; any other object throws
        // ClassCastException.
        YLValviLiaCategoryViewModel.Factory factory = (YLValviLiaCategoryViewModel.Factory) o;
        return factory.create(fragment);
    }
}
