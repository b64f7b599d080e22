/*
 * Packs many unrelated zero-argument computations into one Function0. The constructor stores an
 * integer kind and a target object, and invoke switches on kind, casts target to the class that
 * branch expects and returns a value. Many kinds are routed through the helper methods
 * collectCandidates, collectNames, runAction, computeList and computeFlag, which switch on kind
 * again and give one leftover kind to their default branch. The branches build type and
 * member-name lists, run UI callbacks that return Unit, read boolean flags, and assemble a
 * cryptographic primitive from a keystore-protected keyset. A kind paired with a target of the
 * wrong class fails with ClassCastException at the cast, and every throwable leaves invoke
 * unwrapped.
 */
package memberscope;

import android.content.Context;
import android.os.BaseBundle;

import cb.e0_2;
import cb.f0_2;
import cb.k0_2;
import cb.m0_2;
import cb.s0_2;

import app.encoding.M5_2;
import kotlin.collections.CollectionsKt;
import app.encoding.h5_2;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;

import na.P_2;
import na.b0_2;

import app.util2.U_2;
import app.util2.V_2;
import app.util2.X_2;
import app.util2.d0_2;
import app.util2.q0_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import qa.T_2;

import memberscope.e_2;
import memberscope.r_2;

/**
 * Zero-argument function whose body is chosen by {@code kind}, applied to {@code target}.
 */
