/*
 * Shows the message of a bottom-sheet action as a snackbar on the input pager fragment's view. It
 * returns Unit when the snackbar is shown and null when it cannot be.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class SnackbarActionInvoker extends Lambda implements Function0 {
    public final Form2ViewModel.BottomSheet.Action $action;
    public final Form2InputPagerFragment this$0;

    public SnackbarActionInvoker(Form2InputPagerFragment form2InputPagerFragment, Form2ViewModel.BottomSheet.Action action) {
        super(0);
        this.this$0 = form2InputPagerFragment;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.this$0.getActivity();
        // A fragment with no activity yields null and shows nothing.
        if (activity == null) {
            return null;
        }
        Fragment fragment2 = this.this$0;
        Form2ViewModel.BottomSheet.Action action = this.$action;
        // requireView throws IllegalStateException if the fragment has no view yet, even when an
        // activity is present.
        View requireView = fragment2.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
        // -1 is Snackbar.LENGTH_SHORT. If makeSnackbar returns null, nothing is shown.
        Snackbar snackbar = ActivitySnackbarExtKt.makeSnackbar(activity, requireView, action.getMessage(), -1);
        if (snackbar == null) {
            return null;
        }
        snackbar.show();
        return Unit.INSTANCE;
    }
}
