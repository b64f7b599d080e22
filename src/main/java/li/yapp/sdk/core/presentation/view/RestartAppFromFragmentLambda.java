/*
 * No-argument callback that restarts the app through YLRouter.Companion.restartApp, using the
 * activity that hosts the captured root fragment.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.config.YLRouter;

public final class RestartAppFromFragmentLambda extends Lambda implements Function0 {

    public final YLRootFragment rootFragment;

    public RestartAppFromFragmentLambda(YLRootFragment yLRootFragment) {
        super(0);
        this.rootFragment = yLRootFragment;
    }

    @Override
    public final Object invoke() {
        YLRouter.Companion companion = YLRouter.Companion;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // callback runs, so no restart happens in that case.
        FragmentActivity requireActivity = this.rootFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        companion.restartApp(requireActivity);
        return Unit.INSTANCE;
    }
}