public final class DispatchingFunction0 extends Lambda implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same branch. Kinds with no case of
     * their own in invoke, such as 15, anything above 28 or a negative value, reach invoke's
     * default and therefore computeFlag's default.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its required runtime class depends on kind (kind 18 needs a
     * PermissionManager, kind 20 a YLMainActivity, kind 28 a BookPagesData). Only kinds 16 and 22
     * hand it back as the result.
     */
    public final Object target;

    public DispatchingFunction0(int kind, Object target) {
        // Passes arity zero to Lambda, matching the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke for kinds 5 and 7; kind 7 has no case label and is served by the default
     * branch.
     */
    public final Collection collectCandidates() {
        switch (kind) {
            case 5:
                {
                    Va.s_2 scope = (Va.s_2) target;
                    // Kind 5 passes scope.b with null and 3 to I_2.d, then gives that result to
                    // scope.h and returns it without further processing.
                    return scope.h(com.google.android.gms.internal.play_billing.I_2.d(scope.b, null, 3));
                }
            default:
                {
                    // Kind 7 walks the keys of the o0.d map on the target; every key is cast to
                    // La.b_2 below, so a map holding any other key type fails with
                    // ClassCastException.
                    Iterable classIds = (Iterable) (Collection) ((Ya.q_2) target).o0.d.keySet();
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : classIds) {
                        La.b_2 classId = (La.b_2) element;
                        // Keeps an id only when b.e().d() is true and it is absent from the static
                        // set Ya.j_2.c; the map's key iteration order is kept.
                        if (classId.b.e().d() && !Ya.j_2.c.contains(classId)) {
                            filtered.add(element);
                        }
                    }
                    // filtered is an ArrayList, so collectionSizeOrDefault returns its exact size
                    // and the fallback of 10 is not used.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    for (La.b_2 classId : (ArrayList<La.b_2>) filtered) {
                        // Each kept id is mapped through i(), so the result has exactly one entry
                        // per kept id and is empty when nothing passed the filter.
                        names.add(classId.i());
                    }
                    return names;
                }
        }
    }

    /**
     * Serves kinds 8 and 9. noNames stays null, so the kind 9 branch can return null rather than
     * an empty set.
     */
    public final Set collectNames() {
        LinkedHashSet noNames = null;
        switch (kind) {
            case 8:
                {
                    Y3.h_2 deserializedScope = (Y3.h_2) target;
                    // getClass() acts as a null check: a null target throws NullPointerException
                    // here before any field is read.
                    deserializedScope.getClass();
                    HashSet names = new HashSet<>();
                    // Walks the supertypes from s0.n() of the j0 owner; for each one, W() is
                    // passed through I_2.d with null and 3 and every returned descriptor is
                    // examined.
                    Iterator supertypes = ((Collection) ((ab.h_2) deserializedScope.j0).s0.n()).iterator();
                    while (supertypes.hasNext()) {
                        for (na.l_2 descriptor : (Collection<na.l_2>) com.google.android.gms.internal.play_billing.I_2.d(((cb.A_2) supertypes.next())
                                .W(), null, 3)) {
                            // Only descriptors that are T_2 or P_2 contribute a name; every other
                            // descriptor is skipped.
                            if (!(descriptor instanceof T_2) && !(descriptor instanceof P_2)) {
                                continue;
                            }
                            names.add(descriptor.getName());
                        }
                    }
                    List functions = ((ab.h_2) deserializedScope.j0).j0.v0;
                    // Throws NullPointerException with the given message if the function list is
                    // null, before any name is added from it.
                    Intrinsics.checkNotNullExpressionValue(functions, "getFunctionList(...)");
                    ab.h_2 functionOwner = (ab.h_2) deserializedScope.j0;
                    for (Ga.y_2 function : (Iterable<Ga.y_2>) (Iterable) functions) {
                        // Each function's k0 index is turned into a name through ea.F_2.z with the
                        // owner's q0.b. The HashSet collapses duplicates, so a name found in a
                        // supertype, a function and a property is stored once.
                        names.add(ea.F_2.z((Ia.f_2) functionOwner.q0.b, function.k0));
                    }
                    List properties = ((ab.h_2) deserializedScope.j0).j0.w0;
                    Intrinsics.checkNotNullExpressionValue(properties, "getPropertyList(...)");
                    ab.h_2 propertyOwner = (ab.h_2) deserializedScope.j0;
                    // Properties go through the same ea.F_2.z lookup on their own k0 index, adding
                    // to the same set.
                    for (Ga.G_2 property : (Iterable<Ga.G_2>) (Iterable) properties) {
                        names.add(ea.F_2.z((Ia.f_2) propertyOwner.q0.b, property.k0));
                    }
                    return SetsKt.plus(names, names);
                }
            default:
                {
                    // Kind 9 lands on this default branch and reads the target as an ab.o_2 scope.
                    ab.o_2 scope = (ab.o_2) target;
                    Set classifierNames = scope.n();
                    // A null n() makes the result null. Otherwise the result is the union of m(),
                    // the key set of c.c and n(), built in that order; SetsKt.plus returns a
                    // LinkedHashSet, so first-insertion order is kept and duplicates collapse.
                    return classifierNames != null
                            ? SetsKt.plus(SetsKt.plus(scope.m(), (Iterable) scope.c.c.keySet()), (Iterable) classifierNames)
                            : noNames;
                }
        }
    }

    /**
     * Runs one side effect for kinds 18, 19, 24, 25, 26 and 27; invoke returns Unit after each.
     */
    public final void runAction() {
        switch (kind) {
            // Kind 18 only clears pendingRequest on the PermissionManager and touches nothing
            // else.
            case 18:
                ((PermissionManager) target).pendingRequest = null;
                return;
            case 19:
                ((YLBaseFragment) target).reloadData();
                return;
            case 24:
                ((YLARCoreActivity) target).finish();
                return;
            case 25:
                {
                    y2.G_2 player = (y2.G_2) target;
                    // Prepare an idle player before starting playback.
                    if (player.A() == 1) {
                        player.I();
                    }
                    // Q(true) runs in both paths, after I() when that call was made.
                    player.Q(true);
                    return;
                }
            case 26:
                ((YLAuthViewModel) target).reloadData();
                return;
            // Kind 27 has no label and reaches this branch, so its target must be a
            // YLCouponFragment.
            default:
                ((YLCouponFragment) target).reloadData();
                return;
        }
    }

    /**
     * Serves kinds 3, 4, 10 and 14; kind 14 has no label and uses the default branch.
     */
    public final List computeList() {
        switch (kind) {
            case 3:
                {
                    cb.E_2[] supertypes = new cb.E_2[1];
                    Qa.o_2 literalType = (Qa.o_2) target;
                    // Comparable is looked up by name through the module's m().j and turned into a
                    // type with r(); the following check throws if that yields null.
                    cb.E_2 comparableType = literalType.b.m().j("Comparable").r();
                    Intrinsics.checkNotNullExpressionValue(comparableType, "getDefaultType(...)");
                    s0_2 variance = s0_2.IN_VARIANCE;
                    cb.E_2 selfType = literalType.d;
                    // The single initial entry is built by W from comparableType and a one-element
                    // argument list pairing selfType with IN_VARIANCE.
                    supertypes[0] = com.bumptech.glide.u_2.W(comparableType, CollectionsKt.listOf(new cb.J_2(selfType, variance)), null, 2);
                    // arrayListOf returns a mutable list so the Number type can be appended below.
                    ArrayList result = CollectionsKt.arrayListOf(supertypes);
                    na.B_2 module = literalType.b;
                    Intrinsics.checkNotNullParameter(module, "<this>");
                    ka.l_2 intBuiltIns = module.m();
                    intBuiltIns.getClass();
                    // Each of the four lookups (INT, LONG, BYTE, SHORT, in that order) that
                    // returns null calls ka.l_2.a with its own argument and then executes throw
                    // null, which raises NullPointerException; all four must succeed before the
                    // search below starts.
                    cb.E_2 intType = intBuiltIns.s(ka.n_2.INT);
                    if (intType == null) {
                        ka.l_2.a(59);
                        throw null;
                    }
                    ka.l_2 longBuiltIns = module.m();
                    longBuiltIns.getClass();
                    cb.E_2 longType = longBuiltIns.s(ka.n_2.LONG);
                    if (longType == null) {
                        ka.l_2.a(60);
                        throw null;
                    }
                    ka.l_2 byteBuiltIns = module.m();
                    byteBuiltIns.getClass();
                    cb.E_2 byteType = byteBuiltIns.s(ka.n_2.BYTE);
                    if (byteType == null) {
                        ka.l_2.a(57);
                        throw null;
                    }
                    ka.l_2 shortBuiltIns = module.m();
                    shortBuiltIns.getClass();
                    cb.E_2 shortType = shortBuiltIns.s(ka.n_2.SHORT);
                    if (shortType == null) {
                        ka.l_2.a(58);
                        throw null;
                    }
                    // The four integer types form a fixed list in the order INT, LONG, BYTE,
                    // SHORT.
                    Iterable integerTypes = (Iterable) (Collection) CollectionsKt.listOf(new cb.E_2[]{intType, longType, byteType, shortType});
                    // With a four-element list this test passes, so the search below always runs.
                    if (!(integerTypes instanceof Collection) || !((Collection) integerTypes).isEmpty()) {
                        Iterator iterator = integerTypes.iterator();
                        cb.A_2 type;
                        // Number is added once any integer type is among the possible types.
                        do {
                            // The search stops at the first integer type contained in
                            // literalType.c. Example: if c holds LONG and SHORT but not INT, the
                            // loop passes INT, stops at LONG and appends Number, giving
                            // [Comparable entry, Number]; if c holds none of them, only the
                            // Comparable entry is returned.
                            if (!iterator.hasNext()) {
                                return result;
                            }
                            type = (cb.A_2) iterator.next();
                        } while (!literalType.c.contains(type));
                        // Number is resolved the same way as Comparable, and a null result again
                        // ends in ka.l_2.a and NullPointerException.
                        cb.E_2 numberType = module.m().j("Number").r();
                        if (numberType == null) {
                            ka.l_2.a(56);
                            throw null;
                        }
                        result.add(numberType);
                        return result;
                    }
                    return result;
                }
            case 4:
                {
                    Va.h_2 memberScope = (Va.h_2) target;
                    // The declared functions are fetched once and used twice: for same-name
                    // matching against inherited members and as the tail of the final list.
                    List declaredFunctions = memberScope.h();
                    Collection declared = (Collection) declaredFunctions;
                    // Collects whatever the per-group strategies add during resolution; the
                    // capacity of 3 only sizes the initial array.
                    ArrayList result = new ArrayList<>(3);
                    // Supertypes come from memberScope.b.i().n(); each one's W() is passed through
                    // I_2.d with null and 3, and all results are concatenated in supertype order.
                    Collection supertypes = memberScope.b.i().n();
                    Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                    ArrayList inherited = new ArrayList<>();
                    for (cb.A_2 supertype : (Iterable<cb.A_2>) (Iterable) supertypes) {
                        CollectionsKt.addAll(inherited, (Iterable) com.google.android.gms.internal.play_billing.I_2.d(supertype.W(), null, 3));
                    }
                    ArrayList callables = new ArrayList<>();
                    for (Object descriptor : inherited) {
                        // Only na.c_2 descriptors take part; other inherited descriptors are
                        // dropped.
                        if (descriptor instanceof na.c_2) {
                            callables.add(descriptor);
                        }
                    }
                    // Groups by name in a LinkedHashMap, keeping first-seen order. Example:
                    // inherited [foo as function, bar as property, foo as property] gives foo →
                    // [function, property] and bar → [property].
                    LinkedHashMap byName = new LinkedHashMap<>();
                    for (Object descriptor : callables) {
                        La.f_2 name = ((na.c_2) descriptor).getName();
                        Object group = byName.get(name);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(name, group);
                        }
                        ((List) group).add(descriptor);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        La.f_2 name = (La.f_2) entry.getKey();
                        Iterable group = (Iterable) (List) entry.getValue();
                        // Within one name, members are split by whether they are na.w_2;
                        // continuing the example, foo yields true → [function] and false →
                        // [property], each handled separately below.
                        LinkedHashMap byFunctionFlag = new LinkedHashMap<>();
                        for (Object descriptor : group) {
                            Boolean isFunction = descriptor instanceof na.w_2;
                            Object bucket = byFunctionFlag.get(isFunction);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                byFunctionFlag.put(isFunction, bucket);
                            }
                            ((List) bucket).add(descriptor);
                        }
                        for (Map.Entry flagEntry : (Set<Map.Entry>) byFunctionFlag.entrySet()) {
                            boolean isFunction = (Boolean) flagEntry.getKey();
                            List members = (List) flagEntry.getValue();
                            Oa.l_2 overridingUtil = Oa.l_2.d;
                            Collection fromSupertypes = (Collection) members;
                            Object fromCurrent;
                            // Function groups are matched against declared functions with the same
                            // name; non-function groups get an empty list as the current-class
                            // side.
                            if (isFunction) {
                                ArrayList sameName = new ArrayList<>();
                                fromCurrent = sameName;
                                for (Object declaredFunction : (Iterable) declaredFunctions) {
                                    if (Intrinsics.areEqual(((qa.p_2) declaredFunction).getName(), name)) {
                                        sameName.add(declaredFunction);
                                    }
                                }
                            } else {
                                fromCurrent = EmptyList.INSTANCE;
                            }
                            Collection current = (Collection) fromCurrent;
                            // A new strategy is made for each group but all share the same result
                            // list and memberScope, so everything they record accumulates in one
                            // list.
                            qa.s_2 strategy = new qa.s_2(result, memberScope);
                            // Called once for each (name, function-flag) group, receiving the
                            // inherited members, the current-class candidates, memberScope.b and
                            // that group's strategy.
                            overridingUtil.h(name, fromSupertypes, current, memberScope.b, strategy);
                        }
                    }
                    // result is passed through jb.j_2.e and the declared functions are appended
                    // after it, so inherited entries come before declared ones.
                    return CollectionsKt.plus((Iterable) jb.j_2.e(result), declared);
                }
            case 10:
                {
                    // Kind 10 takes the components from the scope context's a and the resolver
                    // from its b.
                    ab.t_2 scope = (ab.t_2) target;
                    S3.n_2 scopeContext = scope.p0;
                    Ya.f_2 components = ((Ya.m_2) scopeContext.a).e;
                    Ia.f_2 nameResolver = (Ia.f_2) scopeContext.b;
                    // Copies the sequence or collection from components.k(q0, nameResolver) into a
                    // list.
                    return CollectionsKt.toList(components.k(scope.q0, nameResolver));
                }
            default:
                {
                    // Kind 14's target holds an optional supplier b; a null supplier yields a null
                    // list, otherwise the supplier's result is cast to List.
                    Function0 supplier = ((db.k_2) target).b;
                    return supplier != null ? (List) supplier.invoke() : null;
                }
        }
    }

    /**
     * Serves kinds 21 and 23 and, through its default branch, kind 29, every other unlisted kind,
     * and kind 15.
     */
    public final Boolean computeFlag() {
        switch (kind) {
            case 21:
                return ((SplashViewModel) target).previewSettings.isPreviewYappli();
            case 23:
                {
                    // Kind 23 needs fragment arguments: a null bundle throws
                    // InvalidParameterException. A bundle without "fadeIn" gives false, the
                    // default of BaseBundle.getBoolean.
                    BaseBundle arguments = ((YLHomeCircleFadeFragment) target).getArguments();
                    if (arguments == null) {
                        throw new InvalidParameterException();
                    }
                    return arguments.getBoolean("fadeIn");
                }
            default:
                // Default branch: true unless target is a DataLoadingState.Loading; a null target
                // is not an instance, so it also yields true.
                return !(target instanceof DataLoadingState.Loading);
        }
    }

    @Override
    public final Object invoke() {
        try {
            // Local copy read by the nested switches of cases 2 and 12.
            int selected = kind;
            switch (selected) {
                case 0:
                    {
                        e_2 packageScope = (e_2) target;
                        // Kind 0 reads the map from h5_2.f(packageScope.c.n0, r_2.r0[0]) and
                        // iterates its values, each cast to Ea.B_2.
                        Iterable binaryClasses = (Iterable) ((Map) h5_2.f(packageScope.c.n0, r_2.r0[0])).values();
                        ArrayList partScopes = new ArrayList<>();
                        for (Ea.B_2 binaryClass : (Iterable<Ea.B_2>) binaryClasses) {
                            // Each binary class is handed with packageScope.c to the d.a factory;
                            // null results are skipped, so the array may be shorter than the map
                            // or empty.
                            ab.p_2 partScope = ((ya.a_2) packageScope.b.X).d.a(packageScope.c, binaryClass);
                            if (partScope != null) {
                                partScopes.add(partScope);
                            }
                        }
                        // M5_2.k is applied to the collected list before converting it into a
                        // typed Va.n_2 array.
                        return (Va.n_2[]) M5_2.k(partScopes).toArray(new Va.n_2[0]);
                    }
                case 1:
                    {
                        Na.m_2 options = (Na.m_2) target;
                        options.getClass();
                        Na.s_2 source = options.a;
                        source.getClass();
                        // Kind 1 fills a fresh Na.s_2 by reflection from the options' source
                        // instance.
                        Na.s_2 copy = new Na.s_2();
                        Field[] declaredFields = Na.s_2.class.getDeclaredFields();
                        Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
                        for (Field field : declaredFields) {
                            // 8 is the static modifier bit.
                            if ((field.getModifiers() & 8) == 0) {
                                // setAccessible allows reading and writing non-public fields. Only
                                // fields whose value is an ObservableProperty are copied; any
                                // other field keeps the value the fresh instance's constructor
                                // gave it.
                                field.setAccessible(true);
                                Object value = field.get(source);
                                ObservableProperty property;
                                if (value instanceof ObservableProperty) {
                                    property = (ObservableProperty) value;
                                } else {
                                    property = null;
                                }
                                if (property != null) {
                                    String name = field.getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                    StringsKt.startsWith(name, "is", false);
                                    KClass ownerClass = Reflection.getOrCreateKotlinClass(Na.s_2.class);
                                    field.getName();
                                    StringBuilder builder = new StringBuilder("get");
                                    String capitalized = field.getName();
                                    Intrinsics.checkNotNullExpressionValue(capitalized, "getName(...)");
                                    if (capitalized.length() > 0) {
                                        char first = Character.toUpperCase(capitalized.charAt(0));
                                        String rest = capitalized.substring(1);
                                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                        capitalized = first + rest;
                                    }
                                    builder.append(capitalized);
                                    ((ClassReference) ownerClass).getJClass();
                                    Object initialValue = property.a;
                                    // Each copied field receives a new Na.q_2 built from the
                                    // source property's a value and the copy, so copy never shares
                                    // a property object with source.
                                    field.set(copy, new Na.q_2(initialValue, copy));
                                }
                            }
                        }
                        // Runs after the field loop: copy's n() set is extended with ka.p_2.p and
                        // ka.p_2.q and stored back through o(); then copy.a is set to true and the
                        // copy is wrapped in a new Na.m_2.
                        copy.o(SetsKt.plus(copy.n(), (Iterable) CollectionsKt.listOf(new La.c_2[]{ka.p_2.p, ka.p_2.q})));
                        copy.a = true;
                        return new Na.m_2(copy);
                    }
                case 2:
                    {
                        cb.A_2 type;
                        switch (selected) {
                            // When kind is 2 this label matches, so the target is read as an f0_2
                            // and its type must be non-null.
                            case 2:
                                type = ((f0_2) target).getType();
                                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                                break;
                            default:
                                // When kind is 2 this branch is not taken.
                                type = com.bumptech.glide.e_2.F((b0_2) ((cb.J_2) target).b);
                                break;
                        }
                        return type;
                    }
                case 3:
                    return computeList();
                case 4:
                    return computeList();
                case 5:
                    return collectCandidates();
                case 6:
                    {
                        // Kind 6 takes the target's g() constructor, null-checks it with
                        // getClass(), then returns the static m0_2.e result for it.
                        k0_2 constructor = ((m0_2) target).g();
                        constructor.getClass();
                        return m0_2.e(constructor);
                    }
                case 7:
                    return collectCandidates();
                case 8:
                    return collectNames();
                case 9:
                    return collectNames();
                case 10:
                    return computeList();
                case 11:
                    // Kind 11 wraps the target's b() in a new cb.h_2 on every call.
                    return new cb.h_2(((cb.k_2) target).b());
                case 12:
                    {
                        cb.A_2 type;
                        // Here selected is 12, so the case 2 label never matches and the default
                        // branch runs: the target must be a cb.J_2, and the type is taken from its
                        // b field through e_2.F.
                        switch (selected) {
                            case 2:
                                type = ((f0_2) target).getType();
                                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                                break;
                            default:
                                type = com.bumptech.glide.e_2.F((b0_2) ((cb.J_2) target).b);
                                break;
                        }
                        return type;
                    }
                case 13:
                    // Kind 13 builds its value from the CANNOT_COMPUTE_ERASED_BOUND kind and the
                    // target's toString text.
                    return eb.m_2.c(eb.l_2.CANNOT_COMPUTE_ERASED_BOUND, ((e0_2) target).toString());
                case 14:
                    return computeList();
                case 16:
                    // Kind 16 returns the target object itself unchanged.
                    return target;
                case 17:
                    {
                        // Creates the AEAD primitive whose keyset is protected by the Android keystore master key.
                        h7.a_2.a();
                        // Every builder slot is cleared and a set to true before configuration; a
                        // stays true until the check below.
                        L4.C_2 keysetBuilder = new L4.C_2();
                        keysetBuilder.b = null;
                        keysetBuilder.c = null;
                        keysetBuilder.d = null;
                        keysetBuilder.e = null;
                        keysetBuilder.a = true;
                        keysetBuilder.f = null;
                        keysetBuilder.g = null;
                        Context context = ((WebFormAutoCompleteSerializer) target).appContext;
                        // A null appContext stops kind 17 with IllegalArgumentException before any
                        // key material is touched.
                        if (context == null) {
                            throw new IllegalArgumentException("need an Android context");
                        }
                        // Both b and c are built from the same context with argument 0.
                        keysetBuilder.b = new P5.g_2(context, 0);
                        keysetBuilder.c = new P5.h_2(context, 0);
                        Logger registryLogger = g7.n_2.a;
                        Map keyTemplates;
                        // The template map is read under the class monitor and viewed through an
                        // unmodifiable wrapper, so the lookup below cannot change it.
                        synchronized (g7.n_2.class) {
                            keyTemplates = Collections.unmodifiableMap(g7.n_2.f);
                        }
                        g7.f_2 template = (g7.f_2) keyTemplates.get("AES256_GCM");
                        if (template == null) {
                            // A missing AES256_GCM entry stops the build with
                            // GeneralSecurityException.
                            throw new GeneralSecurityException("cannot find key template: AES256_GCM");
                        }
                        keysetBuilder.f = template;
                        // a was set true above and nothing in between clears it, so this check
                        // passes here.
                        if (!keysetBuilder.a) {
                            throw new IllegalArgumentException("cannot call withMasterKeyUri() after calling doNotUseKeystore()");
                        }
                        // Setting d before the synchronized block makes the builder run c() to
                        // fill e there.
                        keysetBuilder.d = "android-keystore://web_form_autocomplete_master_key";
                        S6.h_2 keysetManager;
                        d8.a_2 lock;
                        synchronized (keysetBuilder) {
                            if ((String) keysetBuilder.d != null) {
                                keysetBuilder.e = keysetBuilder.c();
                            }
                            // h is produced by b() after e is filled, and it is then used as the
                            // keyset manager.
                            keysetBuilder.h = keysetBuilder.b();
                            lock = new d8.a_2();
                            keysetManager = (S6.h_2) keysetBuilder.h;
                        }
                        P5.h_2 keysetHandle;
                        synchronized (lock) {
                            keysetHandle = keysetManager.g();
                        }
                        // The wrapper registered for g7.a_2 supplies the primitive class; without
                        // one, kind 17 fails with GeneralSecurityException.
                        g7.l_2 wrapper = (g7.l_2) g7.n_2.e.get(g7.a_2.class);
                        Class primitiveClass;
                        if (wrapper == null) {
                            primitiveClass = null;
                        } else {
                            primitiveClass = wrapper.a();
                        }
                        if (primitiveClass == null) {
                            throw new GeneralSecurityException("No wrapper found for ".concat(g7.a_2.class.getName()));
                        }
                        q7.e0_2 keyset = (q7.e0_2) keysetHandle.Y;
                        int validatorInit = g7.o_2.a;
                        // Every enabled key is compared against this primary id.
                        int primaryKeyId = keyset.t();
                        Iterator keys = keyset.s().iterator();
                        int enabledCount = 0;
                        int hasPrimary = 0;
                        int allPublic = 1;
                        X_2 enabled;
                        // Validate the keyset before building the primitive set.
                        while (true) {
                            // Only ENABLED keys are checked and counted; each must carry key data
                            // and a known prefix, and two enabled keys with the primary id raise
                            // the multiple-primaries error.
                            boolean hasNext = keys.hasNext();
                            enabled = X_2.ENABLED;
                            if (!hasNext) {
                                break;
                            }
                            d0_2 key = (d0_2) keys.next();
                            if (key.v() != enabled) {
                                continue;
                            }
                            if (!key.w()) {
                                throw new GeneralSecurityException(String.format("key %d has no key data",
                                        Integer.valueOf(key.t())));
                            }
                            if (key.u() == q0_2.UNKNOWN_PREFIX) {
                                throw new GeneralSecurityException(String.format("key %d has unknown prefix",
                                        Integer.valueOf(key.t())));
                            }
                            if (key.v() == X_2.UNKNOWN_STATUS) {
                                throw new GeneralSecurityException(String.format("key %d has unknown status",
                                        Integer.valueOf(key.t())));
                            }
                            // Example: enabled symmetric keys 7 and 9 with primary 7 give
                            // enabledCount 2, hasPrimary 1, allPublic 0 and pass; with primary 5
                            // instead, hasPrimary stays 0 and allPublic is 0, so the valid-primary
                            // check fails.
                            if (key.t() == primaryKeyId) {
                                if (hasPrimary != 0) {
                                    throw new GeneralSecurityException("keyset contains multiple primary keys");
                                }
                                hasPrimary = 1;
                            }
                            // allPublic stays 1 only when every enabled key's material is
                            // ASYMMETRIC_PUBLIC; such a keyset passes even without a primary.
                            if (key.s().s() != U_2.ASYMMETRIC_PUBLIC) {
                                allPublic = 0;
                            }
                            enabledCount++;
                        }
                        // A keyset with no ENABLED key, including an empty one, is rejected here.
                        if (enabledCount == 0) {
                            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
                        }
                        if (hasPrimary == 0 && allPublic == 0) {
                            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
                        }
                        // The set is created for the primitive class found above; Z must still be
                        // non-null for annotations to be attached.
                        Y3.h_2 primitiveSet = new Y3.h_2(primitiveClass, 0);
                        o7.a_2 annotations = (o7.a_2) keysetHandle.Z;
                        if ((ConcurrentMap) primitiveSet.Z == null) {
                            throw new IllegalStateException("setAnnotations cannot be called after build");
                        }
                        primitiveSet.j0 = annotations;
                        // Second pass over the same keys: each ENABLED key adds one primitive,
                        // marked true only for the key whose id equals the primary id; disabled
                        // keys are skipped.
                        for (d0_2 key : (List<d0_2>) ((q7.e0_2) keysetHandle.Y).s()) {
                            if (key.v() == enabled) {
                                V_2 keyData = key.s();
                                Logger keyRegistryLogger = g7.n_2.a;
                                // The primitive is created from the key data's t() and u() values
                                // for the primitive class.
                                Object primitive = g7.n_2.b(keyData.t(), keyData.u(), primitiveClass);
                                if (key.t() == ((q7.e0_2) keysetHandle.Y).t()) {
                                    primitiveSet.h(primitive, key, true);
                                    continue;
                                }
                                primitiveSet.h(primitive, key, false);
                            }
                        }
                        // The entries map is taken as the finished set, and Z is cleared right
                        // after, so a second build of the same set fails with
                        // IllegalStateException.
                        ConcurrentMap entries = (ConcurrentMap) primitiveSet.Z;
                        if (entries == null) {
                            throw new IllegalStateException("build cannot be called twice");
                        }
                        k0.B_2 builtSet = new k0.B_2(entries, (g7.j_2) primitiveSet.i0, (o7.a_2) primitiveSet.j0, (Class) primitiveSet.Y);
                        primitiveSet.Z = null;
                        g7.l_2 primitiveWrapper = (g7.l_2) g7.n_2.e.get(g7.a_2.class);
                        if (primitiveWrapper == null) {
                            throw new GeneralSecurityException("No wrapper found for ".concat(((Class) builtSet.d).getName()));
                        }
                        // The registered wrapper must expect exactly the class stored in the built
                        // set, which is the class passed in when the set was created.
                        if (!primitiveWrapper.a().equals((Class) builtSet.d)) {
                            throw new GeneralSecurityException("Wrong input primitive class, expected " + primitiveWrapper.a()
                                    + ", got " + (Class) builtSet.d);
                        }
                        // The wrapper's c() result over the built set is returned, cast to g7.a_2.
                        return (g7.a_2) primitiveWrapper.c(builtSet);
                    }
                case 18:
                    // Kinds 18, 19 and 24 to 27 share this pattern: perform the side effect in
                    // runAction, then return Unit.
                    runAction();
                    return Unit.INSTANCE;
                case 19:
                    runAction();
                    return Unit.INSTANCE;
                case 20:
                    // Kind 20 builds a new YLNavigationBar for the activity on each call.
                    return new YLNavigationBar((YLMainActivity) target);
                case 21:
                    return computeFlag();
                case 22:
                    // Kind 22 returns the target, with only a cast that fails if it is not a
                    // g2.B_2.
                    return (g2.B_2) target;
                case 23:
                    return computeFlag();
                case 24:
                    runAction();
                    return Unit.INSTANCE;
                case 25:
                    runAction();
                    return Unit.INSTANCE;
                case 26:
                    runAction();
                    return Unit.INSTANCE;
                case 27:
                    runAction();
                    return Unit.INSTANCE;
                case 28:
                    // Kind 28 returns the page count boxed as an Integer.
                    return ((BookPagesData) target).getPageCount();
                default:
                    // Every kind without its own label arrives here and gets computeFlag's default
                    // result.
                    return computeFlag();
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including runtime exceptions and errors, and throws the
            // same object again without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from invoke(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
