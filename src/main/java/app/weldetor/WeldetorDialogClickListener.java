/*
 * Handles a dialog button click by launching a StampPutter coroutine in the lifecycle scope of the
 * fragment's view. The coroutine receives the fragment, activity and stamp value captured when the
 * listener was built.
 */
package app.weldetor;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;

import fragments.FragmentActivity;

import kotlinx.coroutines.BuildersKt;

import app.logging.LifecycleUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

public final class WeldetorDialogClickListener implements DialogInterface.OnClickListener {
    public final YLWeldetorFragment fragment;
    public final Activity activity;
    public final String stampValue;

    public WeldetorDialogClickListener(YLWeldetorFragment fragment, FragmentActivity fragmentActivity, String value) {
        this.fragment = fragment;
        this.activity = fragmentActivity;
        this.stampValue = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        YLWeldetorFragment.Companion companion = YLWeldetorFragment.Companion;
        YLWeldetorFragment fragment = this.fragment;
        // Throws at once if the captured fragment is null, before any coroutine is started.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // A null view lifecycle owner throws here instead of inside the launch.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        // CoroutineStart.DEFAULT schedules the body and returns immediately, so onClick never
        // waits for the stamp request; the trailing null is replaced by the completion that launch
        // supplies.
        BuildersKt.launch(LifecycleUtil.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StampPutter(fragment, this.activity, this.stampValue, null));
    }
}
