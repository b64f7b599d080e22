package app.weldetor;

import checks.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;

import fragments.FragmentActivity;

import app.encoding.LaunchScope;

import app.logging.LifecycleUtil;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

/**
 * Dialog confirm handler that posts the held stamp value for the fragment.
 */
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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        // Launched in the view lifecycle scope so the stamp request is cancelled when the
        // fragment's view is destroyed.
        LaunchScope.launch(LifecycleUtil.getLifecycleScope(viewLifecycleOwner), null, 0, new StampPutter(fragment, this.activity, this.stampValue, null), 3);
    }
}
