/*
 * A zero-argument callback that finishes the host activity of a base AR fragment if one is
 * attached. The variant is checked by an outer switch and again by an inner switch. Every branch
 * does the same null-checked finish and then returns Unit, so the variant value does not change
 * the outcome.
 */
package ar.pelvevo.callbacks;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

public final class FinishActivityIfPresent extends Lambda implements Function0 {
    /**
     * Set once at construction; the same value is tested by both the outer and the inner switch.
     */
    public final int variant;

    public final YLARCoreBaseFragment fragment;

    public FinishActivityIfPresent(YLARCoreBaseFragment yLARCoreBaseFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = yLARCoreBaseFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Held as a plain Fragment because only getActivity is needed here.
        Fragment host = this.fragment;
        int variant = this.variant;
        // Variant 0 goes through outer case 0 and then inner case 0. Variant 3 goes through outer
        // default and then inner default. Both paths run identical steps.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        {
                            Activity activity = host.getActivity();
                            // A detached fragment has no activity, so the finish is skipped rather
                            // than throwing.
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                    default:
                        {
                            Activity activity = host.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                }
                // Unit is returned whether or not an activity was found.
                return unit;
            default:
                switch (variant) {
                    case 0:
                        {
                            Activity activity = host.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                    default:
                        {
                            Activity activity = host.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                }
                return unit;
        }
    }
}
