/*
 * Adapts a Runnable to a Choreographer frame callback, so the action runs when the frame fires and
 * the frame time is ignored.
 */
package app.textinput;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable action;
    public final int mode;

    public RunnableFrameCallback(Runnable action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Runnable runnable = this.action;
        // Both branches run the action, so every mode value behaves the same.
        switch (mode) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
