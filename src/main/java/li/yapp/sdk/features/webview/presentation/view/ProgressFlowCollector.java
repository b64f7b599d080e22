/*
 * FlowCollector that forwards each value either to a YLCustomDetailFragment or to the activity
 * hosting it, with the target chosen by variant. emit unboxes the value by variant: a Number for
 * variant 2 and a Boolean for every other variant. applyBoolean or applyInt then updates the
 * target and returns Unit without suspending.
 */
package li.yapp.sdk.features.webview.presentation.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collector shared by several flows of the fragment; the variant picks what each emitted value drives.
public final class ProgressFlowCollector implements FlowCollector {


    public final int variant; // 0 = back-press callback, 1 = fragment-added state, 2 = progress percent, otherwise progress bar visibility
    public final YLCustomDetailFragment fragment;

    public ProgressFlowCollector(YLCustomDetailFragment fragment, int variant) {
        super();
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The variant fixes the expected value type. A flow of Integers given to variant 0, or of
        // Booleans given to variant 2, fails with a ClassCastException.
        switch (variant) {
            case 0:
                return applyBoolean((Boolean) value, continuation);
            case 1:
                return applyBoolean((Boolean) value, continuation);
            case 2:
                return applyInt(((Number) value).intValue(), continuation);
            default:
                // Variants 3 and above all land here and in the default branch of applyBoolean.
                return applyBoolean((Boolean) value, continuation);
        }
    }

    /**
     * Public, so it can be called directly. A direct call on a variant 2 collector runs the
     * progress bar branch, because 2 falls to the default case.
     */
    public final Object applyBoolean(boolean flag, Continuation continuation) {
        switch (variant) {
            case 0: {
                // Enables or disables the back-press callback
                fragment.backPressedCallback.setEnabled(flag);
                return Unit.INSTANCE;
            }
            case 1: {
                // Publishes whether the fragment is added
                fragment.fragmentAdded.setValue(flag);
                return Unit.INSTANCE;
            }
            default: {
                // Shows or hides the progress bar of the main activity
                FragmentActivity activity = fragment.getActivity();
                // When the fragment is detached or hosted by another activity, host is null and
                // the value is dropped without an error.
                li.yapp.sdk.core.presentation.view.YLMainActivity host = (activity instanceof li.yapp.sdk.core.presentation.view.YLMainActivity) ? (li.yapp.sdk.core.presentation.view.YLMainActivity) activity : null;
                if (host != null) {
                    host.changeVisibleProgressBar(flag);
                }
                return Unit.INSTANCE;
            }
        }
    }

    private Object applyInt(int value, Continuation continuation) {
        FragmentActivity activity = fragment.getActivity();
        li.yapp.sdk.core.presentation.view.YLMainActivity host = (activity instanceof li.yapp.sdk.core.presentation.view.YLMainActivity) ? (li.yapp.sdk.core.presentation.view.YLMainActivity) activity : null;
        if (host != null) {
            // Example: emitting 40 on a variant 2 collector calls changeProgress(40) on the
            // YLMainActivity host.
            host.changeProgress(value);
        }
        return Unit.INSTANCE;
    }
}
