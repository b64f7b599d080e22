package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * コンテキストアクションモードのコールバックです。
 * Represents a callback of a contextual action mode.
 */
public interface ActionModeCallback {
    /**
     * Sets up the menu of the action mode; called when the mode is invalidated.
     *
     * @param mode The action mode.
     * @param menu The menu of the action mode.
     */
    boolean onCreateActionMode(ActionMode mode, MenuBuilder menu);

    /**
     * @param mode The action mode.
     * @param menu The menu of the action mode.
     */
    boolean onPrepareActionMode(ActionMode mode, MenuBuilder menu);

    /**
     * アクションモードの項目が選択された際に呼び出されます。
     * Called when a menu item of the action mode is selected.
     *
     * @param mode The action mode.
     * @param item Selected menu item.
     * @return The result passed on as the result of the menu item selection.
     */
    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    /**
     * アクションモード終了時に呼び出されます。
     * Called once when the action mode is finished.
     *
     * @param mode The finished action mode.
     */
    void onDestroyActionMode(ActionMode mode);
}
