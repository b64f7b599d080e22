package li.yapp.sdk.generated.callback;

/**
 * Forwards touch events to a {@link Listener} together with the ID it was created with.
 */
public final class OnTouchListener implements android.view.View.OnTouchListener {
    public final OnTouchListener.Listener mListener;
    public final int mViewId;

    public interface Listener {
        boolean _internalCallbackOnTouch(int viewId, android.view.View view, android.view.MotionEvent event);
    }

    public OnTouchListener(OnTouchListener.Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        // The listener's return value is passed straight back, so it decides whether the touch
        // event is consumed.
        return mListener._internalCallbackOnTouch(mViewId, view, event);
    }
}
