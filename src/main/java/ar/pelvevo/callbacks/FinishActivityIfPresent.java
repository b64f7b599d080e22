package ar.pelvevo.callbacks;

import K9.p_2;

import X9.m_2;

import W9.a_2;

import android.app.Activity;

import g2.y_2;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

/**
 * Finishes the hosting activity if one is attached and returns unit.
 */
public final class FinishActivityIfPresent extends m_2 implements a_2 {
    public final int variant;

    public final YLARCoreBaseFragment fragment;

    public FinishActivityIfPresent(YLARCoreBaseFragment yLARCoreBaseFragment, int variant) {
        this.variant = variant;
        this.fragment = yLARCoreBaseFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        p_2 unit = p_2.a;
        y_2 host = this.fragment;
        int variant = this.variant;
        // Every branch of both switches does the same thing, so the variant value has no effect on
        // behavior.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        {
                            Activity activity = host.getActivity();
                            // A detached fragment has no activity; the call then does nothing
                            // instead of throwing.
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
                // Both outer branches return the same unit value after the inner switch finishes.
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
