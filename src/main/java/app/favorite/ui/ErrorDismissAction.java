/*
 * Callback bound to a favorite fragment. When invoked with no arguments, it asks the hosting
 * activity's back dispatcher to handle a back press and then returns Unit.
 */
package app.favorite.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;

public final class ErrorDismissAction extends Lambda implements Function0 {
    public final YLFavoriteFragment $fragment;

    public ErrorDismissAction(YLFavoriteFragment yLFavoriteFragment) {
        super(0);
        this.$fragment = yLFavoriteFragment;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.$fragment.getActivity();
        // With no attached activity, or no dispatcher, the call does nothing and still returns
        // Unit.
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
