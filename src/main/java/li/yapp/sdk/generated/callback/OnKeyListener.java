package li.yapp.sdk.generated.callback;

/**
 * Forwards key events to a {@link Listener} together with the ID it was created with.
 */
public final class OnKeyListener implements android.view.View.OnKeyListener {
    public final OnKeyListener.Listener mListener;
    public final int mViewId;

    public interface Listener {
        boolean _internalCallbackOnKey(int viewId, android.view.View view, int keyCode, android.view.KeyEvent event);
    }

    public OnKeyListener(OnKeyListener.Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public boolean onKey(android.view.View view, int keyCode, android.view.KeyEvent event) {
        // The listener's return value is passed straight back, so it decides whether the key event
        // is consumed.
        return mListener._internalCallbackOnKey(mViewId, view, keyCode, event);
    }
}
