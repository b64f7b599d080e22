/*
 * Emits the no-login body of a point card inside the receiver scope passed as the first argument.
 * It builds one layout node whose measure policy comes from Y.x_2.a, then fills it with the item's
 * image, its message text and its two buttons, in that order. The NoLogin item and the
 * AtomInterface are captured at construction. The image and both buttons receive the
 * AtomInterface, while the text does not. When the changed flags and the composer select the Q()
 * path, nothing is emitted.
 */
package pointcard2;

import Q0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.J0_2;
import l0.r0_2;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class PointCardNoLoginContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.NoLogin login;
    public final AtomInterface atomInterface;

    public PointCardNoLoginContent(PointCardBlockViewBlueprint.Item.NoLogin noLogin, AtomInterface atomInterface) {
        super(3);
        this.login = noLogin;
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The arguments arrive as Object. The first is cast to the receiver scope, the second to
        // the composer, and the third is unboxed into the changed flags.
        Y.v_2 AtomContainer = (Y.v_2) scopeArg;
        l0.m_2 composer = (l0.m_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Throws if the receiver scope is null. The string is the parameter name that the
        // exception reports.
        Intrinsics.checkNotNullParameter(AtomContainer, "$this$AtomContainer");
        l0.q_2 skippingComposer;
        // Masking with 81 keeps bits 0, 4 and 6. Only flags whose kept bits equal exactly 16, such
        // as 16 or 18 but not 17 or 80, can reach Q(), and only when B() also returns true.
        if ((changedFlags & 81) == 16 && (skippingComposer = (l0.q_2) composer).B()) {
            skippingComposer.Q();
        } else {
            x0.o_2 columnModifier = androidx.compose.foundation.layout.d_2.q(x0.l_2.X);
            l0.q_2 composerImpl = (l0.q_2) composer;
            composerImpl.W(-483455358);
            M_2 measurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl);
            composerImpl.W(-1323940314);
            // The compound key is read before the node is created, so that it can be compared with
            // L() further down.
            int compoundKey = composerImpl.P;
            r0_2 localMap = composerImpl.p();
            S0.l_2.J.getClass();
            S0.j_2 nodeFactory = S0.k_2.b;
            t0.b_2 layoutContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            // Content is emitted only when the composer's field a is an l0.d_2. Otherwise h_2.w()
            // runs and the method leaves by throwing.
            if (!(composerImpl.a instanceof l0.d_2)) {
                com.bumptech.glide.h_2.w();
                throw null;
            }
            composerImpl.Z();
            // Exactly one branch runs on each call: a new node is made from the factory in
            // S0.k_2.b when O is true, and l0() is called otherwise.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            // The measure policy and the local map are passed to h_2.H with the setters e and d,
            // after the branch above.
            com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e);
            com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d);
            S0.i_2 setCompoundKey = S0.k_2.f;
            // The key is written through v only when O is true or L() differs from it, so an
            // unchanged key is not written again.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(compoundKey))) {
                A7.j_2.v(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            // The layout content derived from the modifier runs here with a J0_2 wrapping the
            // composer, before any child item is emitted.
            S.m_2.o(0, layoutContent, new J0_2(composerImpl), composerImpl, 2058660585);
            PointCardBlockViewBlueprint.Item.NoLogin noLogin = this.login;
            PointCardBlockViewBlueprint.Item.NoLogin.Image image = noLogin.getImage();
            AtomInterface atomInterface = this.atomInterface;
            // The image call passes 8 as its flags; the text and both button calls pass 0.
            PointCardNoLoginKt._access$Image(image, atomInterface, composerImpl, 8);
            PointCardNoLoginKt._access$Text(noLogin.getMessage(), composerImpl, 0);
            PointCardNoLoginKt._access$Button(noLogin.getButton1(), atomInterface, composerImpl, 0);
            PointCardNoLoginKt._access$Button(noLogin.getButton2(), atomInterface, composerImpl, 0);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        return Unit.INSTANCE;
    }
}
