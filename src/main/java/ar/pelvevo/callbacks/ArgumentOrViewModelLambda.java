package ar.pelvevo.callbacks;

import K9.p_2;

import L4.A_2;

import X9.m_2;

import W9.a_2;

import android.app.Activity;
import android.os.BaseBundle;

import app.encoding.s0_2;

import m2.c_2;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

/**
 * One callback class serves three roles, chosen by variant when it is constructed.
 */
public final class ArgumentOrViewModelLambda extends m_2 implements a_2 {
    // 0: request URL argument, 1: finish the activity, otherwise: view model creation extras
    public final int variant;

    public final YLARCoreAugmentedImageFragment fragment;

    public ArgumentOrViewModelLambda(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment, int variant) {
        this.variant = variant;
        this.fragment = yLARCoreAugmentedImageFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment = this.fragment;
        switch (this.variant) {
            case 0:
                BaseBundle arguments = yLARCoreAugmentedImageFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("BUNDLE_REQUEST_URL");
                    if (string != null) {
                        return string;
                    }
                }
                // A missing argument bundle and a missing request URL both end here, so the
                // fragment cannot start without the URL.
                throw new IllegalArgumentException("requestUrlが設定されていません");
            case 1:
                Activity activity = yLARCoreAugmentedImageFragment.getActivity();
                // Unlike requireActivity, this tolerates a detached fragment and does nothing when
                // no activity is attached.
                if (activity != null) {
                    activity.finish();
                }
                return p_2.a;
            default:
                c_2 defaultViewModelCreationExtras = yLARCoreAugmentedImageFragment.getDefaultViewModelCreationExtras();
                // Checks that the creation extras are non-null before the factory callback is
                // attached to them.
                A_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The returned extras carry a factory callback, so the view model is built with
                // the request URL on first creation.
                return s0_2.u(defaultViewModelCreationExtras, new ViewModelFactoryCreator(yLARCoreAugmentedImageFragment));
        }
    }
}
