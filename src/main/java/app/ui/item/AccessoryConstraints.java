/*
 * Builds the constraint block for one outer accessory. invoke takes the scope it is applied to and
 * reads the accessory's Outer position. By that position's ordinal, it makes two to four q5_2
 * calls that pair the scope's own anchors with fields of the scope's c anchors or of the stored
 * reference. Horizontal anchors (p1.i_2) go through q5_2.a and vertical ones (p1.s_2) through
 * q5_2.b, and every call passes 0.0f and 6. AccessoryListConstraints switches on the same twelve
 * ordinals in the same groups of three.
 */
package app.ui.item;

import app.encoding.q5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;

/**
 * A Kotlin Lambda of arity one, so it fits wherever a Function1 over the scope is expected; the
 * returned Unit carries no result.
 */
public final class AccessoryConstraints extends Lambda implements Function1 {

    public final Accessory accessory;
    /**
     * Read for its c, d, f or g field depending on the position.
     */
    public final p1.h_2 reference;

    public AccessoryConstraints(Accessory accessory, p1.h_2 reference) {
        super(1);
        this.accessory = accessory;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object receiver) {
        p1.g_2 constraintScope = (p1.g_2) receiver;
        Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
        // The cast requires the position to be an Outer; any other position type throws
        // ClassCastException here, before any call is made.
        AccessoryAppearance.Position.Outer outer = (AccessoryAppearance.Position.Outer) this.accessory.getAppearance().getPosition();
        p1.h_2 constraintAnchors = this.reference;
        p1.h_2 constraintAnchors2 = constraintScope.c;
        p1.s_2 verticalAnchor = constraintScope.e;
        p1.i_2 horizontalAnchor = constraintScope.f;
        p1.s_2 verticalAnchor2 = constraintScope.h;
        p1.i_2 horizontalAnchor2 = constraintScope.i;
        // Each outer position pins the accessory to the parent and to one side of the reference
        switch (outer.ordinal()) {
            // Ordinals fall in four groups of three that share a base pair of calls; the first
            // case of a group adds one extra call, the last adds the other one and the middle case
            // adds both. Cases 0 to 2 pair f with c.d of the scope and i with reference.d; case 0
            // adds e to reference.c, case 2 adds h to reference.f.
            case 0:
                q5_2.a(horizontalAnchor, constraintAnchors2.d, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.c, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.d, 0.0f, 6);
                break;
            case 1:
                q5_2.a(horizontalAnchor, constraintAnchors2.d, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.c, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.d, 0.0f, 6);
                break;
            case 2:
                q5_2.a(horizontalAnchor, constraintAnchors2.d, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.d, 0.0f, 6);
                break;
            // Cases 3 to 5 share h to c.f and e to reference.f; case 3 adds f to reference.d, case
            // 5 adds i to reference.g and case 4 adds both.
            case 3:
                q5_2.b(verticalAnchor2, constraintAnchors2.f, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.d, 0.0f, 6);
                break;
            case 4:
                q5_2.b(verticalAnchor2, constraintAnchors2.f, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.d, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.g, 0.0f, 6);
                break;
            case 5:
                q5_2.b(verticalAnchor2, constraintAnchors2.f, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.g, 0.0f, 6);
                break;
            // Cases 6 to 8 share i to c.g and f to reference.g; case 6 adds h to reference.f, case
            // 8 adds e to reference.c and case 7 adds both.
            case 6:
                q5_2.a(horizontalAnchor2, constraintAnchors2.g, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.g, 0.0f, 6);
                break;
            case 7:
                q5_2.a(horizontalAnchor2, constraintAnchors2.g, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.c, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.f, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.g, 0.0f, 6);
                break;
            case 8:
                q5_2.a(horizontalAnchor2, constraintAnchors2.g, 0.0f, 6);
                q5_2.b(verticalAnchor, constraintAnchors.c, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.g, 0.0f, 6);
                break;
            // Cases 9 to 11 share e to c.c and h to reference.c; case 9 adds i to reference.g,
            // case 11 adds f to reference.d and case 10 adds both.
            case 9:
                q5_2.b(verticalAnchor, constraintAnchors2.c, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.c, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.g, 0.0f, 6);
                break;
            case 10:
                q5_2.b(verticalAnchor, constraintAnchors2.c, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.c, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.d, 0.0f, 6);
                q5_2.a(horizontalAnchor2, constraintAnchors.g, 0.0f, 6);
                break;
            case 11:
                q5_2.b(verticalAnchor, constraintAnchors2.c, 0.0f, 6);
                q5_2.b(verticalAnchor2, constraintAnchors.c, 0.0f, 6);
                q5_2.a(horizontalAnchor, constraintAnchors.d, 0.0f, 6);
                break;
        }
        // An ordinal above 11 matches no case, so no call is made and the block still returns
        // Unit.
        return Unit.INSTANCE;
    }
}
