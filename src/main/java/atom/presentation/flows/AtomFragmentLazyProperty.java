package atom.presentation.flows;

import L4.A_2;

import X9.m_2;

import W9.a_2;

import android.os.BaseBundle;

import app.encoding.s0_2;

import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

import m2.c_2;

// Lambda classes used in AtomFragment

public final class AtomFragmentLazyProperty extends m_2 implements a_2 {
    public final AtomFragment fragment;
    /**
     * 0 reads the tab bar id argument; any other value builds the view model creation extras.
     */
    public final int index;

    public AtomFragmentLazyProperty(AtomFragment atomFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = atomFragment;
    }

    @Override
    public final Object invoke() {
        AtomFragment atomFragment = this.fragment;
        switch (this.index) {
            case 0:
                BaseBundle arguments = atomFragment.getArguments();
                // Missing arguments and a missing key are treated alike; both throw
                // IllegalArgumentException.
                String string = arguments != null ? arguments.getString("ARGS_TAB_BAR_ID") : null;
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                c_2 defaultViewModelCreationExtras = atomFragment.getDefaultViewModelCreationExtras();
                A_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The extras carry a callback that builds the view model for this fragment.
                return s0_2.u(defaultViewModelCreationExtras, new AtomViewModelFactoryLambda(atomFragment));
        }
    }
}
