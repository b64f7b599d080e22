/*
 * Resolves the members for one name within scope Y, and the selector X chooses what to build. X of
 * 0 turns a Java field into a property descriptor, 1 lists functions made from Java methods, 2
 * merges a function list by a computed key, and 3 or more lists properties. Steps 0 and 1 hand the
 * whole lookup to the main scope Y.c when one is set. The merge and property-list steps start from
 * the results of Y.f and Y.g and pass their lists through the context's r.j, except that the
 * property list skips r.j for annotation-class owners.
 */
package memberscope;

import cb.n0_2;

import app.encoding.A0_2;
import app.encoding.M5_2;
import app.encoding.O0_2;
import app.encoding.h5_2;
import app.encoding.p0_2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import na.P_2;
import na.i0_2;

import qa.O_2;
import qa.T_2;

public final class z_2 extends Lambda implements Function1 {

    /**
     * Selects the branch in both a and invoke; invoke routes 1 and 2 to a, where 1 takes a's first
     * case and 2 falls to a's default.
     */
    public final int X;
    public final C_2 Y;


    public z_2(C_2 scope, int flags) {
        super(1);
        this.X = flags;
        this.Y = scope;
    }

    /**
     * Returns the functions for name: X of 1 builds them from Java methods, and any other X merges
     * the result of scope.f.
     */
    public final Collection a(La.f_2 name) {
        int id = this.X;
        C_2 scope = this.Y;
        switch (id) {
            case 1:
                {
                    // When a main scope is set, its f result is returned as is and no Java methods
                    // are read here.
                    C_2 mainScope = scope.c;
                    Collection collection;
                    if (mainScope != null) {
                        collection = (Collection) mainScope.f.invoke(name);
                    } else {
                        ArrayList functions = new ArrayList<>();
                        for (ta.z_2 method : (Collection<ta.z_2>) ((c_2) scope.e.invoke()).c(name)) {
                            xa.f_2 function = scope.t(method);
                            // Only methods whose converted function passes r are kept; j then gets
                            // that same list and the name, so anything j does to the list shows in
                            // the returned collection.
                            if (scope.r(function)) {
                                ((m7.f_2) ((ya.a_2) scope.b.X).g).getClass();
                                functions.add(function);
                            }
                        }
                        scope.j(functions, name);
                        collection = functions;
                    }
                    return collection;
                }
            default:
                {
                    // Copies scope.f's result into an insertion-ordered set, so equal members
                    // collapse and the first-seen order is kept for the grouping below.
                    LinkedHashSet set = new LinkedHashSet<>((Collection) scope.f.invoke(name));
                    // Group the members by their computed key; groups with more than one entry get reduced.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        String key = M5_2.d((T_2) element, 2);
                        Object group = groups.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(key, group);
                        }
                        ((List) group).add(element);
                    }
                    for (List group : (Collection<List>) groups.values()) {
                        if (group.size() != 1) {
                            Collection duplicates = (Collection) group;
                            // Each group of two or more is replaced by what p0_2.f keeps, and
                            // re-added members move to the end: with [a, b, c] where a and c share
                            // a key and p0_2.f keeps a, the set becomes [b, a].
                            Collection selected = p0_2.f(duplicates, B_2.X);
                            set.removeAll(duplicates);
                            set.addAll(selected);
                        }
                    }
                    // m sees the merged set and the name before r.j filters it and the result is
                    // copied into a list.
                    scope.m(set, name);
                    g2.f_2 context = scope.b;
                    return (Collection) CollectionsKt.toList(((ya.a_2) context.X).r.j(context, set));
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.X;
        C_2 scope = this.Y;
        switch (id) {
            case 0:
                {
                    La.f_2 name = (La.f_2) obj;
                    // A main scope takes over the whole lookup; otherwise a name with no Java
                    // field, or whose field is an enum constant, yields null.
                    C_2 mainScope = scope.c;
                    P_2 property;
                    if (mainScope != null) {
                        property = (P_2) mainScope.g.invoke(name);
                    } else {
                        ta.w_2 javaField = ((c_2) scope.e.invoke()).d(name);
                        if (javaField != null) {
                            Field field = javaField.a;
                            if (!field.isEnumConstant()) {
                                Ref.ObjectRef propertyHolder = new Ref.ObjectRef();
                                // A field that is not final becomes a mutable property, and the
                                // last argument to O0 is true only for a field that is both final
                                // and static.
                                boolean isVar = !Modifier.isFinal(((Field) javaField.a()).getModifiers());
                                g2.f_2 context = scope.b;
                                ya.d_2 annotations = O0_2.o(context, javaField);
                                na.l_2 owner = scope.q();
                                m7.f_2 cacheInstance = na.A_2.X;
                                O_2 descriptor = xa.g_2.O0(owner, annotations, h5_2.m(javaField.d()), isVar, javaField.b(),
                                        ((sa.f_2) ((ya.a_2) context.X).j).c(javaField),
                                        Modifier.isFinal(((Field) javaField.a()).getModifiers())
                                        && Modifier.isStatic(((Field) javaField.a()).getModifiers()));
                                // The holder lets the A_2 callback built below read whichever
                                // descriptor is current at the end, since the parts provider may
                                // replace the first one.
                                propertyHolder.element = descriptor;
                                descriptor.K0(null, null, null, null);
                                Q7.s_2 typeResolver = (Q7.s_2) context.j0;
                                Type genericType = field.getGenericType();
                                // The type is resolved from the field's generic type rather than
                                // its raw class, with the resolver's attributes built from
                                // n0_2.COMMON.
                                cb.A_2 propertyType = typeResolver.G(Q0.k_2.x(genericType), A0_2.l(n0_2.COMMON, false, false, null, 7));
                                if ((ka.l_2.F(propertyType) || ka.l_2.D(propertyType, ka.p_2.f))
                                        && Modifier.isFinal(((Field) javaField.a()).getModifiers())) {
                                    Modifier.isStatic(((Field) javaField.a()).getModifiers());
                                }
                                O_2 currentDescriptor = (O_2) propertyHolder.element;
                                EmptyList emptyList = EmptyList.INSTANCE;
                                // N0 receives the resolved type, scope.p() and empty lists on the
                                // descriptor now in the holder.
                                currentDescriptor.N0(propertyType, emptyList, scope.p(), null, emptyList);
                                na.l_2 container = scope.q();
                                na.f_2 classDescriptor;
                                if (container instanceof na.f_2) {
                                    classDescriptor = (na.f_2) container;
                                } else {
                                    classDescriptor = null;
                                }
                                // Only when q() returns a na.f_2 may the parts provider swap in
                                // another descriptor; every later step reads the holder, not the
                                // original.
                                if (classDescriptor != null) {
                                    Ta.e_2 partsProvider = ((ya.a_2) context.X).x;
                                    O_2 original = (O_2) propertyHolder.element;
                                    propertyHolder.element = ((Ta.a_2) partsProvider).h(context, classDescriptor, original);
                                }
                                Object resolved = propertyHolder.element;
                                i0_2 variable = (i0_2) resolved;
                                cb.A_2 type = ((O_2) resolved).getType();
                                // A null descriptor or type ends in Oa.e_2.a with 66 or 67 and
                                // then throw null, which raises NullPointerException if that call
                                // returns.
                                if (variable == null) {
                                    Oa.e_2.a(66);
                                    throw null;
                                }
                                if (type == null) {
                                    Oa.e_2.a(67);
                                    throw null;
                                }
                                int resolverState = Oa.e_2.a;
                                // L0 receives the A_2 callback only when e0() is false,
                                // cb.c_2.e(type) is false, and the type passes cb.p0_2.b,
                                // ka.l_2.F, a subtype check against builtIns u(), Number or e(),
                                // or ka.u_2.a; failing all of these breaks out and skips L0.
                                constantCheck: {
                                    if (!variable.e0() && !cb.c_2.e(type)) {
                                        if (!cb.p0_2.b(type)) {
                                            ka.l_2 builtIns = Sa.d_2.e(variable);
                                            if (!ka.l_2.F(type)) {
                                                db.n_2 typeChecker = db.d_2.a;
                                                if (!typeChecker.a(builtIns.u(), type) && !typeChecker.a(builtIns.j("Number").r(), type)
                                                        && !typeChecker.a(builtIns.e(), type) && !ka.u_2.a(type)) {
                                                    break constantCheck;
                                                }
                                            }
                                        }
                                        ((O_2) propertyHolder.element).L0(null, new A_2(scope, javaField, propertyHolder, 1));
                                    }
                                }
                                wa.j_2 cache = ((ya.a_2) context.X).g;
                                P_2 result = (P_2) propertyHolder.element;
                                ((m7.f_2) cache).getClass();
                                // A null result ends in m7.f_2.a(6) and throw null, so any
                                // property this path returns is non-null.
                                if (result == null) {
                                    m7.f_2.a(6);
                                    throw null;
                                }
                                return (P_2) propertyHolder.element;
                            }
                        }
                        property = null;
                    }
                    return property;
                }
            case 1:
                return a((La.f_2) obj);
            case 2:
                return a((La.f_2) obj);
            default:
                {
                    // Lists the properties for name from scope.g's result and lets n adjust the
                    // list. It then applies r.j unless Oa.e_2.n reports the owner as an
                    // ANNOTATION_CLASS, in which case the list is copied unchanged.
                    La.f_2 name = (La.f_2) obj;
                    ArrayList functions = new ArrayList<>();
                    jb.j_2.b(scope.g.invoke(name), functions);
                    scope.n(functions, name);
                    na.l_2 owner = scope.q();
                    int resolverState = Oa.e_2.a;
                    List result;
                    if (Oa.e_2.n(owner, na.g_2.ANNOTATION_CLASS)) {
                        result = CollectionsKt.toList(functions);
                    } else {
                        g2.f_2 context = scope.b;
                        result = CollectionsKt.toList(((ya.a_2) context.X).r.j(context, functions));
                    }
                    return result;
                }
        }
    }
}
