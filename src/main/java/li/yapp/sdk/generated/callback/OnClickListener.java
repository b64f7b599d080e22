package li.yapp.sdk.generated.callback;

/**
 * Forwards click events to a {@link Listener} together with the ID it was created with.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final OnClickListener.Listener mListener;
    public final int mViewId;

    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }

    public OnClickListener(OnClickListener.Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The stored ID is passed first so one listener can tell which view fired the click.
        mListener._internalCallbackOnClick(mViewId, view);
    }
}
