/*
 * Builds a child-fragment transaction that replaces the form fragment's container with a given
 * fragment, after setting that fragment's enter transition.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

public final class Form2ChildTransition extends Lambda implements Function2 {
    public final FragmentForm2Binding $binding;
    public final Form2Fragment $fragment;

    public Form2ChildTransition(Form2Fragment form2Fragment, FragmentForm2Binding fragmentForm2Binding) {
        super(2);
        this.$fragment = form2Fragment;
        this.$binding = fragmentForm2Binding;
    }

    /**
     * Takes the fragment and its transition object, and both must be non-null. It returns the
     * uncommitted FragmentTransaction, so the caller must commit it or the replacement never
     * happens.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Fragment fragment2 = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        Intrinsics.checkNotNullParameter(obj2, "transition");
        // The enter transition is set before the replace so that it is in place when the
        // transaction runs.
        fragment2.setEnterTransition(obj2);
        FragmentManager childFragmentManager = this.$fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(this.$binding.fragmentContainer.getId(), fragment2);
        return transaction;
    }
}
