/*
 * Groups unrelated static helpers. One set binds and invokes an undelivered-element handler.
 * Another flattens a list of outcomes holding sets into one HashSet. A third attaches a type-alias
 * origin to an unwrapped type. withOrigin feeds getOriginIfTypeAlias into wrapWithOrigin, so only
 * alias origins ever produce a wrapper.
 */
package app.encoding;

import java.util.HashSet;
import java.util.Iterator;
import errors.UnreachableError;
import kotlin.jvm.functions.Function1;
import context.DeliveryContext;
import app.callbacks.CompositeLambda;
import kotlin.collections.CollectionsKt;
import results.Outcome;
import types.FlexibleType;
import types.KotlinType;
import types.OriginFlexibleType;
import types.OriginSimpleType;
import types.SimpleType;
import types.TypeAlias;
import types.UnwrappedType;
import com.bumptech.glide.g_2;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowUtils {

    /** Binds the undelivered-element handler to the given element and context. */
    public static final CompositeLambda createUndeliveredChannel(
            Function1 onUndeliveredElement, Object uCont, DeliveryContext ceContext) {
        return new CompositeLambda(22, onUndeliveredElement, uCont, ceContext);
    }

    /**
     * Runs handler on element. If the handler succeeds, the incoming cause, possibly null, is
     * returned unchanged.
     */
    public static final UnreachableError callUndeliveredHandler(
            Function1 handler, Object element, UnreachableError cause) {
        try {
            handler.invoke(element);
            return cause;
        } catch (Throwable e) {
            // When a cause exists and the failure is not already its direct cause, the failure is
            // added to it as suppressed and cause is returned.
            if (cause != null && cause.getCause() != e) {
                ExceptionsKt.addSuppressed(cause, e);
                return cause;
            }
            // Reached when cause is null or its cause is e. The new UnreachableError takes e as
            // its cause, and the incoming cause is not carried along.
            return new UnreachableError(17, g_2.p("Exception in undelivered element handler for ", element), e);
        }
    }

    /**
     * Merges every set into one HashSet, dropping duplicates, and an empty input yields an empty
     * set. Each element must be an Outcome. As soon as any Outcome value is null, null is returned
     * instead of a partial set.
     */
    public static final HashSet flattenNonNull(Iterable listOfDefinitelyNotNullSets) {
        HashSet hashSet = new HashSet();
        Iterator it = listOfDefinitelyNotNullSets.iterator();
        while (it.hasNext()) {
            Iterable iterable = (Iterable) ((Outcome) it.next()).getValue();
            if (iterable == null) {
                return null;
            }
            CollectionsKt.toCollection(iterable, hashSet);
        }
        return hashSet;
    }

    /**
     * Returns the origin only for a TypeAlias. Any other type gives null, which makes
     * wrapWithOrigin return its type unchanged.
     */
    public static final KotlinType getOriginIfTypeAlias(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        return kotlinType instanceof TypeAlias ? ((TypeAlias) kotlinType).getOrigin() : null;
    }

    public static final UnwrappedType withOrigin(UnwrappedType unwrappedType, KotlinType origin) {
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return wrapWithOrigin(unwrappedType, getOriginIfTypeAlias(origin));
    }

    public static final UnwrappedType wrapWithOrigin(UnwrappedType unwrappedType, KotlinType origin) {
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        // Recursion strips nested TypeAlias layers down to a non-alias delegate before any
        // wrapping.
        if (unwrappedType instanceof TypeAlias) {
            return wrapWithOrigin(((TypeAlias) unwrappedType).getDelegate(), origin);
        }
        // No origin, or an origin equal to the type itself, needs no wrapper.
        if (origin == null || Intrinsics.areEqual(origin, unwrappedType)) {
            return unwrappedType;
        }
        if (unwrappedType instanceof SimpleType) {
            return new OriginSimpleType((SimpleType) unwrappedType, origin);
        }
        if (unwrappedType instanceof FlexibleType) {
            return new OriginFlexibleType((FlexibleType) unwrappedType, origin);
        }
        // Only SimpleType and FlexibleType get a wrapper. Any other unwrapped subtype ends here.
        throw new NoWhenBranchMatchedException();
    }
}
