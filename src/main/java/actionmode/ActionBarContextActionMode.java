/*
 * Backs an action mode with an ActionBarContextView: titles, subtitles and the custom view are
 * written to that view and read back from it, while MenuBuilder events are forwarded to the
 * ActionModeCallback. The public fields context, contextView, callback and menu are dereferenced
 * without null checks, so they must be set before any method runs. finish notifies the callback
 * only on its first call, guarded by finished. invalidate and menu-mode changes re-run
 * onCreateActionMode on the same menu.
 */
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

/**
 * {@link ActionMode} shown in an {@link ActionBarContextView}.
 */
public final class ActionBarContextActionMode extends ActionMode implements MenuBuilder.Callback {

    /** The context used to resolve string resources. */
    public Context context;

    /** The view that shows this action mode. */
    public ActionBarContextView contextView;

    /** The callback listener to notify the events. */
    public ActionModeCallback callback;

    /** The menu model. */
    public MenuBuilder menu;

    /** Weak reference to the custom view. */
    public WeakReference customViewRef;

    /** {@code true} if this has been finished. */
    public boolean finished;

    @Override
    public final void finish() {
        // Repeated finish calls return here, so onDestroyActionMode runs only on the first call.
        if (finished) {
            return; 
        }

        // The flag is set before the callback runs, so a finish call made from inside
        // onDestroyActionMode returns early instead of notifying again.
        finished = true; 
        callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        // The view is held weakly, so this returns null both when none was set and when the view
        // has been garbage-collected.
        return customViewRef != null ? (View) customViewRef.get() : null;
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call from the context view's own context, not from the
        // context field.
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Invalidation re-runs onCreateActionMode on the existing menu; onPrepareActionMode is not
        // called here.
        callback.onCreateActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View v) {
        contextView.setCustomView(v);
        // Passing null clears the stored reference as well as the view.
        customViewRef = v != null ? new WeakReference(v) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource ID is resolved through the context field, then handled by the CharSequence
        // overload.
        setSubtitle(context.getString(resId));
    }

    @Override 
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }
 
    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean b) {
        // The hint is stored in the inherited field and pushed to the view, which isTitleOptional
        // reads back.
        mTitleOptionalHint = b;
        contextView.setTitleOptional(b);
    }
 
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // The callback rebuilds the menu first; the overflow menu is opened only if the view has a
        // presenter.
        invalidate();
        ActionMenuPresenter presenter = contextView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The callback's return value becomes the result of the item selection.
        return callback.onActionItemClicked(this, item);    
    }    

}
