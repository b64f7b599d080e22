package atom.presentation.flows;

import L4.A_2;

import X9.m_2;

import W9.k_2;

import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

/**
 * Given the view model's Factory, creates the view model for this fragment's tab bar id.
 */
public final class AtomViewModelFactoryLambda extends m_2 implements k_2 {
    public final AtomFragment $fragment;

    public AtomViewModelFactoryLambda(AtomFragment atomFragment) {
        super(1);
        this.$fragment = atomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomViewModel.Factory factory = (AtomViewModel.Factory) obj;
        A_2.e(factory, "factory");
        return factory.create(AtomFragment._access$getTabBarId(this.$fragment));
    }
}
