/*
 * Zero-argument callback that forwards a back press to the hosting activity's
 * OnBackPressedDispatcher, so any enabled registered callbacks receive it first. When the fragment
 * is not attached to an activity nothing happens, and it always returns Unit.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;

public final class BackPressLambda extends Lambda implements Function0 {
    public final YLBookFragment fragment;

    public BackPressLambda(YLBookFragment yLBookFragment) {
        super(0);
        this.fragment = yLBookFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher;
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
