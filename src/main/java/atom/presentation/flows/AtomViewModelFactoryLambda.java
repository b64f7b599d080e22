/*
 * Hilt creation callback that receives the AtomViewModel.Factory and creates the view model for
 * its fragment's tab bar id.
 */
package atom.presentation.flows;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

public final class AtomViewModelFactoryLambda extends Lambda implements Function1 {
    public final AtomFragment $fragment;

    public AtomViewModelFactoryLambda(AtomFragment atomFragment) {
        super(1);
        this.$fragment = atomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A factory of another type fails this cast with ClassCastException, and a null factory
        // fails the check below with an exception naming factory.
        AtomViewModel.Factory factory = (AtomViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(AtomFragment._access$getTabBarId(this.$fragment));
    }
}
