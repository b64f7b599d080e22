/*
 * Wraps a three-argument content function and runs it in one of two ways chosen by classId. Id 0
 * sets up a column layout node and calls the content inside it with ColumnScopeInstance.INSTANCE.
 * Any other id calls the content directly, passing a modifier chain built from x0.l_2.X. Both ways
 * first require a non-null scope and apply the same bitmask early-return test.
 * CardItemTextContainerContent builds it with id 0 and hands it to OuterAccessoryContainer through
 * fa.c_2.h.
 */
package app.ui.item;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OuterAccessoryContentLambda extends Lambda implements Function3 {
    /**
     * Only 0 is distinguished; every other value takes the default branch.
     */
    public final int classId;
    public final Function3 $content;

    public OuterAccessoryContentLambda(Function3 content, int classId) {
        super(3);
        this.classId = classId;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches cast and forward identically, so the split by classId happens only in
        // renderOuterAccessory.
        switch (this.classId) {
            case 0:
                renderOuterAccessory((Y.v_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            default:
                renderOuterAccessory((Y.v_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderOuterAccessory(Y.v_2 scope, Composer composer, int changed) {
        x0.l_2 modifier = x0.l_2.X;
        Function3 content = this.$content;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
                // Same mask 81 test as in CardItemTextContainerContent: changed = 16 passes, 17
                // does not. The early return also needs B() to be true.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.W(-483455358);
                // These measure-policy arguments match the empty-accessories column in
                // CardItemTextContainerContent, so accessory content gets the same column whether
                // or not it goes through the container.
                MeasurePolicy columnMeasurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl2);
                composerImpl2.W(-1323940314);
                int keyHash = composerImpl2.P;
                l0.r0_2 localMap = composerImpl2.p();
                S0.j_2 constructor = S0.k_2.b;
                t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(modifier);
                // Without an Applier the call below runs and throw null raises a
                // NullPointerException if it returns, so no node is set up.
                if (!(composerImpl2.a instanceof Applier)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl2.Z();
                if (composerImpl2.O) {
                    composerImpl2.o(constructor);
                } else {
                    composerImpl2.l0();
                }
                com.bumptech.glide.h_2.H(composerImpl2, columnMeasurePolicy, S0.k_2.e);
                com.bumptech.glide.h_2.H(composerImpl2, localMap, S0.k_2.d);
                S0.i_2 setKeyHash = S0.k_2.f;
                // Same rule as in CardItemTextContainerContent: the hash goes to v only when O is
                // set or L() returns something other than keyHash.
                if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.L(), keyHash)) {
                    A7.j_2.v(keyHash, composerImpl2, keyHash, setKeyHash);
                }
                S.m_2.o(0, materializer, new l0.J0_2(composerImpl2), composerImpl2, 2058660585);
                // The content receives flag word 6 and a column scope, not the scope this method
                // was given.
                content.invoke(ColumnScopeInstance.INSTANCE, composerImpl2, 6);
                // These four trailing calls run in this fixed order with arguments false, true,
                // false, false after the content, and their count and order follow the setup calls
                // above.
                composerImpl2.t(false);
                composerImpl2.t(true);
                composerImpl2.t(false);
                composerImpl2.t(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.B()) {
                        composerImpl3.Q();
                        return;
                    }
                }
                // In this branch the content's first argument is a Modifier rather than a scope,
                // with flag word 54. A content function used with any id other than 0 must accept
                // that.
                content.invoke(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)), composer, 54);
                return;
        }
    }
}
