/*
 * A zero-argument callback that finishes the activity hosting a base AR fragment and returns Unit.
 */
package ar.pelvevo.callbacks;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final YLARCoreBaseFragment fragment;

    public FinishActivityAction(YLARCoreBaseFragment yLARCoreBaseFragment) {
        super(0);
        this.fragment = yLARCoreBaseFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, unlike the
        // null-checked finish used by the other callbacks.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
