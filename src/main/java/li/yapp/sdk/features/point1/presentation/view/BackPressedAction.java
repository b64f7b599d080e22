/*
 * Zero-argument callback that forwards a back press to the activity hosting a two-view my-page
 * fragment; invoke always returns Unit.
 */
package li.yapp.sdk.features.point1.presentation.view;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLMypageFragment.YLMypageTwoViewFragment $fragment;
    
    public BackPressedAction(final YLMypageFragment.YLMypageTwoViewFragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final Unit invoke() {
        // The activity is read only when the callback runs. If the fragment is detached by then,
        // getActivity() is null and the callback does nothing instead of throwing.
        ComponentActivity activity = $fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
