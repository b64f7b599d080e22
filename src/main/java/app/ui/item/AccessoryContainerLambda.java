/*
 * Draws fixed placeholder content for the scope-receiving content slot of an accessory container,
 * with the shared INNER and OUTER instances picking one of two layouts through variant. invoke
 * unboxes its three arguments and hands them to renderAccessoryContainer, which null-checks the
 * scope, may return early after a bit test on changed, and otherwise builds a modifier chain on
 * x0.l_2.X and passes it to a single drawing call.
 */
package app.ui.item;

import D0.F_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;

/**
 * InnerAccessoryContainer / OuterAccessoryContainer の content として描画する要素。
 * variant 0 は 400x300 のサイズ指定、それ以外は幅いっぱい・高さ 400 の背景付き要素を描画する。
 */
public final class AccessoryContainerLambda extends Lambda implements Function3 {

    /**
     * Stateless shared instances: variant 0 takes the first switch branch, and 1 falls through to
     * default.
     */
    public static final AccessoryContainerLambda INNER = new AccessoryContainerLambda(0);
    public static final AccessoryContainerLambda OUTER = new AccessoryContainerLambda(1);

    public final int variant;

    public AccessoryContainerLambda(int variant) {
        super(3);
        this.variant = variant;
    }

    public final void renderAccessoryContainer(Y.v_2 scope, l0.m_2 composer, int changed) {
        x0.l_2 modifier = x0.l_2.X;
        // Any value other than 0, negatives included, takes the default branch, so a new variant
        // needs its own case placed before default.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$InnerAccessoryContainer");
                // 81 keeps bits 0, 4 and 6 of changed, and the test holds only when bit 4 is set
                // and bits 0 and 6 are clear: 16 and 18 pass, 17 and 80 do not. Only then is the
                // composer's B() consulted, and if it is true, Q() runs and nothing is drawn.
                if ((changed & 81) == 16) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.d_2.l(modifier,
                                Dp.getComposeDp_D9Ej5fM(DpKt.getDp(400)),
                                Dp.getComposeDp_D9Ej5fM(DpKt.getDp(300))),
                        composer);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
                // Same bit test and early return as the first branch.
                if ((changed & 81) == 16) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The 400 here is converted through DpKt and Dp exactly like the 400 and 300 of
                // the first branch, then nested after the 1.0f call.
                Y.r_2.a(
                        androidx.compose.foundation.a_2.e(
                                androidx.compose.foundation.layout.d_2.d(
                                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                                        Dp.getComposeDp_D9Ej5fM(DpKt.getDp(400))
                                ),
                                D0.q_2.h,
                                F_2.a
                        ),
                        composer,
                        0
                );
                return;
        }
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A ClassCastException follows if changed is not a Number or the other two arguments have
        // other types; the result is Unit in every case.
        renderAccessoryContainer((Y.v_2) scope, (l0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
