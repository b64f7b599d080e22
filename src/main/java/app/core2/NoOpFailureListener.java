/*
 * Shared FailureListener that ignores every failure, for callers that must supply a listener.
 */
package app.core2;

import tasks.FailureListener;

public final class NoOpFailureListener implements FailureListener {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final void onFailure(Exception exception) {
    }
}
