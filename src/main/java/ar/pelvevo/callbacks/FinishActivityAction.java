package ar.pelvevo.callbacks;

import K9.p_2;

import X9.m_2;

import W9.a_2;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

public final class FinishActivityAction extends m_2 implements a_2 {
    public final YLARCoreBaseFragment fragment;

    public FinishActivityAction(YLARCoreBaseFragment yLARCoreBaseFragment) {
        this.fragment = yLARCoreBaseFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is no longer attached to an activity, unlike the null-checked
        // variants.
        this.fragment.requireActivity().finish();
        return p_2.a;
    }
}
