/*
 * Supplies creation extras for the review dialog's view model. It reads the trigger type from the
 * fragment arguments under "usedTriggerTypeName", falls back to NOTHING, and attaches a creation
 * callback that passes that type to the assisted factory. The fragment is read when the lambda
 * runs, not when it is built.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class ReviewViewModelProviderLambda extends Lambda implements Function0 {

    public final YappliReviewDialogFragment fragment;

    public ReviewViewModelProviderLambda(YappliReviewDialogFragment yappliReviewDialogFragment) {
        super(0);
        this.fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        ReviewTrigger.Type type = null;
        Serializable serializable;
        if (arguments != null) {
            // A missing argument Bundle is treated the same as a missing key.
            serializable = arguments.getSerializable("usedTriggerTypeName");
        } else {
            serializable = null;
        }
        // A stored value of another type, such as a String, fails this check, so it also falls
        // back to NOTHING.
        if (serializable instanceof ReviewTrigger.Type) {
            type = (ReviewTrigger.Type) serializable;
        }
        // Example: with no arguments, or with a non-Type value, usedType is
        // ReviewTrigger.Type.NOTHING.
        ReviewTrigger.Type usedType = type == null ? ReviewTrigger.Type.NOTHING : type;
        CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        // The callback runs when Hilt creates the view model, and it receives the assisted
        // factory.
        return HiltViewModelExtensions.withCreationCallback(creationExtras, new ReviewViewModelFactoryLambda(usedType));
    }
}
