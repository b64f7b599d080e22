/*
 * A final MapBackedOwner whose constructor hands a new FragmentComponent to its superclass.
 */
package app.encoding;

public final class DefaultSerializer extends MapBackedOwner {

    public DefaultSerializer() {
        super(new FragmentComponent());
    }
}
