/*
 * Clears the list fragment's isNavigating flag when run, so code that checks the flag treats
 * navigation as finished.
 */
package app.valvilia.ui;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ResetFlagRunnable implements Runnable {
    public final int kind;
    public final YLValviLiaListFragment fragment;

    public ResetFlagRunnable(YLValviLiaListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every kind clears the navigation flag
        fragment.isNavigating = false;
    }
}
