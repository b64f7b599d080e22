/*
 * Builds the constraint block for the content placed among a list of outer accessories. invoke
 * first pairs the scope's anchors f, i, e and h with d, g, c and f of the scope's own c anchors
 * and calls b on the scope. It then walks the accessories in order and, for each one, makes one
 * more call that pairs one scope anchor with a field of the reference at the same index. The Outer
 * ordinal picks the anchor and field, grouped in threes as in AccessoryConstraints.
 */
package app.ui.item;

import java.util.ArrayList;
import java.util.List;

import app.encoding.q5_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;

public final class AccessoryListConstraints extends Lambda implements Function1 {

    public final List accessories;
    /**
     * Each accessory reads references.get(index), so this list must hold at least as many entries
     * as accessories.
     */
    public final List references;

    public AccessoryListConstraints(List list, ArrayList arrayList) {
        super(1);
        this.accessories = list;
        this.references = arrayList;
    }

    @Override
    public final Object invoke(Object receiver) {
        p1.g_2 constraintScope = (p1.g_2) receiver;
        Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
        p1.h_2 constraintAnchors = constraintScope.c;
        p1.i_2 horizontalAnchor = constraintScope.f;
        // Each accessory below adds one more call on one of these same four anchors, so a single
        // anchor can take several calls in one invoke.
        q5_2.a(horizontalAnchor, constraintAnchors.d, 0.0f, 6);
        p1.i_2 horizontalAnchor2 = constraintScope.i;
        q5_2.a(horizontalAnchor2, constraintAnchors.g, 0.0f, 6);
        p1.s_2 verticalAnchor = constraintScope.e;
        q5_2.b(verticalAnchor, constraintAnchors.c, 0.0f, 6);
        p1.s_2 verticalAnchor2 = constraintScope.h;
        q5_2.b(verticalAnchor2, constraintAnchors.f, 0.0f, 6);
        constraintScope.b(new p1.v_2(p1.t_2.Y));
        // Shrinks the content towards each accessory, matched by index with its reference
        int index = 0;
        // With no accessories the loop body never runs, leaving just the four parent pairings and
        // the b call.
        for (Object item : this.accessories) {
            int nextIndex = index + 1;
            // index only goes negative after more than Integer.MAX_VALUE items have wrapped the
            // int; throwIndexOverflow then throws instead of a negative index being read.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each item must be an Accessory whose position is an Outer, or the casts throw
            // ClassCastException.
            int ordinal = ((AccessoryAppearance.Position.Outer) ((Accessory) item).getAppearance().getPosition()).ordinal();
            List list = this.references;
            switch (ordinal) {
                // Cases 0 to 2 pair f with reference g, 3 to 5 pair h with reference c, 6 to 8
                // pair i with reference d, and 9 to 11 pair e with reference f. Example:
                // accessories at ordinals 1 and 4 give f paired with references[0].g and h paired
                // with references[1].c.
                case 0:
                    q5_2.a(horizontalAnchor, ((p1.h_2) list.get(index)).g, 0.0f, 6);
                    break;
                case 1:
                    q5_2.a(horizontalAnchor, ((p1.h_2) list.get(index)).g, 0.0f, 6);
                    break;
                case 2:
                    q5_2.a(horizontalAnchor, ((p1.h_2) list.get(index)).g, 0.0f, 6);
                    break;
                case 3:
                    q5_2.b(verticalAnchor2, ((p1.h_2) list.get(index)).c, 0.0f, 6);
                    break;
                case 4:
                    q5_2.b(verticalAnchor2, ((p1.h_2) list.get(index)).c, 0.0f, 6);
                    break;
                case 5:
                    q5_2.b(verticalAnchor2, ((p1.h_2) list.get(index)).c, 0.0f, 6);
                    break;
                case 6:
                    q5_2.a(horizontalAnchor2, ((p1.h_2) list.get(index)).d, 0.0f, 6);
                    break;
                case 7:
                    q5_2.a(horizontalAnchor2, ((p1.h_2) list.get(index)).d, 0.0f, 6);
                    break;
                case 8:
                    q5_2.a(horizontalAnchor2, ((p1.h_2) list.get(index)).d, 0.0f, 6);
                    break;
                case 9:
                    q5_2.b(verticalAnchor, ((p1.h_2) list.get(index)).f, 0.0f, 6);
                    break;
                case 10:
                    q5_2.b(verticalAnchor, ((p1.h_2) list.get(index)).f, 0.0f, 6);
                    break;
                case 11:
                    q5_2.b(verticalAnchor, ((p1.h_2) list.get(index)).f, 0.0f, 6);
                    break;
            }
            // Ordinals above 11 make no call but still advance index, so later accessories keep
            // their matching reference.
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
