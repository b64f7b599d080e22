/*
 * Flow collector that writes review dialog values into the fragment's data binding. Variant 0
 * reads each value as a star count; any other variant reads it as a Boolean loading flag. While
 * the fragment's binding field is null, values are dropped and Unit is returned, so nothing is
 * stored to apply later.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding;

public final class ReviewBindingEmitter implements FlowCollector {

    public final int variant;
    public final YappliReviewDialogFragment fragment;

    /**
     * The variant picks the branch in emit for every value this collector receives; it does not
     * change afterwards.
     */
    public ReviewBindingEmitter(YappliReviewDialogFragment yappliReviewDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        YappliReviewDialogFragment yappliReviewDialogFragment = this.fragment;
        switch (variant) {
            case 0: {
                // Number.intValue is used, so a non-int number is truncated, for example 3.7
                // becomes 3; a non-Number value throws ClassCastException.
                int starCount = ((Number) object).intValue();
                FragmentYappliReviewDialogBinding fragmentYappliReviewDialogBinding = yappliReviewDialogFragment.binding;
                if (fragmentYappliReviewDialogBinding == null) return unit;
                fragmentYappliReviewDialogBinding.setStarCount(starCount);
                return unit;
            }
            default: {
                // The value must be a Boolean; a null value throws NullPointerException and
                // another type throws ClassCastException.
                boolean isLoading = ((Boolean) object).booleanValue();
                FragmentYappliReviewDialogBinding fragmentYappliReviewDialogBinding = yappliReviewDialogFragment.binding;
                if (fragmentYappliReviewDialogBinding == null) return unit;
                fragmentYappliReviewDialogBinding.setIsLoading(isLoading);
                return unit;
            }
        }
    }
}
