/*
 * Holds a back reference to the ScrollState that creates it.
 */
package scrolling;

public final class ScrollNodeRef {
    public final ScrollState node;

    public ScrollNodeRef(ScrollState scrollState) {
        this.node = scrollState;
    }
}
