package app.collection;

/**
 * Marker type; every ItemSet is also a YearInverseListener.
 */
public interface ItemSet extends YearInverseListener {
}
