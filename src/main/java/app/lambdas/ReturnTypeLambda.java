/*
 * Pairs an eager and a deferred form of one computation over a captured owner, type and property.
 * Cases 0 and 2 call resolveReturnType. It reads the property's return type and passes it, with
 * the owner's component and the captured type, to one of two methods on the same object. Every
 * other case calls createSequence, which builds a bb.j_2 around a new ReturnTypeLambda set to case
 * 0 or case 2.
 */
package app.lambdas;

import Ya.D_2;
import Ya.c_2;
import Ya.m_2;
import Ya.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qa.O_2;

/**
 * Even cases compute a value from the property's return type; odd cases wrap that computation
 * in a lazy value of the owner's storage manager.
 */
public final class ReturnTypeLambda extends Lambda implements Function0 {
    public final z_2 owner;
    public final Ga.G_2 type;
    public final ab.q_2 property;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Case 2 and the default branch reach the same methods as cases 0 and 1; the branch is
        // picked again inside each method from caseIndex.
        switch (this.caseIndex) {
            case 0:
                return resolveReturnType();
            case 1:
                return createSequence();
            case 2:
                return resolveReturnType();
            default:
                return createSequence();
        }
    }
    public final Qa.g_2 resolveReturnType() {
        int i = this.caseIndex;
        Ga.G_2 ref = this.type;
        // The same property object is viewed as O_2, and its g() result is what the message names
        // the return type.
        O_2 property = this.property;
        z_2 owner = this.owner;
        switch (i) {
            case 0: {
                D_2 component = owner.a((na.l_2) owner.a.c);
                // The component must be present; null throws NullPointerException here rather than
                // inside the call below.
                Intrinsics.checkNotNull(component);
                c_2 mapper = ((m_2) owner.a.a).e;
                cb.A_2 type = property.g();
                Intrinsics.checkNotNullExpressionValue(type, "getReturnType(...)");
                // Case 0 calls i and every other case calls g; both results are cast to Qa.g_2.
                return (Qa.g_2) mapper.i(component, ref, type);
            }
            default: {
                D_2 component = owner.a((na.l_2) owner.a.c);
                Intrinsics.checkNotNull(component);
                c_2 mapper = ((m_2) owner.a.a).e;
                cb.A_2 type = property.g();
                Intrinsics.checkNotNullExpressionValue(type, "getReturnType(...)");
                return (Qa.g_2) mapper.g(component, ref, type);
            }
        }
    }
    public final bb.j_2 createSequence() {
        int i = this.caseIndex;
        Ga.G_2 ref = this.type;
        ab.q_2 property = this.property;
        z_2 owner = this.owner;
        switch (i) {
            // Case 1 wraps case 0, and every other value wraps case 2, so the inner lambda, once
            // invoked, runs the matching branch of resolveReturnType.
            case 1: {
                bb.u_2 impl = owner.a.d();
                ReturnTypeLambda lambda = new ReturnTypeLambda(owner, ref, property, 0);
                return new bb.j_2((bb.q_2) impl, lambda);
            }
            default: {
                bb.u_2 impl2 = owner.a.d();
                // The inner lambda reuses the same owner, type and property, so both forms work on
                // identical inputs.
                ReturnTypeLambda lambda2 = new ReturnTypeLambda(owner, ref, property, 2);
                return new bb.j_2((bb.q_2) impl2, lambda2);
            }
        }
    }

    /**
     * super(0) declares a zero-argument function, and caseIndex is assigned before the captured
     * values.
     */
    public ReturnTypeLambda(z_2 itemOwner, Ga.G_2 ref, ab.q_2 propertyOwner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = itemOwner;
        this.type = ref;
        this.property = propertyOwner;
    }
}
