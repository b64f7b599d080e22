// Stand-in for the JazzyViewPager library, which no registry serves: a plain ViewPager with the
// members the app calls.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the JazzyViewPager library (com.jfeinstein:jazzyviewpager), which no registry
 * serves. It keeps the library's API as far as the app calls it and behaves as a plain ViewPager:
 * the transition effects and the fade are recorded but not drawn.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard,
        Tablet,
        CubeIn,
        CubeOut,
        FlipVertical,
        FlipHorizontal,
        Stack,
        ZoomIn,
        ZoomOut,
        RotateUp,
        RotateDown,
        Accordion
    }

    private TransitionEffect effect = TransitionEffect.Standard;
    private boolean fadeEnabled = false;
    private boolean pagingEnabled = true;
    private final SparseArray<Object> objects = new SparseArray<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    public TransitionEffect getTransitionEffect() {
        return effect;
    }

    public void setFadeEnabled(boolean enabled) {
        this.fadeEnabled = enabled;
    }

    public boolean getFadeEnabled() {
        return fadeEnabled;
    }

    /** When false, the user cannot swipe between pages (programmatic moves still work). */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    /** Records the page object (the view) of a position, as the library's adapters do. */
    public void setObjectForPosition(Object obj, int position) {
        objects.put(position, obj);
    }

    public View findViewFromObject(int position) {
        Object obj = objects.get(position);
        if (obj == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getAdapter() != null && getAdapter().isViewFromObject(child, obj)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
