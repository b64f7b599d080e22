package li.yapp.sdk.generated.callback;

/**
 * Forwards editor actions to a {@link Listener} together with the ID it was created with.
 */
public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final OnEditorActionListener.Listener mListener;
    public final int mSourceId;

    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }

    public OnEditorActionListener(OnEditorActionListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        return mListener._internalCallbackOnEditorAction(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }
}
