/*
 * The three phases a visible element moves through: before entering, shown, after exiting.
 */
package app.atom.composable;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit;
}
