/*
 * A builder over the q0.f_2 base that PersistentHashMap hands out. Its lookup and remove overrides
 * filter arguments by type, so keys that are not y_2 and values that are not k1_2 simply miss. The
 * map field holds the last map produced. e returns that map again while the builder's node Z is
 * still that map's node; otherwise it wraps Z and the count from c() in a new PersistentHashMap.
 */
package app.atom.compose3;

import l0.k1_2;
import l0.y_2;

import q0.r_2;

public final class PersistentHashMapBuilder extends q0.f_2 {
    public PersistentHashMap map;

    public PersistentHashMapBuilder(q0.d_2 source) {
        super(source);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof y_2) {
            return super.containsKey((y_2) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof k1_2) {
            return super.containsValue((k1_2) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof y_2)) {
            return null;
        }
        return (k1_2) super.get((y_2) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof y_2)) {
            return defaultValue;
        }
        return (k1_2) super.getOrDefault((y_2) obj, (k1_2) defaultValue);
    }

    // Reuses the cached map unless the root node changed since it was built.
    @Override
    public final PersistentHashMap e() {
        r_2 node = this.Z;
        PersistentHashMap persistentHashMap = this.map;
        if (node != persistentHashMap.X) {
            // Each time a new map is built, Y is replaced with a fresh s0.b_2 before the map is
            // made.
            this.Y = new s0.b_2();
            persistentHashMap = new PersistentHashMap(this.Z, c());
        }
        // The result is cached, so a second e call with no change to Z in between returns the
        // identical instance.
        this.map = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof y_2)) {
            return null;
        }
        // The cast means remove yields a k1_2 or null, and a key that is not a y_2 leaves the map
        // untouched.
        return (k1_2) super.remove((y_2) obj);
    }
}
