/*
 * Lazily built views of a multimap over the backingMap of a subclass that is also a
 * MapBackedOwner. equals, hashCode and toString all go through getMap(), so the three stay
 * consistent with one another.
 */
package app.encoding;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView implements Multimap {

    /**
     * Cached views, created on first access and reused after that; being transient, they are null
     * again after deserialization and get rebuilt on demand.
     */
    public transient MultimapSetView entrySet;
    public transient MultimapMapView map;
    public final Map getMap() {
        MultimapMapView multimapMapView2 = map;
        if (multimapMapView2 == null) {
            // The cast needs every subclass to also be a MapBackedOwner, and the view is built
            // over that owner's backingMap.
            MapBackedOwner mapBackedOwner = (MapBackedOwner) this;
            return map = new MultimapMapView(mapBackedOwner, mapBackedOwner.backingMap);
        }
        return multimapMapView2;
    }
    public final Set getEntrySet() {
        MultimapSetView setView = entrySet;
        if (setView == null) {
            MapBackedOwner mapBackedOwner = (MapBackedOwner) this;
            return entrySet = new MultimapSetView(mapBackedOwner, mapBackedOwner.backingMap);
        }
        return setView;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            equals = true;
        } else if (obj instanceof Multimap) {
            Multimap other = (Multimap) obj;
            equals = getMap().equals(((AbstractMapView) other).getMap());
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final String toString() {
        return getMap().toString();
    }
}
