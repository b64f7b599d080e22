/*
 * Turns a tap on the empty background of the free word search RecyclerView into a call to the
 * screen's view model. The touch-interception methods keep the listener interface's default
 * behaviour.
 */
package app.valvilia.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.core.presentation.extension.OnBackgroundClickListener;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;

public final class BackgroundClickAdapter implements OnBackgroundClickListener {
    public final YLValviLiaFreeWordSearchFragment fragment;

    public BackgroundClickAdapter(YLValviLiaFreeWordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(RecyclerView it) {
        // Only the view model is notified; the RecyclerView argument is not used.
        fragment.getViewModel().onBackgroundClick();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        // Delegates to the interface's DefaultImpls and passes this as the listener instance.
        return OnBackgroundClickListener.DefaultImpls.onInterceptTouchEvent(this, view, event);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        OnBackgroundClickListener.DefaultImpls.onRequestDisallowInterceptTouchEvent(this, disallowIntercept);
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent event) {
        OnBackgroundClickListener.DefaultImpls.onTouchEvent(this, view, event);
    }
}
