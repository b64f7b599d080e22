package app.form2.presentation;

import common.Lambda;
import fragment.Fragment;
import fragment.FragmentManager;
import fragment.FragmentTransaction;
import functions.Function2;
import internal.Intrinsics;
import util.FloatHashUtil;

import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

/**
 * Builds a child transaction that puts the given fragment into the form container with the given
 * enter transition.
 */
public final class Form2ChildTransition extends Lambda implements Function2 {
    public final FragmentForm2Binding $binding;
    public final Form2Fragment $fragment;

    public Form2ChildTransition(Form2Fragment form2Fragment, FragmentForm2Binding fragmentForm2Binding) {
        super(2);
        this.$fragment = form2Fragment;
        this.$binding = fragmentForm2Binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Fragment fragment2 = (Fragment) obj;
        Intrinsics.e(fragment2, "fragment");
        Intrinsics.e(obj2, "transition");
        // The transition is set before the fragment is added, so it applies on entry.
        fragment2.setEnterTransition(obj2);
        FragmentManager childFragmentManager = this.$fragment.getChildFragmentManager();
        FragmentTransaction transaction = FloatHashUtil.beginTransaction(childFragmentManager, childFragmentManager);
        // The transaction is returned uncommitted; the caller decides when to commit it.
        transaction.e(fragment2, this.$binding.fragmentContainer.getId());
        return transaction;
    }
}
