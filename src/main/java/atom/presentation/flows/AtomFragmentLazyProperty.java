/*
 * Supplies two lazily computed values for AtomFragment through one Function0, selected by index.
 * Index 0 reads the tab bar id from the fragment's arguments. Any other index returns the
 * fragment's default creation extras with a Hilt creation callback attached, so the AtomViewModel
 * is built through its assisted factory with that tab bar id.
 */
package atom.presentation.flows;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

// Lambda classes used in AtomFragment

public final class AtomFragmentLazyProperty extends Lambda implements Function0 {
    public final AtomFragment fragment;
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
                // Missing arguments and a missing ARGS_TAB_BAR_ID key both end in
                // IllegalArgumentException, so the fragment must be created with that argument
                // set.
                String string = arguments != null ? arguments.getString("ARGS_TAB_BAR_ID") : null;
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                CreationExtras defaultViewModelCreationExtras = atomFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new AtomViewModelFactoryLambda(atomFragment));
        }
    }
}
