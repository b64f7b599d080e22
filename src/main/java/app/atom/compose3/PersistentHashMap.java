/*
 * A map keyed by y_2 with k1_2 values, built on the q0.d_2 base from a root node and a size. EMPTY
 * starts from r_2.e with size 0. Each lookup checks the argument's type first, so a key or value
 * of another type gives false, null or the caller's default instead of a cast failure. a_4 and o
 * both return a PersistentHashMapBuilder seeded with this map.
 */
package app.atom.compose3;

import java.util.Map;

import l0.k1_2;
import l0.r0_2;
import l0.y_2;

import q0.r_2;

public final class PersistentHashMap extends q0.d_2 implements r0_2 {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(r_2.e, 0);

    public PersistentHashMap(r_2 node, int size) {
        super(node, size);
    }

    @Override
    public final q0.f_2 a_4() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        // Setting map to this lets the builder's e return this same instance as long as the
        // builder's node is still this map's node.
        persistentHashMapBuilder.map = this;
        return persistentHashMapBuilder;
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
        // defaultValue is cast to k1_2, so a non-null default of any other type throws
        // ClassCastException, even when the key is absent.
        return (k1_2) super.getOrDefault((y_2) obj, (k1_2) defaultValue);
    }

    @Override
    public final o0.e_2 o() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        persistentHashMapBuilder.map = this;
        return persistentHashMapBuilder;
    }
}
