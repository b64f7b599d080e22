package app.ebook.presentation;

import common.Lambda;

import functions.ZeroArgFunction;

import core.Unit;

import tasks.BackPressDispatcher;
import tasks.HostActivity;

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;

/**
 * Back-press handler for the book screen.
 */
public final class BackPressLambda extends Lambda implements ZeroArgFunction {
    public final YLBookFragment fragment;

    public BackPressLambda(YLBookFragment yLBookFragment) {
        super(0);
        this.fragment = yLBookFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        BackPressDispatcher onBackPressedDispatcher;
        HostActivity activity = this.fragment.getActivity();
        // If the fragment is detached or has no dispatcher, the call does nothing and still
        // returns Unit.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
