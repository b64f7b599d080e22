package li.yapp.sdk.generated.callback;

/**
 * Forwards focus changes to a {@link Listener} together with the ID it was created with.
 */
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final OnFocusChangeListener.Listener mListener;
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1);
    }

    public OnFocusChangeListener(OnFocusChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }
}
