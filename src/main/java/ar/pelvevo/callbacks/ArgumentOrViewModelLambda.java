/*
 * A zero-argument callback bound to an augmented-image AR fragment, whose action is chosen by the
 * variant given at construction. Variant 0 returns the request URL stored in the fragment's
 * arguments. Variant 1 finishes the host activity. Any other variant returns view model creation
 * extras whose creation callback builds the view model through ViewModelFactoryCreator.
 */
package ar.pelvevo.callbacks;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.os.BaseBundle;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import androidx.lifecycle.viewmodel.CreationExtras;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

public final class ArgumentOrViewModelLambda extends Lambda implements Function0 {
    // 0: request URL argument, 1: finish the activity, otherwise: view model creation extras
    public final int variant;

    public final YLARCoreAugmentedImageFragment fragment;

    public ArgumentOrViewModelLambda(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object invoke() {
        YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment = this.fragment;
        // Any variant other than 0 or 1 takes the default branch, so for example 2 and -1 both
        // yield creation extras.
        switch (this.variant) {
            case 0:
                BaseBundle arguments = yLARCoreAugmentedImageFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("BUNDLE_REQUEST_URL");
                    if (string != null) {
                        return string;
                    }
                }
                // Reached both when the fragment has no arguments bundle and when the key is
                // absent, so callers get a non-null string or an exception.
                throw new IllegalArgumentException("requestUrlが設定されていません");
            case 1:
                Activity activity = yLARCoreAugmentedImageFragment.getActivity();
                // getActivity is null when the fragment is detached; nothing is finished then, but
                // Unit is still returned.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                CreationExtras defaultViewModelCreationExtras = yLARCoreAugmentedImageFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // Hilt hands the view model's factory to this creation callback, which creates the
                // view model with the fragment's request URL.
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new ViewModelFactoryCreator(yLARCoreAugmentedImageFragment));
        }
    }
}
