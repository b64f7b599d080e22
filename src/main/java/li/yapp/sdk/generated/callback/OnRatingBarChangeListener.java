package li.yapp.sdk.generated.callback;

/**
 * Forwards rating changes to a {@link Listener} together with the ID it was created with.
 */
public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    public final OnRatingBarChangeListener.Listener mListener;
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId, android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2);
    }

    public OnRatingBarChangeListener(OnRatingBarChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnRatingChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }
}
