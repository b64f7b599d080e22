/*
 * One-argument lambda bound to a YLCustomDetailFragment; all of its work happens in invoke.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Creates the detail view model for the href of the fragment's tab bar link.
public final class DetailViewModelFactoryCreator extends Lambda implements Function1 {

    public final YLCustomDetailFragment fragment;

    public DetailViewModelFactoryCreator(YLCustomDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg0) {
        li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel.Factory factory = (li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel.Factory) arg0;
        // A null factory fails here with an exception naming the "factory" parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        // The href is read when invoke runs, so the view model gets whatever link the fragment
        // holds at that moment, not at construction.
        return factory.create(fragment.getTabbarLink().href);
    }
}
