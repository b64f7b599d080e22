/*
 * Acts as a zero-argument function over scope Y, and the selector X fixed at construction decides
 * the result. With X equal to 0 it gathers descriptors from Y. It asks Y for three name sets (h, i
 * and o), each only when the kind filter accepts the matching kind, and looks each name up through
 * d, g or b. Every other X returns a name set instead, through a() or, for 2, straight from Y.k().
 */
package memberscope;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class y_2 extends Lambda implements Function0 {

    public final int X;
    public final C_2 Y;


    public y_2(C_2 context, int flags) {
        super(0);
        this.X = flags;
        this.Y = context;
    }

    @Override
    public final Object invoke() {
        int id = this.X;
        C_2 instance = this.Y;
        switch (id) {
            case 0:
                {
                    Va.g_2 kindFilter = Va.g_2.l;
                    Va.k_2 nameFilter = Va.k_2.X;
                    ua.d_2 location = ua.d_2.WHEN_GET_ALL_DESCRIPTORS;
                    // An insertion-ordered set keeps the order in which names were visited and
                    // holds a descriptor once even if two lookups return it; the return statement
                    // copies it into a list.
                    AbstractCollection collection = new LinkedHashSet<>();
                    if (kindFilter.a(Va.g_2.k)) {
                        for (La.f_2 name : (Set<La.f_2>) instance.h(kindFilter, nameFilter)) {
                            nameFilter.invoke(name);
                            jb.j_2.b(instance.d(name, location), collection);
                        }
                    }
                    boolean acceptsFunctions = kindFilter.a(Va.g_2.h);
                    List excludes = kindFilter.a;
                    // The second and third loops also require that the filter's exclusion list
                    // lacks Va.c_2.a, while the first loop checks only the kind.
                    if (acceptsFunctions && !excludes.contains(Va.c_2.a)) {
                        for (La.f_2 name : (Set<La.f_2>) instance.i(kindFilter, nameFilter)) {
                            nameFilter.invoke(name);
                            collection.addAll(instance.g(name, location));
                        }
                    }
                    if (kindFilter.a(Va.g_2.i) && !excludes.contains(Va.c_2.a)) {
                        for (La.f_2 name : (Set<La.f_2>) instance.o(kindFilter)) {
                            nameFilter.invoke(name);
                            collection.addAll(instance.b(name, location));
                        }
                    }
                    return (Collection) CollectionsKt.toList(collection);
                }
            case 1:
                return a();
            case 2:
                return instance.k();
            case 3:
                return a();
            default:
                return a();
        }
    }

    /**
     * Picks Y's name query from X: 1 calls h, 3 calls i, and any other value calls o, so invoke
     * with X of 4 or more also lands on o; for example X = 3 returns Y.i(Va.g_2.o, null).
     */
    public final Set a() {
        int flags = this.X;
        C_2 instance = this.Y;
        switch (flags) {
            case 1:
                return instance.h(Va.g_2.n, null);
            case 3:
                return instance.i(Va.g_2.o, null);
            default:
                return instance.o(Va.g_2.p);
        }
    }
}
